/*
 * Builds and shows a full-screen two-button confirmation dialog from the dialog_buy_tip layout and
 * reports the tapped button to a listener. builder() must run first: it inflates the view, caches
 * both TextViews, creates the Dialog and wires the clicks. The text setters, setCancelable and
 * show() dereference those fields with !! and throw if builder() has not run. Each setter returns
 * the same instance, so calls can be chained from builder() to show().
 */
package com.pelmerio.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.pelmerio.app_base.R

class BuyTipDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private val display: Display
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

    fun builder(): BuyTipDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_buy_tip, null)
        // The content is never laid out narrower than the default display's width in pixels.
        view.minimumWidth = display.width

        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window
        // -1 is MATCH_PARENT, so the window fills the screen in both directions.
        dialogWindow!!.setLayout(-1, -1)
        dialogWindow.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }

    private fun initEvent() {
        // The listener is read when the tap happens, so setEvent() may come before or after
        // builder(). Without a listener the tap does nothing and the dialog stays open.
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

    fun setOkMsg(ok: CharSequence): BuyTipDialog {
        // LinkMovementMethod lets ClickableSpan links inside the given text react to taps.
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun setCancelMsg(cancel: CharSequence): BuyTipDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    fun setCancelable(cancel: Boolean): BuyTipDialog {
        // This also sets touch-outside cancelling to the same value, so a later
        // setCanceledOnTouchOutside() call can change only that part.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): BuyTipDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): BuyTipDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    fun getDialog() = dialog

}
