/*
 * Gives callers one lazily built singleton that hands routing-listener setup and page navigation
 * to the AuthorizationProvider instance unchanged.
 */
package com.pelmerio.poipoi.lib

import android.content.Context
import android.os.Bundle

import com.pelmerio.app_base.routing.RoutingListener
import com.pelmerio.lib_authorization.AuthorizationProvider

class AuthComponent private constructor() {
    /**
     * This is read once, when the singleton is built, so every later call goes to that same
     * provider object.
     */
    private val provider : AuthorizationProvider = AuthorizationProvider.instance // 登录开放能力实例
    companion object {
        val instance: AuthComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AuthComponent() }
    }

    fun setRoutingListener(listener: RoutingListener) {
        provider.routingListener = listener
    }

    fun toActivity(context: Context, page_id: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        provider.toActivity(context, page_id, bundle, requestCode)
    }
}
