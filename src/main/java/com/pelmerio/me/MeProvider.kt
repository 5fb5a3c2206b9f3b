/*
 * Singleton entry point other modules use to reach this module: it hands out the main fragment and
 * passes activity-jump requests on to the shared RoutingManager.
 */
package com.pelmerio.me

import android.content.Context
import android.os.Bundle
import com.pelmerio.app_base.base.BaseProvider
import com.pelmerio.app_base.ui.BaseMvvmFragment

/**
 * 外部调用Provider
 */
class MeProvider private constructor() : BaseProvider() {

    private var context: Context? = null
    private var routingManager: RoutingManager = RoutingManager.instance

    companion object {
        /**
         * Created on first access under a lock; the private constructor makes this the only
         * instance.
         */
        val instance: MeProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MeProvider()
        }
    }

    fun initMe(context: Context) {
        this.context = context
    }

    fun toActivity(
        context: Context,
        action: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        routingManager.toActivity(context, action, bundle, requestCode)
    }

    fun getFragment(): BaseMvvmFragment {
        return MeFragment()
    }


}
