/*
 * Routes to the app module's main activity with "index" set to 0 in the bundle. requireActivity
 * throws if the fragment is no longer attached.
 */
package com.pelmerio.me.activity.order.fragment

import android.os.Bundle

import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.me.JumpRoutingUtils

class JumpToMainLoadCallback(private val fragment: OrderFragment) : () -> Unit {

    override fun invoke() {
        val bundle = Bundle()
        bundle.putInt("index", 0)
        JumpRoutingUtils.jump(fragment.requireActivity(), RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle)

    }
}
