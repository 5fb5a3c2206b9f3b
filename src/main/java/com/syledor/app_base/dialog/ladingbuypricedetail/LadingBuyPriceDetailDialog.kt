/*
 * Builds a full-width sheet dialog pinned to the bottom of the screen that lists a lading-buy
 * price breakdown and has one confirm button. builder() has to run first, because it inflates the
 * layout, binds the lateinit views and creates the Dialog that every setter and show() uses. Each
 * setter returns this, so calls chain from builder() to show(). The confirm button calls the
 * SelectorListener stored by setEvent and then dismisses the dialog.
 */
package com.syledor.app_base.dialog.ladingbuypricedetail

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.dialog.ladingbuypricedetail.views.LadingBuyPriceInfoView
import com.pelmerio.app_base.R
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.pelmerio.app_base.view.radiu.RadiusTextView

class LadingBuyPriceDetailDialog(private val context: Context) {

    private lateinit var rtv_pay_selected_goods: RadiusTextView
    private lateinit var ll_price_info_layout: LinearLayout
    private lateinit var tv_selected_price: TextView
    private lateinit var tv_pack_up: TextView
    private lateinit var tv_dialog_title_tip: TextView
    private lateinit var tv_dialog_title: TextView

    private var dialog: Dialog? = null
    /**
     * Read once at construction. builder() uses its width as the minimum width of the inflated
     * content.
     */
    private var display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    private var listener: SelectorListener? = null
    fun getDialog(): Dialog? {
        return dialog
    }


    fun builder(): LadingBuyPriceDetailDialog {
        val view: View = LayoutInflater.from(context).inflate(R.layout.lading_buy_dialog_price_info, null)
        view.minimumWidth = display.width
        tv_dialog_title = view.findViewById(R.id.tv_dialog_title)
        tv_dialog_title_tip = view.findViewById(R.id.tv_dialog_title_tip)

        ll_price_info_layout = view.findViewById(R.id.ll_price_info_layout)
        tv_selected_price = view.findViewById(R.id.tv_selected_price)
        rtv_pay_selected_goods = view.findViewById(R.id.rtv_pay_selected_goods)

        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        // Set after setContentView so the window spans the screen width, wraps its content height
        // and sits at the bottom.
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        // Must follow the findViewById calls, since the click handler is attached to the bound
        // confirm button.
        initEvent()
        return this
    }

    private fun initEvent() {
        // The dialog only closes on confirm when a listener is set
        rtv_pay_selected_goods.setOnClickListener{
            if (listener != null) {
                listener!!.ok()
                dialog!!.dismiss()
            }
        }
    }

    fun setCommitMsg(ok: CharSequence): LadingBuyPriceDetailDialog {
        // LinkMovementMethod lets clickable spans inside the given text react to taps.
        rtv_pay_selected_goods.movementMethod = LinkMovementMethod.getInstance()
        rtv_pay_selected_goods.text = ok
        return this
    }

    fun setTitle(title: CharSequence): LadingBuyPriceDetailDialog {
        tv_dialog_title.movementMethod = LinkMovementMethod.getInstance()
        tv_dialog_title.text = title
        return this
    }

    fun setData(bean: LadingBuyOrderPriceInfoBean): LadingBuyPriceDetailDialog {
        // Writes the same title view as setTitle, so whichever of the two runs last decides the
        // title.
        tv_dialog_title.text = bean.detailed?.title
        tv_dialog_title_tip.text = bean.detailed?.remindTitle
        // Shows the request sum on the first line and the site and product sums, joined by a
        // space, on the second.
        tv_selected_price.text = "${bean.detailed?.requestSumDescribe}\n${bean.detailed?.siteSumDescribe} ${bean.detailed?.productSumDescribe}"
        // Cleared first so that calling setData again replaces the rows instead of adding to them.
        // Then one LadingBuyPriceInfoView is added per list entry, in list order.
        ll_price_info_layout.removeAllViews()
        bean.detailed?.list!!.forEach {info ->
            ll_price_info_layout.addView(LadingBuyPriceInfoView(context).apply {
                setData(info)
            })
        }
        return this
    }



    fun setCancelable(cancel: Boolean): LadingBuyPriceDetailDialog {
        // Controls both back-key and outside-touch cancelling. A later setCanceledOnTouchOutside
        // call changes only the outside-touch part.
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): LadingBuyPriceDetailDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }


    fun setEvent(listener: SelectorListener?): LadingBuyPriceDetailDialog {
        this.listener = listener
        return this
    }

    interface SelectorListener {
        fun ok()
        fun cancel()
    }

    fun show() {
        dialog!!.show()
    }
}
