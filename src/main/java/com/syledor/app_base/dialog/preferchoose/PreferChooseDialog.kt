/*
 * Builds a full-screen, centred dialog where the user picks preferences and must accept the
 * trading rules before committing. builder() inflates the layout, stores the view references and
 * wires the clicks, so it must run before any setter or show(), which use those fields with !!.
 * setData adds one card view to the container for each recognised setup entry and builds the
 * agreement text on the checkbox. On commit, the key-value pairs from all cards are merged and
 * passed to the SelectorListener. The setters return this so calls can be chained.
 */
package com.syledor.app_base.dialog.preferchoose

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.syledor.app_base.dialog.preferchoose.views.PreferCard1View
import com.syledor.app_base.dialog.preferchoose.views.PreferCard2View
import com.pelmerio.app_base.R
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.radiu.RadiusTextView

class PreferChooseDialog(private val context: Context) {

    /**
     * Stays null until builder() runs, and the setters and show() fail before that.
     */
    var dialog: Dialog? = null
        private set
    private var display: Display? = null

    private var v_empty: View? = null
    private var ll_view_group: LinearLayout? = null
    private var tv_title: TextView? = null
    private var tv_title_tip: TextView? = null

    private var cb_prefer_choose: CheckBox? = null

    private var rtv_commit: RadiusTextView? = null

    /**
     * Receives bean.ruleLink when the rules span is tapped; the default does nothing.
     */
    private var jump: (url: String) -> Unit = {}


    init {
        display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    fun builder(): PreferChooseDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_prefer_choose, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        v_empty = view.findViewById(R.id.v_empty)
        ll_view_group = view.findViewById(R.id.ll_view_group)
        tv_title = view.findViewById(R.id.tv_title)
        tv_title_tip = view.findViewById(R.id.tv_title_tip)
        cb_prefer_choose = view.findViewById(R.id.cb_prefer_choose)
        rtv_commit = view.findViewById(R.id.rtv_commit)

        // 定义Dialog布局和参数
        val dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog.setContentView(view)
        this.dialog = dialog

        val dialogWindow = dialog.window
        // The window fills the screen both ways, so the content view, including v_empty, can span
        // the whole screen rather than wrapping its content.
        dialogWindow!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    private fun initEvent() {
        // Cancel and dismiss happen only when a listener has been set; with none, the tap does
        // nothing and the dialog stays open.
        v_empty!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
        rtv_commit!!.setOnClickListener {
            if (listener != null) {
                // Committing needs the agreement box ticked; otherwise a toast asks the user to
                // read and accept the rules, and the dialog stays open.
                if (cb_prefer_choose!!.isChecked) {
                    listener!!.ok(getCommitData())
                    dialog!!.dismiss()
                } else
                    Toaster.showCenter("请阅读并同意交易规则")
            }
        }
    }

    fun setCommitMsg(ok: CharSequence): PreferChooseDialog {
        rtv_commit!!.movementMethod = LinkMovementMethod.getInstance()
        rtv_commit!!.text = ok
        return this
    }


    fun setTitle(title: CharSequence): PreferChooseDialog {
        tv_title!!.movementMethod = LinkMovementMethod.getInstance()
        tv_title!!.text = title
        return this
    }

    fun setJumpClick(jump: (url: String) -> Unit): PreferChooseDialog {
        this.jump = jump
        return this
    }

    fun setData(bean: PreferenceConfigBean): PreferChooseDialog {
        // Cleared first, so calling setData again replaces the cards instead of adding to them.
        ll_view_group!!.removeAllViews()
        tv_title_tip!!.text = "请注意，提交支付后，偏好将无法更改"

        bean.setup.forEach {
            // Setup entries whose ButtonPosition is neither "head" nor "body" are skipped and
            // contribute nothing to the commit data.
            when (it.ButtonPosition) {
                "head" -> {
                    PreferCard1View(context).run {
                        setData(it)
                        ll_view_group!!.addView(this)
                    }
                }
                "body" -> {
                    PreferCard2View(context).run {
                        setData(it)
                        ll_view_group!!.addView(this)
                    }
                }
            }
        }

        val alreadyRead = context.getString(R.string.other_have_read)
        val transactionRuleClickable = context.getString(R.string.lading_buy_2poi_application_form)
        val transactionRuleNotClickable = context.getString(R.string.lading_buy_shopping_process)
        val trad = "$alreadyRead$transactionRuleClickable$transactionRuleNotClickable"
        val tradSs = SpannableString(trad)
        val tradClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                jump(bean.ruleLink)
                // The span sits inside the checkbox's own text, so tapping it both opens the rules
                // and toggles the box.
                cb_prefer_choose!!.isChecked = !cb_prefer_choose!!.isChecked
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.color_f14f46)
                ds.isUnderlineText = false
            }
        }
        // Only the middle segment is clickable. If alreadyRead has 3 characters and the clickable
        // part has 6, the span covers indexes 3 to 9, and the trailing text stays plain.
        tradSs.setSpan(tradClick, 0 + alreadyRead.length, alreadyRead.length + transactionRuleClickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        cb_prefer_choose!!.movementMethod = LinkMovementMethod.getInstance()
        cb_prefer_choose!!.text = tradSs

        return this
    }

    /**
     * When two cards return the same key, the card added later overwrites the earlier value;
     * children of any other type are ignored.
     */
    private fun getCommitData(): Map<String, Any> {
        val map = hashMapOf<String, Any>()
        ll_view_group!!.children.forEach {
            when (it) {
                is PreferCard1View -> {
                    it.getCommitData().forEach { nh ->
                        map[nh.key] = nh.value
                    }
                }
                is PreferCard2View -> {
                    it.getCommitData().forEach { nh ->
                        map[nh.key] = nh.value
                    }
                }
            }
        }
        return map
    }


    /**
     * This also sets touch-outside cancelling, so call setCanceledOnTouchOutside afterwards to
     * give it a different value.
     */
    fun setCancelable(cancel: Boolean): PreferChooseDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): PreferChooseDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    interface SelectorListener {
        fun ok(map: Map<String, Any>)
        fun cancel()
    }

    /**
     * Read when a click happens, so setEvent works whether it is called before or after builder().
     */
    private var listener: SelectorListener? = null

    fun setEvent(listener: SelectorListener?): PreferChooseDialog {
        this.listener = listener
        return this
    }

    fun show() {
        // Needs builder() to have run first; setData should also come before this so the cards and
        // agreement text are filled.
        dialog!!.show()
    }


}
