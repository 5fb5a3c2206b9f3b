/*
 * Binds each LadingBuyWebGoodInfoBean to a row of goods awaiting submission: name, yen and
 * approximate yuan prices, quantity, a checkbox icon from isSelectedState, and optional
 * specification and note lines. Item fields are only read, never changed.
 */
package com.pelmerio.me.activity.ladingbuy.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderListBottomBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyWebGoodInfoBean
import com.pelmerio.me.R
import java.text.DecimalFormat

class LadingBuyWaitSubmitOrderAdapter : BaseQuickAdapter<LadingBuyWebGoodInfoBean, BaseViewHolder>(R.layout.lading_buy_item_wait_submit_good) {

    public var click: (LadingBuyOrderListBottomBean, LadingBuyWebGoodInfoBean) -> Unit = { _, _ -> }

    /**
     * No fraction digits and groups of three: 1234567.0 gives "1,234,567", and 1234.6 rounds to
     * "1,235".
     */
    val df = DecimalFormat("##,###,###")

    /**
     * unitPrice and unitRMBPrice must be non-null; the !! on either throws NullPointerException
     * while binding.
     */
    override fun convert(holder: BaseViewHolder, item: LadingBuyWebGoodInfoBean) {
        holder
            .setText(R.id.tv_weit_submit_goods_name, item.name)
            .setText(
                R.id.tv_price,
                "${df.format(item.unitPrice!!.toDouble())} ${context.getString(R.string.search_jpy1)}"
            )
            .setText(
                R.id.tv_price_tip,
                "（${context.getString(R.string.other_about)} ${df.format(item.unitRMBPrice!!.toDouble())} ${context.getString(R.string.product_jpy_cny)}）"
            )
            .setText(R.id.tv_good_number, item.amount.toString())
        holder.setVisible(R.id.v_line,item.isShowLine)
        holder.setImageResource(
            R.id.img_order_select_state,
            if (!item.isSelectedState) {
                R.drawable.icon_cb_uncheck
            } else {
                R.drawable.icon_cb_selected
            }
        )
        // setGone(id, false) shows the view and true hides it, so a null or empty specsDescribe or
        // remindDescribe leaves no blank line.
        if (!item.specsDescribe.isNullOrEmpty()) {
            holder.setGone(R.id.tv_goods_specifications, false).setText(
                R.id.tv_goods_specifications, item.specsDescribe
            )
        } else {
            holder.setGone(R.id.tv_goods_specifications, true)
        }
        if (!item.remindDescribe.isNullOrEmpty()) {
            holder.setGone(R.id.rll_note, false).setText(
                R.id.tv_note, item.remindDescribe
            )
        } else {
            holder.setGone(R.id.rll_note, true)
        }

        val img_reduction_number = holder.getView<ImageView>(R.id.img_reduction_number)
        val img_add_number = holder.getView<ImageView>(R.id.img_add_number)
        // Rows are recycled, so both icons are reset to their active form first, or a dimmed icon
        // from an earlier item would stay on this row.
        img_reduction_number.setImageResource(R.drawable.icon_reduce)
        img_add_number.setImageResource(R.drawable.icon_add)
        // Amount 1 dims only minus, 99 dims only plus, and 50 leaves both active.
        if (item.amount < 2) {
            img_reduction_number.setImageResource(R.drawable.icon_off_reduce)
        } else if (item.amount > 98) {
            img_add_number.setImageResource(R.drawable.icon_off_add)
        }
    }
}
