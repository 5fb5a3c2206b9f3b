/*
 * Builds a bottom-anchored action-sheet dialog with edit-order, cancel-order and dismiss actions,
 * and passes the two order actions to a SelectorListener. builder() must run first: it inflates
 * the layout, finds the views, creates the Dialog and wires the click handlers. Every later setter
 * and show() dereferences those fields with !!, so calling them earlier throws
 * NullPointerException. The setters return this so calls chain, e.g.
 * builder().setEvent(l).isShowCancel(View.GONE).show(). The listener is read only when a click
 * happens, so setEvent may come after builder().
 */
package com.pelmerio.me.activity.yahooorder.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.pelmerio.me.R

class MoreOperationDialog(private val context: Context) {
    /**
     * Read at click time; while it is null, the handlers in initEvent do nothing, and that
     * includes not dismissing.
     */
    private var listener: SelectorListener? = null

    private var tv_edit_order: TextView? = null
    private var v_cancel_order_line: View? = null
    private var tv_cancel_order: TextView? = null
    private var tv_cancel: TextView? = null

    var dialog: Dialog? = null
        private set
    private val display: Display

    private var site: String = ""

    init {
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    fun builder(): MoreOperationDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_more_operation, null)
        // Inflating with a null parent drops the root's own layout width, so the root is stretched
        // to the display width here.
        view.minimumWidth = display.width

        tv_edit_order = view.findViewById(R.id.tv_edit_order)
        v_cancel_order_line = view.findViewById(R.id.v_cancel_order_line)
        tv_cancel_order = view.findViewById(R.id.tv_cancel_order)
        tv_cancel = view.findViewById(R.id.tv_cancel)

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialog!!.onBackPressed()

        val dialogWindow = dialog!!.window
        // The window spans the screen width and wraps its content height, so with BOTTOM gravity
        // it sits as a sheet along the bottom edge.
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM) // 底部

        initEvent()

        return this
    }

    private fun initEvent() {
        // Edit and cancel-order each call the listener first and then dismiss, so the listener
        // runs while the dialog is still showing.
        tv_edit_order!!.setOnClickListener {
            if (listener != null) {
                listener!!.edit()
                dialog!!.dismiss()
            }
        }

        tv_cancel_order!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }

        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                dialog!!.dismiss()
            }
        }
    }

    /**
     * Sets back-key and outside-touch cancellation to the same value; call
     * setCanceledOnTouchOutside afterwards to change only the outside-touch part.
     */
    fun setCancelable(cancel: Boolean): MoreOperationDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)

        return this
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to both
     * the cancel-order text and its divider line, so they hide together; the ?. calls make this do
     * nothing before builder().
     */
    fun isShowCancel(visibility: Int): MoreOperationDialog {
        tv_cancel_order?.visibility = visibility
        v_cancel_order_line?.visibility = visibility
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): MoreOperationDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)

        return this
    }

    fun setEvent(listener: SelectorListener?): MoreOperationDialog {
        this.listener = listener

        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun edit()
        fun cancel()
    }
}
