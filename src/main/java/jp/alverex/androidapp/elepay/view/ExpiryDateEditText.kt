/*
 * An expiry-date input field that reports to an ExpiryDateStateListener. After inflation it
 * attaches an ExpiryDateWatcher, an editor-action handler and a key listener. The key handler
 * turns a delete key-down on an empty field into onBackspaceOnEmpty. On Done or Next, the editor
 * handler parses the current text as "month/year" through getDate and parseDate, then passes the
 * two numbers to onDateEntered, using -1 for both when the text does not parse.
 */
package jp.alverex.androidapp.elepay.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import animation.ExpiryDate
import animation.ExpiryDateWatcher
import com.google.android.material.textfield.TextInputEditText

class ExpiryDateEditText : TextInputEditText {
    var isFormatting: Boolean = false
    var isDeleting: Boolean = false
    var stateListener: ExpiryDateStateListener? = null

    /** 有効期限長 [mm/yy]. */
    val maxLength = 4

    /** View生成時に1度だけ呼ばれる. */
    constructor(context: Context) : super(context)

    /** View生成時に1度だけ呼ばれる. */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /** View生成時に1度だけ呼ばれる. */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /** WidgetのonFinishInflateを継承. */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // As in the card-number field, all three listeners exist only after inflation from XML.
        setUpListeners()
    }

    /** コールバックリスナー登録. */
    private fun setUpListeners() {
        addTextChangedListener(
            ExpiryDateWatcher(this)
        )
        setOnEditorActionListener { textView, actionId, event ->
            handleEditorAction(
                this,
                textView,
                actionId,
                event
            )
        }
        setOnKeyListener { view, keyCode, event ->
            handleKeyEvent(
                this,
                view,
                keyCode,
                event
            )
        }
    }

    companion object {
        fun handleKeyEvent(editText: ExpiryDateEditText, view: View, keyCode: Int, event: KeyEvent?): Boolean {

            // Only the key-down of DEL counts, so one press reports once. If text is null, the
            // length check yields null rather than 0, and the event passes through unhandled.
            if (editText.text?.toString()?.length == 0 &&
                event != null &&
                event.keyCode == KeyEvent.KEYCODE_DEL &&
                event.action == KeyEvent.ACTION_DOWN
            ) {
                editText.stateListener?.onBackspaceOnEmpty()
                // Returning true consumes the delete so it is not processed further.
                return true
            }

            return false
        }

        fun handleEditorAction(editText: ExpiryDateEditText, textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                // Unparsable text becomes ExpiryDate(-1, -1), so the listener is still called. For
                // example, "1225" has no slash and reports month -1 and year -1.
                val date: ExpiryDate? = editText.getDate() ?: ExpiryDate(-1, -1)
                editText.stateListener?.onDateEntered(date?.month ?: -1, date?.year ?: -1, "")
                return true
            }

            return false
        }

    }

    fun parseDate(fullString: String): ExpiryDate? {
        val components = fullString.split("/")

        // Exactly one slash is required: "12/25/1" splits into three parts and returns null.
        if (components.size != 2) {
            return null
        }
        try {
            // Each side must parse as an Int; "12/ab" or "/25" throws and yields null. The values
            // are not range-checked, so "13/99" gives ExpiryDate(13, 99).
            val month = components.first().toInt()
            val year = components.last().toInt()
            return ExpiryDate(month, year)
        } catch (e: Exception) {
            return null
        }
    }

    fun getDate(): ExpiryDate? {
        // Parses the text as currently displayed, so it must already contain the slash at the time
        // of the call.
        return parseDate(this.text.toString())
    }

    interface ExpiryDateStateListener {
        fun onFieldChanged(fieldLength: Int)

        fun onDateEntered(month: Int, year: Int, extra: String)

        fun onInputCleared()

        fun onBackspaceOnEmpty()

    }
}
