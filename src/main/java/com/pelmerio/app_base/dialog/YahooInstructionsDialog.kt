/*
 * Shows a centered notice dialog with content text, cancel and OK buttons, and a checkbox the user
 * must tick before OK takes effect. builder() must be called first, since it inflates the layout,
 * looks up the views and creates the Dialog that all setters and show() dereference. Setters
 * return this for chaining. Clicks reach the SelectorListener set through setEvent, and both
 * buttons dismiss the dialog themselves once they pass their checks.
 */
package com.pelmerio.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import com.pelmerio.app_base.R
import com.pelmerio.app_base.utils.Toaster

class YahooInstructionsDialog(private val context: Context) {
    private val display: Display?

    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
    private var tv_content: TextView? = null
    /**
     * Confirmation checkbox, read on each OK click.
     */
    private var cb_state: CheckBox? = null

    private var listener: SelectorListener? = null

    var dialog: Dialog? = null
        private set

    init {

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): YahooInstructionsDialog {
        // 获取布局
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_yahoo_instructions, null
        )
        // 设置宽度
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_content = view.findViewById(R.id.tv_content)
        cb_state = view.findViewById(R.id.cb_state)
        // 定义Dialog布局和参数
        dialog = Dialog(
            context, R.style.ActionSheetDialogStyle
        )
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        // -2 is WRAP_CONTENT, so the window sizes to its content in both directions.
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, -2)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    private fun initEvent() {
        // With no listener set, the cancel button does nothing.
        tv_cancel!!.setOnClickListener {
            listener?.let {
                listener?.cancel()
                dialog!!.dismiss()
            }
        }
        tv_ok!!.setOnClickListener {
            // This button is also inert without a listener; with one, the checkbox gates it. If
            // ticked, it notifies and dismisses; if unticked, the dialog stays open and a centered
            // toast is shown.
            listener?.let {
                if (cb_state!!.isChecked) {
                    listener?.ok()
                    dialog!!.dismiss()
                } else {
                    Toaster.showCenter("请勾选了解同意以上事项后\n进行出价确认")
                }
            }
        }
    }

    fun setOkMsg(ok: CharSequence): YahooInstructionsDialog {
        tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
        tv_ok!!.text = ok
        return this
    }

    fun setCancelMsg(cancel: CharSequence): YahooInstructionsDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }


    /**
     * Link movement lets clickable spans in the text respond to taps.
     */
    fun setContent(content: CharSequence): YahooInstructionsDialog {
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = content
        return this
    }

    /**
     * Sets both back-key and touch-outside cancelling from one flag; a later
     * setCanceledOnTouchOutside call overrides only the second.
     */
    fun setCancelable(cancel: Boolean): YahooInstructionsDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): YahooInstructionsDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): YahooInstructionsDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }


    interface SelectorListener {
        fun ok()
        fun cancel()
    }
}
