/*
 * Builds an update prompt with a title, content and two text buttons in a centered dialog.
 * builder() must run first: it inflates the layout, finds the views and creates the Dialog that
 * every setter and show() dereference, so earlier calls throw. Setters return this for chaining,
 * and button clicks go to the SelectorListener set through setEvent.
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

class UpdateAppDialog(private val context: Context) {
    /**
     * Read once in init; builder() uses its width as the inflated view's minimum width.
     */
    private val display: Display?

    private var tv_ok: TextView? = null
    private var tv_cancel: TextView? = null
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

    fun builder(): UpdateAppDialog {
        // 获取布局
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_update_app, null
        )
        // 设置宽度
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById(R.id.tv_ok)
        tv_cancel = view.findViewById(R.id.tv_cancel)
        tv_title = view.findViewById(R.id.tv_title)
        tv_content = view.findViewById(R.id.tv_content)
        // 定义Dialog布局和参数
        dialog = Dialog(
            context, R.style.ActionSheetDialogStyle
        )
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        // Full width, while -2 (WRAP_CONTENT) lets the height follow the content.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, -2)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    private fun initEvent() {
        // Without a listener, cancel does nothing; with one, it notifies and then dismisses.
        tv_cancel!!.setOnClickListener {
            listener?.let {
                listener?.cancel()
                dialog!!.dismiss()
            }
        }
        // OK only notifies and leaves the dialog open for the listener to close.
        tv_ok!!.setOnClickListener {
            listener?.let {
                listener?.ok()
            }
        }
    }

    fun setOkMsg(ok: CharSequence): UpdateAppDialog {
        // Posted to the view's queue, so this text is applied later than text set directly by the
        // other setters.
        tv_ok!!.post {
            tv_ok!!.movementMethod = LinkMovementMethod.getInstance()
            tv_ok!!.text = ok
        }
        return this
    }

    fun setOkClickListener(listener: View.OnClickListener?): UpdateAppDialog {
        // Replaces the handler from initEvent, so ok() is no longer called from this button.
        tv_ok!!.setOnClickListener(listener)
        return this
    }

    fun setCancelMsg(cancel: CharSequence): UpdateAppDialog {
        tv_cancel!!.movementMethod = LinkMovementMethod.getInstance()
        tv_cancel!!.text = cancel
        return this
    }

    fun setTitle(title: CharSequence): UpdateAppDialog {
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.text = title
        return this
    }

    fun setContent(title: CharSequence): UpdateAppDialog {
        tv_content!!.movementMethod = LinkMovementMethod.getInstance()
        tv_content!!.text = title
        return this
    }

    fun showCancel(state: Boolean): UpdateAppDialog {
        // GONE removes the button from the layout rather than only hiding it.
        tv_cancel!!.post { tv_cancel!!.visibility = if (state) View.VISIBLE else View.GONE }
        return this
    }

    /**
     * One flag sets both back-key and touch-outside cancelling.
     */
    fun setCancelable(cancel: Boolean): UpdateAppDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): UpdateAppDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): UpdateAppDialog {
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
