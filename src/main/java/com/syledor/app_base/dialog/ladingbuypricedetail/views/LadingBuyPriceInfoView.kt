/*
 * Shows one price row from a LadingBuyOrderPriceInfoDetailBean. The view inflates its own layout
 * when it is built, and setData fills the title and the first value, shows the second value only
 * when it has text, and shows the dashed line only for an underlineStatus of "1".
 */
package com.syledor.app_base.dialog.ladingbuypricedetail.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pelmerio.app_base.R
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoDetailBean

class LadingBuyPriceInfoView(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.lading_buy_dialog_view_price_info, this)
    }

    fun setData(bean: LadingBuyOrderPriceInfoDetailBean) {
        findViewById<TextView>(R.id.tv_info_title).text = bean.title
        findViewById<TextView>(R.id.tv_info_price_jpy).text = bean.value1

        // The else branch sets VISIBLE again, so a view that hid this field in an earlier call
        // shows it when new data has text.
        if (bean.value2.isNullOrEmpty()) findViewById<TextView>(R.id.tv_info_price_rmb).visibility =
            View.GONE
        else {
            findViewById<TextView>(R.id.tv_info_price_rmb).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_info_price_rmb).text = bean.value2
        }

        // Any other underlineStatus, including null, hides the line.
        findViewById<View>(R.id.v_dashed_line).visibility =
            if (bean.underlineStatus != "1") View.GONE else View.VISIBLE
    }
}
