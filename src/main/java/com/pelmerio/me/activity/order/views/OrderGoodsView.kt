/*
 * Shows one ordered product on the order detail screen. The layout is inflated once when the view
 * is built. Each setData call then fills the cover image, title, source site, unit price and
 * quantity from an OrderBodyBean.
 */
package com.pelmerio.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.pelmerio.app_base.http.bean.me.order.OrderBodyBean
import com.pelmerio.app_base.utils.LoadingImgUtil
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.me.R
import java.text.DecimalFormat

/**
 * 订单详情 - 商品条目
 */
class OrderGoodsView : FrameLayout {

    /**
     * 价格格式
     */
    val df: DecimalFormat = DecimalFormat("##,###,###")

    /**
     * Inflating with attachToRoot true makes the layout's views children of this frame, which is
     * what lets setData find them by id. Only a Context constructor exists, so the view is created
     * in code.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_order_goods, this, true)
    }

    /**
     * 设置参数
     */
    fun setData(bean: OrderBodyBean) {
        LoadingImgUtil.loadImg(context, findViewById<RadiusImageView>(R.id.rimg_goods_cover), bean.product_main_img)
        findViewById<TextView>(R.id.tv_goods_name).text = bean.product_title
        findViewById<TextView>(R.id.tv_goods_site).text = bean.source_site_name
        findViewById<TextView>(R.id.tv_goods_price).text =
            df.format(bean.unit_price.toDouble()) + " 日元"
        findViewById<TextView>(R.id.tv_goods_number).text = "x " + bean.amount
    }

}
