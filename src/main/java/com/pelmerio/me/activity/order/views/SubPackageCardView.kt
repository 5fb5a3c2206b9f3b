/*
 * Builds a sub-package card with a numbered heading and the package number, which can be tapped to
 * copy. A details link passes the header's button parameters to a callback supplied by the caller.
 * Each product becomes one SellerCardView appended to ll_layout. setClick may be called before or
 * after setData, because the click listener reads toDetails only when tapped.
 */
package com.pelmerio.me.activity.order.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.pelmerio.app_base.http.bean.me.order_detail.OrderUnpaidDetailBean
import com.pelmerio.app_base.http.bean.me.order_detail.SettlementGoodDetailBean
import com.pelmerio.app_base.http.bean.me.order_detail.SettlementGoodsBean
import com.pelmerio.app_base.http.bean.me.order_detail.SubPackageBean
import com.pelmerio.app_base.http.bean.me.order_detail.SubPackageButtonParamBean
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.me.R

/**
 * 子包裹
 */
class SubPackageCardView(context: Context) : FrameLayout(context)  {

    /**
     * Does nothing until setClick replaces it, so tapping details before then has no effect.
     */
    private var toDetails:((bean: SubPackageButtonParamBean?)->Unit) = {  }


    init {
        LayoutInflater.from(context).inflate(R.layout.view_sub_package,this)
    }

    /**
     * 设置数据
     */
    fun setData(bean: SubPackageBean,index: Int,isFooter: Boolean) {

        // With index 2 the heading reads the other3_subpackage string followed by " 2:"; the
        // numbering comes from the caller.
        findViewById<TextView>(R.id.tv_tip_title).text = context.getString(R.string.other3_subpackage)+" $index:"
        findViewById<TextView>(R.id.tv_package_title_value).text = "${bean.header?.titleValue}  "+context.getString(R.string.product_copy)
        findViewById<TextView>(R.id.tv_package_title_value).setOnClickListener {
            // The copy tap needs a non-null header; the displayed text tolerates a null header (it
            // shows "null"), and tapping then copies nothing.
            bean.header?.let { ContentUtils.copy(context,it.titleValue) }
        }
        findViewById<TextView>(R.id.tv_package_details).setOnClickListener {
            // paramData is passed even when the header or its button is null, so the callback must
            // accept null.
            toDetails(bean.header?.button?.paramData)
        }
        //商品
        bean.product.forEach {
            // Every product shares the same header parameters; only the product fields differ
            // between the seller cards.
            val data = bean.header?.button?.paramData
            setGood(data,it)
        }

        // For a footer package the card's own ll_goods_layout is hidden; it stands before ll_layout,
        // so the seller cards built above (each with its own ll_goods_layout) keep their goods.
        if (isFooter) {
            findViewById<LinearLayout>(R.id.ll_goods_layout).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.ll_goods_layout).visibility = View.VISIBLE
        }
    }

    /**
     * 设置点击
     */
    fun setClick(toDetails: (bean: SubPackageButtonParamBean?) -> Unit) {
        this.toDetails = toDetails
    }


    /**
     * 设置商品
     */
    private fun setGood(paramData: SubPackageButtonParamBean?, data: OrderUnpaidDetailBean?) {
        // A null product adds nothing; otherwise it is wrapped as a single-item
        // SettlementGoodsBean, the shape SellerCardView takes, with the shop fields set once on
        // the group and again on the item.
        if (data!=null) {
            val beans = SettlementGoodsBean(
                data.siteLogo,data.site,data.site_name, data.seller_name,"",
                arrayListOf(
                    SettlementGoodDetailBean(
                        data.productId,data.site,data.site_name,data.product_name,data.product_img,data.tag,
                        0,data.unitPriceJpy, data.unitPriceRmb, -1, data.amount, data.itemId,data.page_type,data.service
                    )
                )
            )

            val view = SellerCardView(context)
            view.setData(paramData, beans)
            findViewById<LinearLayout>(R.id.ll_layout).addView(view)
        }
    }

}
