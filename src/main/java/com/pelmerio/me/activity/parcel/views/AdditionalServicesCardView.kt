/*
 * Builds a single-choice card of additional services, adding one AdditionalServicesItemView per
 * entry. selectedView tracks the current choice. Default entries are reported once through
 * getCartonId during setData, while later taps on ready entries go through the click callback.
 */
package com.pelmerio.me.activity.parcel.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.pelmerio.app_base.http.bean.me.package_settlement.AdditionalServicesBean
import com.pelmerio.app_base.http.bean.me.package_settlement.AdditionalServicesDataBean
import com.pelmerio.me.R

class AdditionalServicesCardView : FrameLayout {
    /**
     * Starts as a no-op and is read at tap time, so setClick can come before or after setData.
     */
    private var click: (AdditionalServicesDataBean) -> Unit
    private var selectedView: AdditionalServicesItemView? = null

    constructor(context: Context) : super(context) {
        click = {}
        LayoutInflater.from(context).inflate(R.layout.view_card_additional_services, this)
    }

    fun setData(data: AdditionalServicesBean,carton_id:String,getCartonId:(String)->Unit) {
        this.findViewById<TextView>(R.id.tv_additional_service_title).text = data.title
        data.data.forEach { bean ->
            val view = AdditionalServicesItemView(context)
            view.setData(bean)
            // If several entries are default, each is marked and reported, but only the last stays
            // in selectedView.
            if(bean.defaultStatus){
                view.setSelectedState(true)
                getCartonId(bean.id)
                selectedView = view
            }
            // Rows are appended, so a second setData call adds to the rows already shown.
            this.findViewById<LinearLayout>(R.id.ll_service).addView(view)
            // Entries that are not ready get no listener and cannot be chosen.
            if (bean.readyState)
                view.setOnClickListener {
                    if (selectedView == null) {
                        selectedView = view
                        view.setSelectedState(true)
                        click.invoke(bean)
                    } else if (selectedView != view) {
                        selectedView!!.setSelectedState(false)
                        selectedView = view
                        selectedView!!.setSelectedState(true)
                        click.invoke(bean)
                    }
                }
        }
    }

    fun setClick(click: (AdditionalServicesDataBean) -> Unit) {
        this.click = click
    }
}
