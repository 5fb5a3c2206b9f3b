/*
 * Wraps an Android Dialog that shows a tip text with HTML formatting and two tappable text
 * buttons, and reports the tap through SelectorListener. The constructor reads the default
 * display. builder() inflates dialog_rapid_delivery, sizes it to the screen width, creates the
 * dialog and wires the clicks. The chainable setters then fill the text views or change the cancel
 * flags before show(). builder() must run first: every setter and show() uses !! on fields only it
 * assigns, so an earlier call throws NullPointerException.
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
import android.widget.TextView
import com.pelmerio.app_base.R

/**
 *@description 迅速提货提示弹框
 */
class RapidDeliveryDialog(private val context: Context) {
    /**
     * Set once in init and read only in builder() for the screen width.
     */
    private var display: Display? = null
    var dialog: Dialog? = null
        private set
    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_tip_content: TextView? = null
    /**
     * Null until setEvent(); while it is null, taps on either button do nothing and the dialog
     * stays open.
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

    fun builder(): RapidDeliveryDialog {
        //1.获取对话框的视图
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_rapid_delivery, null)
        //1.2 设置对话框最小宽度为屏幕宽度
        view.setMinimumWidth((display!!.width))

        //2.获取自定义布局中的组件控件
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_tip_content = view.findViewById(R.id.tv_tip_content)


        //4.获取对话框，设置自定义的样式
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        //4.1 把自定义的布局文件设置给dialog
        dialog!!.setContentView(view);
        //5.设置窗口相关的属性
        val window: Window = dialog!!.window!!
        // Full width, with the height following the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        //初始化对话框中组件的事件
        initEvent();
        return this
    }

    //初始化对话框中组件的事件
    private fun initEvent() {
        // The listener runs before dismiss(), so its callback sees the dialog still showing.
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
    fun setOkMsg(ok: CharSequence): RapidDeliveryDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance() //链接跳转
        tv_ok!!.text = ok
        return this
    }

    //设置取消选项显示值
    fun setCancelMsg(cancel: CharSequence): RapidDeliveryDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance() //链接跳转
        tv_cancel!!.text = cancel
        return this
    }

    //设置标题显示值
    fun setTitle(title: String): RapidDeliveryDialog {
        tv_tip_content!!.movementMethod = LinkMovementMethod.getInstance() //链接跳转
        // Html.fromHtml turns tags in the string into styled spans, and with LinkMovementMethod
        // anchor tags become tappable links.
        tv_tip_content!!.text = Html.fromHtml(title)
        return this
    }

    //设置对话框是否可以取消
    fun setCancelable(cancel: Boolean): RapidDeliveryDialog {
        // Sets both flags to the same value, so order matters: a later setCanceledOnTouchOutside
        // call replaces only the outside-touch setting.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    //设置对话框点击外部是否可以取消
    fun setCanceledOnTouchOutside(cancel: Boolean): RapidDeliveryDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    //设置对话框监听选择值操作
    fun setEvent(listener: SelectorListener?): RapidDeliveryDialog {
        this.listener = listener
        return this
    }

    //显示对话框 Dialog
    fun show() {
        //8.显示窗口
        dialog!!.show()
    }

}
