/*
 * Binds each product comment to a row showing the account's avatar via Glide, the account name,
 * the formatted post time and the comment text. The provider-state badge is hidden on every row.
 */
package com.pelmerio.lib_home.activity.details.view.adapter

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.GoodsCommentBean
import com.pelmerio.app_base.utils.TimeUtils
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.R
import java.text.SimpleDateFormat

class GoodsCommentsAdapter : BaseQuickAdapter<GoodsCommentBean, BaseViewHolder>(R.layout.item_goods_comments) {
    override fun convert(holder: BaseViewHolder, item: GoodsCommentBean) {
        Glide.with(holder.itemView.context)
            .load(item.account?.avatar)
            .into(holder.itemView.findViewById<RadiusImageView>(R.id.rimg_avatar))

        holder.itemView.findViewById<RadiusTextView>(R.id.rtv_provider_state).visibility = View.GONE
        // account is read null-safely, so a comment without an account gets a null avatar model
        // and a null name instead of a crash.
        holder.itemView.findViewById<TextView>(R.id.tv_name).text = item.account?.name

        // posted is treated as seconds and appending "000" turns it into milliseconds, e.g.
        // 1600000000 becomes 1600000000000. Text that is not a whole number makes toLong throw
        // NumberFormatException.
        holder.itemView.findViewById<TextView>(R.id.tv_time).text = TimeUtils.getTimeString(
            "${item.posted}000".toLong(),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        )

        holder.itemView.findViewById<RadiusTextView>(R.id.tv_content).text = item.content
    }
}
