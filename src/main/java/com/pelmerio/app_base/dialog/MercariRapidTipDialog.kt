/*
 * Shows a tip dialog with HTML content and custom cancel and OK labels, where OK only proceeds
 * once the user has ticked a checkbox. builder() must run before any setter or show(), because it
 * creates the Dialog and binds the lateinit views. The window is as wide as the screen but only as
 * tall as its content. The listener from setEvent() receives cancel() or ok(), and without a
 * listener neither button reacts.
 */
package com.pelmerio.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.pelmerio.app_base.R
import com.pelmerio.app_base.utils.Toaster

class MercariRapidTipDialog(private val context: Context) {

    private val display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    private lateinit var dialog: Dialog
    private lateinit var tv_cancel: TextView
    private lateinit var tv_tip_content: TextView
    private lateinit var tv_ok: TextView
    private lateinit var cb_state: CheckBox
    private var listener: SelectorListener? = null

    /**
     * Returns null until builder() has assigned the dialog.
     */
    fun getDialog(): Dialog? {
        return if (::dialog.isInitialized) dialog else null
    }

    fun builder(): MercariRapidTipDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(context).inflate(R.layout.mercari_rapid_tip_dialog, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display.width

        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_tip_content = view.findViewById(R.id.tv_tip_content)
        cb_state = view.findViewById(R.id.cb_state)

        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog.setContentView(view)
        val dialogWindow: Window = dialog.window!!
        // With full width, wrapped height and centre gravity, the dialog sits as a band across the
        // middle of the screen.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    private fun initEvent() {
        tv_cancel.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog.dismiss()
            }
        }
        // OK depends on the checkbox. When it is unchecked, the dialog stays open and a centered
        // toast shows the terms reminder. When it is checked, ok() is called and then the dialog
        // is dismissed.
        tv_ok.setOnClickListener {
            if (listener != null) {
                if (cb_state.isChecked) {
                    listener!!.ok()
                    dialog.dismiss()
                }else{
                    val msg: String = context.getString(R.string.other3_read_select_terms_carefully)
                    Toaster.showCenter(msg)
                }
            }
        }
    }

    fun setOkMsg(ok: CharSequence): MercariRapidTipDialog {
        tv_ok.movementMethod = LinkMovementMethod.getInstance()
        tv_ok.text = ok
        return this
    }

    fun setCancelMsg(cancel: CharSequence): MercariRapidTipDialog {
        tv_cancel.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel.text = cancel
        return this
    }

    /**
     * Html.fromHtml turns the markup into spans, and LinkMovementMethod makes any links in it
     * tappable. For example, "<b>Note</b>" is shown in bold.
     */
    fun setTitle(title: String): MercariRapidTipDialog {
        tv_tip_content.movementMethod = LinkMovementMethod.getInstance()
        tv_tip_content.text = Html.fromHtml(title)
        return this
    }

    /**
     * Sets back-key cancel and outside-touch cancel to the same value. Call
     * setCanceledOnTouchOutside() afterwards to make them differ.
     */
    fun setCancelable(cancel: Boolean): MercariRapidTipDialog {
        dialog.setCancelable(cancel)
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): MercariRapidTipDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): MercariRapidTipDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog.show()
    }

    /**
     * ok() is only reached when the checkbox is ticked, while cancel() is not gated.
     */
    interface SelectorListener {
        fun cancel()
        fun ok()
    }
}
