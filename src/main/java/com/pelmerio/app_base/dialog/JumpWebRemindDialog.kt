/*
 * Builds a full-screen confirm dialog with a link text, cancel and OK buttons, and a checkbox
 * whose state is passed to the listener on OK. builder() must be called before any setter or
 * show(), because it creates the Dialog and binds the lateinit views they use. Each setter returns
 * this so calls can be chained. setEvent() supplies the listener that the click handlers need
 * before either button reacts or dismisses.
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
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.pelmerio.app_base.R

class JumpWebRemindDialog(private val context: Context) {
    private val display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    private lateinit var dialog: Dialog
    private lateinit var tv_cancel: TextView
    private lateinit var tv_link: TextView
    private lateinit var tv_ok: TextView
    private lateinit var cb_ask_show_web_remind_dialog: CheckBox
    private var listener: SelectorListener? = null

    /**
     * Returns null until builder() has run, which avoids the lateinit exception.
     */
    fun getDialog(): Dialog? {
        return if (::dialog.isInitialized) dialog else null
    }

    fun builder(): JumpWebRemindDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_jump_web_remind, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display.width

        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_link = view.findViewById(R.id.tv_web_link);
        cb_ask_show_web_remind_dialog = view.findViewById(R.id.cb_ask_show_web_remind_dialog);

        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog.setContentView(view)
        val dialogWindow: Window = dialog.window!!
        // The window fills the whole screen, and the dialog is centered within it.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    private fun initEvent() {
        // If no listener is set, the tap is ignored and the dialog stays open. Otherwise the
        // callback runs before dismiss().
        tv_cancel.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog.dismiss()
            }
        }
        tv_ok.setOnClickListener {
            if (listener != null) {
                // The checkbox is read at tap time, so the listener receives its current state.
                // For example, if the user ticked it and then pressed OK, ok(true) is called.
                listener!!.ok(cb_ask_show_web_remind_dialog.isChecked)
                dialog.dismiss()
            }
        }
    }

    fun setOkMsg(ok: CharSequence): JumpWebRemindDialog {
        // LinkMovementMethod makes any link spans in the given text respond to taps.
        tv_ok.movementMethod = LinkMovementMethod.getInstance()
        tv_ok.text = ok
        return this
    }

    fun setCancelMsg(cancel: CharSequence): JumpWebRemindDialog {
        tv_cancel.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel.text = cancel
        return this
    }

    fun setTitle(title: CharSequence): JumpWebRemindDialog {
        // The title text is shown in the tv_web_link view. Pass spanned text to get a tappable
        // link.
        tv_link.movementMethod = LinkMovementMethod.getInstance()
        tv_link.text = title
        return this
    }

    fun showCancel(state: Boolean): JumpWebRemindDialog {
        tv_cancel.visibility = View.GONE
        return this
    }

    /**
     * Sets back-key cancel and outside-touch cancel together. To change only the outside-touch
     * behaviour, call setCanceledOnTouchOutside() afterwards.
     */
    fun setCancelable(cancel: Boolean): JumpWebRemindDialog {
        dialog.setCancelable(cancel)
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): JumpWebRemindDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): JumpWebRemindDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog.show()
    }

    /**
     * ok() receives the checkbox state at the moment OK was tapped, and cancel() receives nothing.
     */
    interface SelectorListener {
        fun cancel()
        fun ok(askState: Boolean)
    }
}
