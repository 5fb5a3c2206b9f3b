/*
 * A bottom-anchored sheet from dialog_delete_lading_buy_order with delete and cancel buttons; it
 * forwards the tapped choice to a listener as delete() or cancel(). builder() creates the view,
 * the Dialog and the click handlers, so setCancelable, setCanceledOnTouchOutside and show() must
 * come after it, since they dereference the dialog with !!. Setters return this for chaining.
 */
package com.pelmerio.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.pelmerio.app_base.R

class DeleteLadingBuyOrderDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private val display: Display
    private var listener:SelectorListener? = null
    private var tv_delete:TextView? = null
    private var tv_cancel:TextView? = null

    interface SelectorListener {
        fun delete()
        fun cancel()
    }

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): DeleteLadingBuyOrderDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_delete_lading_buy_order,null)
        // The content's minimum width is the default display's width in pixels.
        view.minimumWidth = display.width

        tv_delete = view.findViewById(R.id.tv_delete)
        tv_cancel = view.findViewById(R.id.tv_cancel)

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialog!!.onBackPressed()

        val dialogWindow = dialog!!.window
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so the sheet spans the screen
        // but is only as tall as its content.
        dialogWindow!!.setLayout(-1,-2)
        dialogWindow.setGravity(Gravity.BOTTOM)

        initEvent()

        return this
    }

    private fun initEvent() {
        // The listener is checked at tap time, so setEvent() can come before or after builder().
        // With no listener, taps neither notify nor dismiss.
        tv_cancel!!.setOnClickListener {
            if (listener != null){
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        tv_delete!!.setOnClickListener {
            if (listener != null){
                listener!!.delete()
                dialog!!.dismiss()
            }
        }
    }

    fun setCancelable(cancel: Boolean): DeleteLadingBuyOrderDialog {
        // This sets both back-button and touch-outside cancelling to the same value.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): DeleteLadingBuyOrderDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): DeleteLadingBuyOrderDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    fun getDialog() = dialog

}
