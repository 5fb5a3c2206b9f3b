/*
 * Hosts one grey 12sp TextView built in code and toggles its line limit when the frame is tapped.
 * Folded means three lines ending in an ellipsis; unfolded removes the limit.
 */
package com.pelmerio.app_base.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Description text folded to three lines; a tap unfolds the whole text and the next tap folds it
 * again.
 */
class ExpandLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val contentView = TextView(context)

    init {
        contentView.maxLines = FOLDED_LINES
        contentView.ellipsize = TextUtils.TruncateAt.END
        contentView.textSize = 12f
        contentView.setTextColor(Color.parseColor("#999999"))
        addView(contentView)
        setOnClickListener {
            // The current limit is the state: exactly three means folded, so a tap unfolds to
            // Int.MAX_VALUE, and any other value folds back to three.
            contentView.maxLines = if (contentView.maxLines == FOLDED_LINES) Int.MAX_VALUE else FOLDED_LINES
        }
    }

    /**
     * A new text starts folded.
     */
    fun setContent(content: String) {
        contentView.maxLines = FOLDED_LINES
        contentView.text = content
    }

    companion object {
        private const val FOLDED_LINES = 3
    }
}
