// Stand-in for ZLoading's ZLoadingDialog (com.zyao89.view.zloading), not served by any registry: a plain
// dialog with a spinner and a hint line in the chosen colours, built from the chained settings on show().
package com.zyao89.view.zloading

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class ZLoadingDialog(private val context: Context) {
    private var loadingColor = Color.WHITE
    private var hintText = ""
    private var hintTextColor = Color.WHITE
    private var backgroundColor = Color.TRANSPARENT
    private var cancelable = true
    private var canceledOnTouchOutside = true
    private var dialog: Dialog? = null

    /**
     * The type is ignored, and every dialog here shows a platform ProgressBar. ZLoading draws the
     * animation that the Z_TYPE names.
     */
    fun setLoadingBuilder(type: Z_TYPE) = this
    fun setLoadingColor(color: Int) = apply { loadingColor = color }
    fun setHintText(text: String) = apply { hintText = text }
    fun setHintTextColor(color: Int) = apply { hintTextColor = color }
    fun setDialogBackgroundColor(color: Int) = apply { backgroundColor = color }
    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

    fun show(): Dialog {
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(backgroundColor)
            addView(ProgressBar(context).apply { indeterminateTintList = ColorStateList.valueOf(loadingColor) })
            addView(TextView(context).apply {
                text = hintText
                setTextColor(hintTextColor)
            })
        }
        dialog?.dismiss()
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(layout)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            show()
            dialog = this
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
