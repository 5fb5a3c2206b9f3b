/*
 * Shows a full-screen dialog with a name field and an ID-number field, and passes both values to a
 * listener when OK is tapped. builder() must run first, because it inflates the layout, stores the
 * views, creates the Dialog and attaches the handlers, and every setter and show() dereferences
 * those fields with !!. OK checks the name, then the ID. For the first empty field it shows a
 * centred toast and keeps the dialog open, and only when both fields are non-empty does it call
 * ok(name, id) and dismiss.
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
import android.widget.EditText
import android.widget.TextView
import com.pelmerio.app_base.R
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView

/**
 * 清关信息填写弹框（姓名、身份证号码）
 */

class EditClearanceInfoDialog(private val context: Context) {
    private val display: Display
    private var tv_ok: RadiusTextView? = null
    private var tv_cancel: RadiusTextView? = null
    private var edit_id: EditText? = null
    /**
     * Typed as TextView, not EditText; the OK handler reads whatever text it holds, including text
     * set through setNameMsg.
     */
    private var edit_name: TextView? = null
    private var listener: SelectorListener? = null
    var dialog: Dialog? = null
        private set

    interface SelectorListener {
        /**
         * Called only with two non-empty strings. The text is passed as entered, without trimming,
         * so a value made only of spaces gets through.
         */
        fun ok(name: String, id: String)
        fun cancel()
    }


    init {
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        this.display = windowManager.defaultDisplay
    }

    fun builder(): EditClearanceInfoDialog {
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_edit_clearance_info, null
        )
        view.minimumWidth = display.width
        tv_ok = view.findViewById<View>(R.id.tv_ok) as RadiusTextView
        tv_cancel = view.findViewById<View>(R.id.tv_cancel) as RadiusTextView
        edit_id = view.findViewById<View>(R.id.edit_id) as EditText
        edit_name = view.findViewById<View>(R.id.edit_name) as TextView

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window
        // MATCH_PARENT in both directions makes the window cover the screen, so the centre gravity
        // below only matters if the window ends up smaller.
        dialogWindow!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()

        return this
    }

    private fun initEvent() {
        tv_cancel!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        // Validation runs only when a listener is set; without one the button does nothing.
        tv_ok!!.setOnClickListener {
            if (listener != null) {
                val name = edit_name!!.text.toString()
                val id = edit_id!!.text.toString()
                // The checks run in order, so when both fields are empty only the name prompt
                // appears.
                if (name == "") {
                    Toaster.showCenter("请输入姓名")
                    return@setOnClickListener
                }
                if (id == "") {
                    Toaster.showCenter("请输入身份证号码")
                    return@setOnClickListener
                }
                listener!!.ok(name, id)
                dialog!!.dismiss()
            }
        }
    }


    fun setOkMsg(ok: CharSequence): EditClearanceInfoDialog {
        // LinkMovementMethod lets clickable spans in the given text respond to taps.
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    /**
     * Pre-fills the name field; passing null leaves it empty.
     */
    fun setNameMsg(ok: CharSequence?): EditClearanceInfoDialog {
        edit_name!!.movementMethod = LinkMovementMethod.getInstance()
        edit_name!!.text = ok
        return this
    }


    fun setCancelMsg(cancel: CharSequence): EditClearanceInfoDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    /**
     * Applies one flag to both back-button and outside-touch cancellation.
     */
    fun setCancelable(cancel: Boolean): EditClearanceInfoDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): EditClearanceInfoDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): EditClearanceInfoDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }
}
