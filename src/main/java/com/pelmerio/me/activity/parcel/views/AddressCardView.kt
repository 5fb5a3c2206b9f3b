/*
 * Inflates the address card and shows one AddressInfoBean's name, mobile number and area string;
 * each setAddress call overwrites the previous values.
 */
package com.pelmerio.me.activity.parcel.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.pelmerio.app_base.http.bean.me.package_settlement.AddressInfoBean
import com.pelmerio.me.R

class AddressCardView : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_card_address, this)
    }

    fun setAddress(data: AddressInfoBean) {
        findViewById<TextView>(R.id.tv_name).text = data.name
        findViewById<TextView>(R.id.tv_mobile).text = data.mobile
        findViewById<TextView>(R.id.tv_address).text = data.areaStr
    }
}
