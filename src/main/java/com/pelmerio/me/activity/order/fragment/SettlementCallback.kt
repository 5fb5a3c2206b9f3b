/*
 * Receives a SettlementBean and opens the home module's settlement activity. It passes the bean as
 * JSON under "pay_info", along with the item ids and child tab index given at construction.
 */
package com.pelmerio.me.activity.order.fragment

import android.os.Bundle

import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.me.JumpRoutingUtils

/**
 * 结算
 */
class SettlementCallback(private val ids: String,
                         private val childIndex: Int,
                         private val fragment: OrderFragment) : (SettlementBean) -> Unit {

    override fun invoke(it: SettlementBean) {
        val bundle = Bundle()
        // Gson turns the bean into a single string, so it can be carried in the Bundle.
        bundle.putString("pay_info", Gson().toJson(it))
        bundle.putString("formType", "unpaid")
        bundle.putString("itemIds", ids)
        bundle.putInt("childIndex", childIndex)
        JumpRoutingUtils.jump(fragment.requireActivity(), RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SETTLEMENT, bundle)
    }
}
