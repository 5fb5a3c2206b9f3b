/*
 * Binds each GoodBean to an item_home_goods row through BaseQuickAdapter's convert. The site icon
 * is always hidden, the goods image is loaded through LoadingImgUtil, and the name is shown as it
 * is.
 */
package com.pelmerio.lib_home.homefragment.chilefragment.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.GoodBean
import com.pelmerio.app_base.utils.LoadingImgUtil
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.lib_home.R
import java.text.DecimalFormat

//  商品 Adapter
class GoodsAdapter : BaseQuickAdapter<GoodBean, BaseViewHolder>(R.layout.item_home_goods){
    private var type = 0
    override fun convert(holder: BaseViewHolder, item: GoodBean) {
        holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon).visibility = View.GONE
        LoadingImgUtil.loadImg(
            holder.itemView.context,
            holder.itemView.findViewById<RadiusImageView>(R.id.img_icon),
            item.goods_img
        )
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.goods_name
        val df = DecimalFormat("##,###,###")
        // Null, empty or exactly "0" shows "-". Any other value is parsed as a Double and printed
        // with comma grouping and no decimals, so "1234567.8" shows "1,234,568".
        holder.itemView.findViewById<TextView>(R.id.tv_price).text =
            if (item.goods_price.isNullOrEmpty() || item.goods_price == "0") "-" else df.format(
                item.goods_price.toDouble()
            )
    }

}
