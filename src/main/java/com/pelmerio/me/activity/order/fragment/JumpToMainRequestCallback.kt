/*
 * Performs the same jump as JumpToMainLoadCallback: it opens the app's main activity with "index"
 * 0, using the host fragment's activity as context.
 */
package com.pelmerio.me.activity.order.fragment

import android.os.Bundle

import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.me.JumpRoutingUtils

/**
 * 跳转到首页
 */
class JumpToMainRequestCallback(private val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        val bundle = Bundle()
        bundle.putInt("index", 0)
        JumpRoutingUtils.jump(fragment.requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)

    }
}
