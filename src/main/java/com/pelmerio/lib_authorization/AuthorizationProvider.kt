/*
 * Exposes the authorization module's page jumps to other modules through one lazily created shared
 * instance, handing every request to RoutingManager.
 */
package com.pelmerio.lib_authorization

import android.content.Context
import android.os.Bundle
import com.pelmerio.app_base.base.BaseProvider

/**
 * 授权模块对外提供的跳转入口
 */
class AuthorizationProvider private constructor() : BaseProvider() {
    private val routingManager: RoutingManager = RoutingManager.instance

    /**
     * 跳转到授权模块内的页面
     * @param context Context
     * @param activityId Int
     */
    fun toActivity(context: Context, activityId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        // Passes all arguments through unchanged; an id RoutingManager does not recognise starts
        // nothing.
        routingManager.toActivity(context, activityId, bundle, requestCode)
    }

    companion object {
        val instance: AuthorizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AuthorizationProvider() }
    }
}
