/*
 * A LinearLayout that, once inflated, looks up its message child view by id. It lets callers
 * either show a message in that view or hide the view entirely.
 */
package jp.alverex.androidapp.elepay.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import jp.alverex.androidapp.elepay.R

/**
 * [ProgressBar] （スピナー）と任意のメッセージを表示するローディング表示.
 */
class LoadingIndicator : LinearLayout {

    /**
     * Assigned in onFinishInflate. Calling setMessage before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageView: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        val progressBar: ProgressBar = findViewById(R.id.loading_indicator_progress_bar)
        messageView = findViewById(R.id.loading_indicator_message_view)
    }

    fun setMessage(message: String?) {
        if (message != null) {
            messageView.visibility = View.VISIBLE
            messageView.text = message
        } else {
            // A null message sets GONE, so the view takes no space. An empty string still leaves
            // the view visible.
            messageView.visibility = View.GONE
        }
    }

}
