/*
 * Shows a centered tip dialog with a title, HTML-formatted content and a single OK button.
 * builder() must be called first, since it inflates the layout, finds the views and creates the
 * Dialog that every setter and show() dereference. Setters return this for chaining, and OK
 * notifies the SelectorListener set through setEvent, then dismisses.
 */
package com.pelmerio.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import com.pelmerio.app_base.R

class YahooTipDialog(private val context: Context) {
    private val display: Display?

    private var tv_ok: TextView? = null
    private var tv_title: TextView? = null
    private var tv_content: TextView? = null

    private var listener: SelectorListener? = null

    /**
     * Null until builder() runs.
     */
    var dialog: Dialog? = null
        private set

    init {

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): YahooTipDialog {
        // 获取布局
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_yahoo_tip, null
        )
        // 设置宽度
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_title = view.findViewById(R.id.tv_title)
        tv_content = view.findViewById(R.id.tv_content)
        // 定义Dialog布局和参数
        dialog = Dialog(
            context, R.style.ActionSheetDialogStyle
        )
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        // -2 is WRAP_CONTENT, so the window sizes itself to its content.
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, -2)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    private fun initEvent() {
        tv_ok!!.setOnClickListener {
            // If no listener is set, the button does nothing and the dialog stays open.
            listener?.let {
                listener?.ok()
                dialog!!.dismiss()
            }
        }
    }

    fun setOkMsg(ok: CharSequence): YahooTipDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun setTitle(title: CharSequence): YahooTipDialog {
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.text = title
        return this
    }

    fun setContent(content: CharSequence): YahooTipDialog {
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        // Unlike the title, the content is parsed as HTML, so tags such as <b> or <a href> become
        // styled or clickable spans. Any spans already in the CharSequence are lost through
        // toString().
        tv_content!!.text = Html.fromHtml(content.toString())
        return this
    }

    /**
     * One flag sets both back-key and touch-outside cancelling.
     */
    fun setCancelable(cancel: Boolean): YahooTipDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): YahooTipDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): YahooTipDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    interface SelectorListener {
        fun ok()
    }
}
