/*
 * Shows a full-width sheet pinned to the bottom of the screen with phone-reset, email-reset and
 * cancel rows, and passes each tap to a SelectorListener. builder() must run first: it inflates
 * the layout, fills the view fields and creates the Dialog, so every other setter and show() uses
 * them with !! and throws if called earlier. Setters return this so calls can be chained, e.g.
 * builder().setEvent(l).setCancelable(false).show().
 */
package com.pelmerio.lib_authorization.dialogs

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelmerio.lib_authorization.R

class RetrievePasswordDialog(private val context: Context) {
    private val display: Display =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay()
    private var rl_phone_reset: RelativeLayout? = null
    private var rl_email_reset: RelativeLayout? = null
    private var tv_cancel: TextView? = null
    var dialog: Dialog? = null
        private set
    private var listener: SelectorListener? = null

    /**
     * The layout is inflated with a null parent, so the screen-width minimum width set here,
     * together with the MATCH_PARENT window layout below, is what stretches the sheet across the
     * screen.
     */
    fun builder(): RetrievePasswordDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_retrieve_password, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth())
        rl_phone_reset = view.findViewById(R.id.rl_phone_reset)
        rl_email_reset = view.findViewById(R.id.rl_email_reset)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.getWindow()
        // The window layout is set after the content; WRAP_CONTENT height with BOTTOM gravity
        // keeps the sheet only as tall as its rows.
        dialogWindow!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        dialogWindow.setGravity(Gravity.BOTTOM)
        // 初始化点击事件
        initEvent()
        return this
    }

    private fun initEvent() {
        //取消文本点击事件
        tv_cancel!!.setOnClickListener {
            // With no listener set, the tap does nothing and the dialog stays open; otherwise the
            // listener is called before the dialog is dismissed.
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        //手机号找回点击事件
        rl_phone_reset!!.setOnClickListener {
            if (listener != null) {
                listener!!.phoneReset()
                dialog!!.dismiss()
            }
        }
        //邮箱找回点击事件
        rl_email_reset!!.setOnClickListener {
            if (listener != null) {
                listener!!.emailReset()
                dialog!!.dismiss()
            }
        }
    }

    /**
     * LinkMovementMethod lets clickable spans inside the given text respond to taps.
     */
    fun setCancelMsg(cancel: CharSequence): RetrievePasswordDialog {
        tv_cancel!!.setMovementMethod(LinkMovementMethod.getInstance())
        tv_cancel!!.setText(cancel)
        return this
    }

    /**
     * 设置dialog是否可以取消
     *
     * @return
     */
    fun setCancelable(cancel: Boolean): RetrievePasswordDialog {
        // This also sets outside-touch cancelling to the same value, so a later
        // setCanceledOnTouchOutside call can change just that part.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * 设置点击屏幕外是否取消Dialog
     *
     * @return
     */
    fun setCanceledOnTouchOutside(cancel: Boolean): RetrievePasswordDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * The click handlers read this field at tap time, so the listener can be set before or after
     * builder().
     */
    fun setEvent(listener: SelectorListener?): RetrievePasswordDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * 定义接口
     */
    interface SelectorListener {
        //手机号找回
        fun phoneReset()

        //邮箱找回
        fun emailReset()

        //取消
        fun cancel()
    }
}
