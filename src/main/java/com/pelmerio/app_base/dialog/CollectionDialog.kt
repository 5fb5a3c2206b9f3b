/*
 * Shows a full-screen sheet from dialog_collection with two options and a cancel button, and
 * reports the chosen option to the listener as an index. builder() must be called first because it
 * inflates the view, stores the three TextViews, creates the Dialog and attaches the click
 * handlers. The message setters, setCancelable and show() dereference those fields with !! and
 * would throw without it. Each setter returns this for chaining.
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

class CollectionDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private val display: Display
    private var listener: SelectorListener? = null
    private var tv_set_collection: TextView? = null
    private var tv_cancel_collection: TextView? = null
    private var tv_cancel: TextView? = null

    interface SelectorListener {
        fun select(index: Int)
    }

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): CollectionDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_collection, null)
        // The sheet's content is at least as wide as the default display in pixels.
        view.minimumWidth = display.width

        tv_set_collection = view.findViewById(R.id.tv_set_collection)
        tv_cancel_collection = view.findViewById(R.id.tv_cancel_collection)
        tv_cancel = view.findViewById(R.id.tv_cancel)

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        val dialogWindow = dialog!!.window
        // -1 is MATCH_PARENT for both width and height.
        dialogWindow!!.setLayout(-1, -1)
        dialogWindow.setGravity(Gravity.CENTER)

        initEvent()

        return this
    }

    private fun initEvent() {
        // Cancel only dismisses. It does not notify the listener, and it works even when no
        // listener has been set.
        tv_cancel!!.setOnClickListener { if (dialog != null) dialog!!.dismiss() }
        // Set-collection reports index 0 and cancel-collection reports index 1. Each dismisses
        // only after a set listener has been notified, and the listener is read at tap time.
        tv_set_collection!!.setOnClickListener {
            if (listener != null) {
                listener!!.select(0)
                dialog!!.dismiss()
            }
        }
        tv_cancel_collection!!.setOnClickListener {
            if (listener != null) {
                listener!!.select(1)
                dialog!!.dismiss()
            }
        }
    }

    fun setSetCollectionMsg(msg: CharSequence): CollectionDialog {
        tv_set_collection!!.movementMethod = LinkMovementMethod.getInstance()
        tv_set_collection!!.text = msg
        // Passing the empty string hides this option instead of showing a blank row. The text is
        // still assigned first.
        if (msg == "")
            tv_set_collection!!.visibility = View.GONE
        return this
    }

    fun setCancelCollectionMsg(msg: CharSequence): CollectionDialog {
        tv_cancel_collection!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel_collection!!.text = msg
        if (msg == "")
            tv_cancel_collection!!.visibility = View.GONE
        return this
    }

    fun setCancelable(cancel: Boolean): CollectionDialog {
        // This sets both back-button and touch-outside cancelling. Call setCanceledOnTouchOutside
        // afterwards to change only the touch-outside part.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): CollectionDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): CollectionDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    fun getDialog() = dialog

}
