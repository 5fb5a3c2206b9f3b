/*
 * Builds the delivery-way card: one CourierCardView per courier from the express data, and a
 * clearance row that opens an edit dialog. selectedView keeps at most one card selected at a time.
 * Callers register setClick and editClearanceInfo to hear about changes. Both default to no-ops,
 * and their values are read at click time, so registering them after setData still works.
 */
package com.pelmerio.me.activity.parcel.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.package_settlement.ClearanceInfoBean
import com.pelmerio.app_base.http.bean.me.package_settlement.ExpressInfoBean
import com.pelmerio.app_base.http.bean.me.package_settlement.LogisticsDataBean
import com.pelmerio.me.R

/**
 * 物流方式 卡片: one CourierCardView per courier, at most one selected, plus the clearance (ID)
 * row that opens the edit dialog.
 */
class DeliveryWayCardView : FrameLayout {
    private var click: (LogisticsDataBean?) -> Unit = {}
    private var editClearanceInfo: (String, String) -> Unit = { _, _ -> }
    private var selectedView: CourierCardView? = null
    private var clearanceName: String? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_card_delivery_way, this)
        // clearanceName and editClearanceInfo are read when the row is tapped, so the dialog gets
        // the latest values; the name is null while no clearance data has been shown.
        findViewById<View>(R.id.rl_clearance_info).setOnClickListener {
            DialogProvider.getInstance().showEditClearanceInfoDialog(context, clearanceName, editClearanceInfo)
        }
    }

    /**
     * The courier whose id is expressId is selected; with no expressId the default one is, and its
     * id is reported through getExpressId.
     */
    fun setData(express: ExpressInfoBean, clearanceInfo: ClearanceInfoBean?, expressId: String, getExpressId: (String) -> Unit) {
        findViewById<TextView>(R.id.tv_title).text = express.title
        express.expressData.forEach { bean ->
            val view = CourierCardView(context)
            view.setData(bean)
            // An empty expressId falls back to each courier's defaultStatus; otherwise only an id
            // match selects. With several default couriers, each is drawn selected and reported,
            // and selectedView keeps the last.
            val selected = if (expressId == "") bean.defaultStatus else bean.id == expressId
            view.setSelectedState(selected)
            if (selected) {
                selectedView = view
                // Reported only on the default path, so the caller learns which id that choice
                // picked.
                if (expressId == "") getExpressId(bean.id)
            }
            view.setOnClickListener {
                // Tapping the card already selected does nothing; otherwise the old card is
                // cleared first, and click receives the new bean.
                if (selectedView != view) {
                    selectedView?.setSelectedState(false)
                    selectedView = view
                    view.setSelectedState(true)
                    click.invoke(bean)
                }
            }
            // Each setData call appends cards; earlier ones stay in ll_courier.
            findViewById<LinearLayout>(R.id.ll_courier).addView(view)
        }
        setClearanceInfo(clearanceInfo)
    }

    fun setClick(click: (LogisticsDataBean?) -> Unit) {
        this.click = click
    }

    fun showLimit(showLimit: () -> Unit) {
        findViewById<TextView>(R.id.tv_limit).setOnClickListener { showLimit() }
    }

    fun editClearanceInfo(editClearanceInfo: (name: String, id: String) -> Unit) {
        this.editClearanceInfo = editClearanceInfo
    }

    /**
     * Shows the saved name and masked ID number, or the description while none is saved; no
     * clearance info hides the row.
     */
    fun setClearanceInfo(clearanceInfo: ClearanceInfoBean?) {
        findViewById<View>(R.id.rl_clearance_info).visibility = if (clearanceInfo == null) View.GONE else View.VISIBLE
        if (clearanceInfo == null) return
        clearanceName = clearanceInfo.data?.name
        findViewById<TextView>(R.id.tv_clearance_title).text = clearanceInfo.title
        findViewById<TextView>(R.id.tv_clearance_value).text =
            clearanceInfo.data?.let { "${it.name} ${it.encrypt_number}" } ?: clearanceInfo.describe
    }
}
