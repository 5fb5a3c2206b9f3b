/*
 * Renders one seller block on the settlement page: site logo and name, seller name, and below them
 * one SellerGoodsView for each goods entry of a SettlementGoodsBean.
 */
package com.pelmerio.lib_home.activity.settlement.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.pelmerio.app_base.http.bean.home.SettlementGoodsBean
import com.pelmerio.app_base.view.radiu.RadiusFrameLayout
import com.pelmerio.lib_home.R

import android.view.LayoutInflater

/**
 * 结算页面 卖家信息布局
 */
class SellerView(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_settlement_seller, this);
    }

    fun setData(bean: SettlementGoodsBean) {
        Glide.with(context).load(bean.site_logo).into(findViewById<ImageView>(R.id.img_site_logo))
        findViewById<TextView>(R.id.tv_site_name).text = bean.siteName
        findViewById<TextView>(R.id.tv_merchants_name).text = bean.seller_name
        // The divider is hidden when there is no seller name; this method never makes it visible
        // again.
        if (bean.seller_name.isNullOrEmpty()) {
            findViewById<RadiusFrameLayout>(R.id.rf_segmentation).visibility = View.GONE
        }
        bean.goods?.let {
            // Each goods item gets its own SellerGoodsView, appended to ll_goods_layout in list
            // order; existing children are not removed first, so repeated calls add more rows.
            for (be in bean.goods!!) {
                val sgv = SellerGoodsView(context)
                sgv.setData(be)
                findViewById<LinearLayout>(R.id.ll_goods_layout).addView(sgv)
            }
        }
    }

}
