/*
 * Shows a full-screen dialog that displays an image loaded from a URL and has a confirm button,
 * all set up through chained calls. builder() must run first, because it inflates the layout,
 * binds the views, creates the Dialog and wires the clicks. Every later setter and show() uses
 * those lateinit fields, so calling them before builder() throws. Each exit tap first reports to
 * the listener given to setEvent() and only then closes the dialog.
 */
package com.pelmerio.app_base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.pelmerio.app_base.R
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView

class InvitationDialog(private val context: Context) {
    private val display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    private lateinit var dialog: Dialog
    private lateinit var v_back: View
    private lateinit var rll_content: RadiusLinearLayout
    private lateinit var img_qr_code: ImageView
    private lateinit var rtv_ok: RadiusTextView
    private var listener: SelectorListener? = null

    /**
     * Returns null until builder() has assigned the dialog, so callers can check for it without
     * hitting the lateinit exception.
     */
    fun getDialog(): Dialog? {
        return if (::dialog.isInitialized) dialog else null
    }

    fun builder(): InvitationDialog {
        // 获取Dialog布局
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_invitation, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display.width


        v_back = view.findViewById(R.id.v_back)
        rll_content = view.findViewById(R.id.rll_content)
        img_qr_code = view.findViewById(R.id.img_qr_code)
        rtv_ok = view.findViewById(R.id.rtv_ok)

        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog.setContentView(view)
        val dialogWindow: Window = dialog.window!!
        // The window fills the screen in both directions, and the content view's minimum width was
        // already set to the display width above.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    private fun initEvent() {
        // If no listener is set, this tap does nothing and the dialog stays open. With a listener,
        // cancel() runs before dismiss().
        v_back.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog.dismiss()
            }
        }

        // This empty handler makes the content clickable, so taps on it are consumed here and do
        // nothing.
        rll_content.setOnClickListener { }


        rtv_ok.setOnClickListener {
            if (listener != null) {
                listener!!.ok()
                dialog.dismiss()
            }
        }
    }

    fun setCode(iconUrl: String): InvitationDialog {
        // Glide loads the URL asynchronously into the image view, so this returns before the image
        // appears.
        Glide.with(context).load(iconUrl).into(img_qr_code)
        return this
    }
    /**
     * Sets back-key cancel and outside-touch cancel to the same value. To make them differ, call
     * setCanceledOnTouchOutside() afterwards.
     */
    fun setCancelable(cancel: Boolean): InvitationDialog {
        dialog.setCancelable(cancel)
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): InvitationDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setEvent(listener: SelectorListener?): InvitationDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog.show()
    }

    /**
     * Callback for the two exits: cancel() for v_back and ok() for rtv_ok.
     */
    interface SelectorListener {
        fun cancel()
        fun ok()
    }
}
