/*
 * Shows one seller block on the order detail screen. It holds the site logo and name, the seller
 * name, a row for each product, and an optional copyable number. setData builds a SellerGoodsView
 * for every product and gives each a click handler that routes by its page_type. The number row
 * comes from the number field, so setGoodsNumber must be called before setData for the row to
 * appear; calling it later does not update the row.
 */
package com.pelmerio.me.activity.order.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.http.bean.me.order_detail.SettlementGoodsBean
import com.pelmerio.app_base.http.bean.me.order_detail.SubPackageButtonParamBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.app_base.view.radiu.RadiusFrameLayout
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R

/**
 * 订单详情 - 卖家信息 - 包含多个商品条目
 */
class SellerCardView : FrameLayout {

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_me_settlement_seller, this, true)
    }

    /**
     * 设置参数
     */
    fun setData(paramData: SubPackageButtonParamBean?, bean: SettlementGoodsBean) {
        // The logo is loaded with Glide and shown only when Constant.isShowAudit is 1. A value of
        // 0, or any other value, hides it.
        when (Constant.isShowAudit) {
            0 -> findViewById<ImageView>(R.id.img_site_logo).visibility = GONE
            1 -> {
                findViewById<ImageView>(R.id.img_site_logo).visibility = VISIBLE
                Glide.with(context).load(bean.site_logo)
                    .into(findViewById<ImageView>(R.id.img_site_logo))
            }
            else -> findViewById<ImageView>(R.id.img_site_logo).visibility = GONE
        }
        findViewById<TextView>(R.id.tv_site_name).text = bean.site_name
        findViewById<TextView>(R.id.tv_merchants_name).text = bean.seller_name
        // An empty or null seller name hides the rf_segmentation view. No branch here makes that
        // view visible again.
        if (bean.seller_name.isNullOrEmpty()) {
            findViewById<RadiusFrameLayout>(R.id.rf_segmentation).visibility = GONE
        }

        // When goods is null or empty, no product rows are added.
        if (bean.goods != null && !bean.goods!!.isEmpty()) {
            for (g in bean.goods!!) {
                // Each product gets its own child view. Its click lambda captures that product, g,
                // so a tap opens the product that row shows.
                val goodsView = SellerGoodsView(context)
                goodsView.setData(g)
                findViewById<LinearLayout>(R.id.ll_goods_layout).addView(goodsView)

                goodsView.setOnClickListener { view ->
                    view?.isClickable = false
                    view?.postDelayed({
                        view.isClickable = true
                    }, 500)

                    // An empty or null page_type opens the home module's goods detail screen with
                    // goods_id and goods_site. "item" opens the order detail screen with service
                    // and itemId. Any other page_type does nothing.
                    if (g.page_type == null || g.page_type == "") {
                        val bundle = Bundle()
                        bundle.putString("goods_id", g.id)
                        bundle.putString("goods_site", g.site)
                        JumpRoutingUtils.jump(
                            context,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                            bundle
                        )
                    } else if (g.page_type == "item") {
                        val bundle = Bundle()
                        bundle.putString("service", g.page_type)
                        bundle.putString("itemId", g.itemId)
                        JumpRoutingUtils.jump(
                            context,
                            RoutingConfig.MODEL_ME,
                            RoutingConfig.ME.ACTIVITY_ORDER_DETAIL,
                            bundle
                        )
                    }
                }
            }
        }

        // 商品号; 复制
        if (number != "") {
            findViewById<View>(R.id.v_goods_number).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.ll_goods_number).visibility = VISIBLE
            findViewById<TextView>(R.id.tv_good_number).text = number
            findViewById<TextView>(R.id.tv_good_number_copy).setOnClickListener {
                ContentUtils.copy(context, number, "商品号已复制")
            }
        } else {
            findViewById<View>(R.id.v_goods_number).visibility = GONE
            findViewById<LinearLayout>(R.id.ll_goods_number).visibility = GONE
        }
    }

    /**
     * A convenience overload for callers without button parameters. It passes null, and the
     * two-argument setData does not read paramData.
     */
    fun setData(bean: SettlementGoodsBean) {
        setData(null, bean)
    }


    /**
     * Read only inside setData. The empty default hides the number row and its divider.
     */
    private var number = ""

    fun setGoodsNumber(number: String) {
        this.number = number
    }
}
