/*
 * Shows a full-screen rules dialog whose body is a list of text rows, with OK and cancel buttons
 * that each notify a listener. builder() must come first, because setContent() and the other
 * setters dereference the fields it fills. setContent() inflates one row layout per string into
 * the container, so calling it twice adds to the rows already there.
 */
package com.pelmerio.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.pelmerio.app_base.R

/**
 * 规则
 */

class GoodDetailTipDialog(private val context: Context) {
    private val display: Display
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    /**
     * Container that setContent() fills; builder() leaves it as inflated from the layout.
     */
    private var ll_contet: LinearLayout? = null
    private var listener: SelectorListener? = null
    var dialog: Dialog? = null
        private set

    interface SelectorListener {
        fun ok()
        fun cancel()
    }

    init {
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        this.display = windowManager.defaultDisplay
    }

    fun builder(): GoodDetailTipDialog {
        val view = LayoutInflater.from(context).inflate(
            R.layout.good_detail_tip_dialog, null
        )
        view.minimumWidth = display.width
        tv_ok = view.findViewById<View>(R.id.tv_ok) as TextView
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as TextView
        ll_contet = view.findViewById<View>(R.id.ll_contet) as LinearLayout
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        dialogWindow!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()

        return this
    }

    private fun initEvent() {
        // Both buttons notify and dismiss only when a listener is set; without one, taps are
        // ignored.
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                // ok() runs before dismiss(), so the listener sees the dialog still showing.
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }


    fun setOkMsg(ok: CharSequence): GoodDetailTipDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun setCancelMsg(cancel: CharSequence): GoodDetailTipDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }


    /**
     * Adds rows in list order, and an empty list adds nothing. For example, three strings add
     * three rows after any rows the container already holds.
     */
    fun setContent(list: ArrayList<String>): GoodDetailTipDialog {
        for (c in list) {
            val view = LayoutInflater.from(context).inflate(
                R.layout.good_detail_tip_content_view, null
            )
            // Each lookup runs on that row's own inflated view, so every string lands in its own
            // copy of the text view.
            val tv_content = view.findViewById<TextView>(R.id.rtv_content)
            tv_content.text = c
            ll_contet!!.addView(view)
        }
        return this
    }

    /**
     * Applies one flag to both back-button and outside-touch cancellation; call
     * setCanceledOnTouchOutside afterwards to make them differ.
     */
    fun setCancelable(cancel: Boolean): GoodDetailTipDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): GoodDetailTipDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): GoodDetailTipDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }
}
