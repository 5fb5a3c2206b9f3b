/*
 * Builds a full-screen Android Dialog from dialog_splash with a content text, an agreement text
 * and two tappable text buttons, and reports the tap through SelectorListener. init reads the
 * default display. builder() inflates the layout, stores the four text views, creates the dialog
 * and attaches the click handlers. The chainable setters then fill the text or change the cancel
 * flags before show(). Every setter and show() uses !! on fields that only builder() assigns, so
 * calling them before it throws NullPointerException.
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
import android.widget.TextView
import com.pelmerio.app_base.R

/**
 *@description 首页提示弹框
 **/
class SplashDialog(private val context: Context) {
    private var display: Display? = null
    var dialog: Dialog? = null
        private set
    private var tv_ok: TextView? = null
    private var tv_agreement_content: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_content: TextView? = null
    /**
     * Stays null until setEvent(); without it, button taps neither call back nor close the dialog.
     */
    private var listener: SelectorListener? = null

    interface SelectorListener {
        fun ok()
        fun cancel()
    }

    init {
        //3.获取屏幕
        val windowManager = context
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): SplashDialog {
        //1.获取对话框的视图
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_splash, null)
        //1.2 设置对话框最小宽度为屏幕宽度
        view.setMinimumWidth(display!!.width)

        //2.获取自定义布局中的组件控件
        tv_ok = view.findViewById(R.id.tv_ok);
        tv_agreement_content = view.findViewById(R.id.tv_agreement_content);

        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_content = view.findViewById(R.id.tv_content);

        //4.获取对话框，设置自定义的样式
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        //4.1 把自定义的布局文件设置给dialog
        dialog!!.setContentView(view);
        dialog!!.onBackPressed()
        //5.设置窗口相关的属性
        val window: Window = dialog!!.window!!
        // MATCH_PARENT in both directions makes the window cover the whole screen, unlike the
        // wrap-content height in RapidDeliveryDialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.CENTER)
        //初始化对话框中组件的事件
        initEvent();
        return this
    }

    //初始化对话框中组件的事件
    private fun initEvent() {
        // Dismisses only when a listener is set, and only after its cancel() returns.
        tv_cancel!!.setOnClickListener {
            //事件不为null
            if (listener != null) {
                listener?.cancel();
                dialog!!.dismiss();
            }

        }
        tv_ok!!.setOnClickListener {
            //事件不为null
            if (listener != null) {
                listener?.ok();
                dialog!!.dismiss();
            }
        }
    }

    //7.设置对话框中各个控件的属性
    //设置确定选项显示值
    fun setOkMsg(ok: CharSequence): SplashDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance() //链接跳转
        tv_ok!!.text = ok
        return this;
    }


    //设置取消选项显示值
    fun setCancelMsg(cancel: CharSequence): SplashDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance() //链接跳转
        tv_cancel!!.text = cancel
        return this;
    }

    //设置内容显示值
    fun setContent(title: CharSequence): SplashDialog {
        tv_content!!.movementMethod = LinkMovementMethod.getInstance() //链接跳转
        tv_content!!.text = title
        return this;
    }

    //设置用户协议公告显示值
    fun setAgreementContent(title: CharSequence): SplashDialog {
        // Takes a CharSequence, so spans such as ClickableSpan built by the caller are kept, and
        // LinkMovementMethod makes them respond to taps.
        tv_agreement_content!!.movementMethod = LinkMovementMethod.getInstance() //链接跳转
        tv_agreement_content!!.text = title
        return this;
    }


    //设置对话框是否可以取消
    fun setCancelable(cancel: Boolean): SplashDialog {
        // Both flags get the same value; call setCanceledOnTouchOutside afterwards to give outside
        // touches a different setting.
        dialog!!.setCancelable(cancel);
        dialog!!.setCanceledOnTouchOutside(cancel);
        return this
    }

    //设置对话框点击外部是否可以取消
    fun setCanceledOnTouchOutside(cancel: Boolean): SplashDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }


    //设置对话框监听选择值操作
    fun setEvent(listener: SelectorListener?): SplashDialog {
        this.listener = listener;
        return this
    }

    //显示对话框 Dialog
    fun show() {
        //8.显示窗口
        dialog!!.show()
    }

}
