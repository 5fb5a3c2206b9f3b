/*
 * A full-screen confirmation dialog from dialog_confirm_order with a message area, an OK button
 * and a cancel button; it forwards taps to a listener as ok() or cancel(). builder() inflates the
 * layout, caches the three TextViews, creates the Dialog and wires the clicks. It must run before
 * setTitle, the other setters or show(), which dereference those fields with !!. Setters return
 * this so the calls can be chained.
 */
package com.pelmerio.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.pelmerio.app_base.R

class ConfirmOrderDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private val display: Display
    private var tv_content: TextView? = null
    private var listener: SelectorListener? = null
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null

    interface SelectorListener {
        fun ok()
        fun cancel()
    }

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): ConfirmOrderDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_order, null)
        view.minimumWidth = display.width

        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_content = view.findViewById(R.id.tv_content)

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window
        // -1 is MATCH_PARENT, so the window covers the screen and CENTER gravity only positions
        // smaller content.
        dialogWindow!!.setLayout(-1, -1)
        dialogWindow.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }

    private fun initEvent() {
        // The listener is notified before dismissal. With no listener set, neither button reacts,
        // and setEvent() may be called before or after builder().
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    fun setOkMsg(ok: CharSequence): ConfirmOrderDialog {
        // LinkMovementMethod makes ClickableSpan links in the label respond to taps.
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun setCancelMsg(cancel: CharSequence): ConfirmOrderDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    fun setTitle(title: CharSequence): ConfirmOrderDialog {
        // The title is written into the tv_content body text, not into a window title.
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }

    fun showCancel(state:Boolean): ConfirmOrderDialog {
        tv_cancel!!.visibility = View.GONE
        return this
    }

    fun setCancelable(cancel: Boolean): ConfirmOrderDialog {
        // This also sets touch-outside cancelling to the same value. A later
        // setCanceledOnTouchOutside() call can override just that part.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ConfirmOrderDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): ConfirmOrderDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    fun getDialog() = dialog

}
