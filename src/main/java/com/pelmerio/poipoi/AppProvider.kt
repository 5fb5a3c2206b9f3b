/*
 * Lazily created, lock-guarded singleton that forwards activity navigation requests unchanged to
 * the RoutingManager singleton. The optional bundle and request code go along with each request,
 * and the manager is fetched when the provider is constructed.
 */
package com.pelmerio.poipoi

import android.content.Context
import android.os.Bundle

import com.pelmerio.app_base.base.BaseProvider

class AppProvider private constructor() : BaseProvider() {

    companion object {
        val instance: AppProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppProvider()
        }
    }

    private val routingManager: RoutingManager = RoutingManager.instance

    fun toActivity(context: Context, activityType: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        routingManager.toActivity(context, activityType, bundle, requestCode)
    }

}
