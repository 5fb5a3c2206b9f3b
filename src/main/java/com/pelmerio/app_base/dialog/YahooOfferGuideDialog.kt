/*
 * Shows a centered dialog that hosts a web page in a container view, with a single OK button.
 * builder() must run before setUrl and the other setters, because it inflates the layout, finds
 * the container and creates the Dialog they dereference. setUrl loads the page through AgentWeb
 * into that container. OK notifies the SelectorListener, ends the web view's lifecycle and closes
 * the dialog.
 */
package com.pelmerio.app_base.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.just.agentweb.AgentWeb
import com.pelmerio.app_base.R

class YahooOfferGuideDialog(private val context: Context) {
    private val display: Display?

    private var tv_ok: TextView? = null
    private var ll_content: LinearLayout? = null

    private var listener: SelectorListener? = null

    /**
     * Set only by setUrl; null if no page was loaded.
     */
    private var mAgentWeb: AgentWeb? = null
    var dialog: Dialog? = null
        private set

    init {

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): YahooOfferGuideDialog {
        // 获取布局
        val view = LayoutInflater.from(context).inflate(
            R.layout.dialog_yahoo_offer_guide, null
        )
        // 设置宽度
        view.minimumWidth = display!!.width
        tv_ok = view.findViewById(R.id.tv_ok)
        ll_content = view.findViewById(R.id.ll_content)
        // 定义Dialog布局和参数
        dialog = Dialog(
            context, R.style.ActionSheetDialogStyle
        )
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, -2)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    private fun initEvent() {
        tv_ok!!.setOnClickListener {
            // Without a listener, the button does nothing, so the dialog stays open.
            listener?.let {
                listener?.ok()
                // Ends the web view's lifecycle before the dialog closes; skipped when setUrl was
                // never called.
                mAgentWeb?.let { web -> web.webLifeCycle.onDestroy() }
                dialog!!.dismiss()
            }
        }
    }

    fun setCancelable(cancel: Boolean): YahooOfferGuideDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): YahooOfferGuideDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setUrl(url: String): YahooOfferGuideDialog {
         // The cast requires an Activity context and throws otherwise. The web view fills
         // ll_content through -1, -1 (MATCH_PARENT) and starts loading the url immediately.
         mAgentWeb = AgentWeb.with(context as Activity)//传入Activity
            .setAgentWebParent(
                ll_content!!,
                LinearLayout.LayoutParams(-1, -1)
            )//传入AgentWeb 的父控件 。
            .useDefaultIndicator()// 使用默认进度条
            .createAgentWeb()
            .ready()
            .go(url)
        return this
    }

    fun setEvent(listener: SelectorListener?): YahooOfferGuideDialog {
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
