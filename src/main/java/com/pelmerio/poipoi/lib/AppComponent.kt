/*
 * Exposes the app-level AppProvider through one lazily built singleton, which forwards
 * routing-listener setup and page navigation to it unchanged.
 */
package com.pelmerio.poipoi.lib

import android.content.Context
import android.os.Bundle

import com.pelmerio.app_base.routing.RoutingListener
import com.pelmerio.poipoi.AppProvider

class AppComponent private constructor() {
    private val provider: AppProvider = AppProvider.instance
    companion object {
        /**
         * Synchronized lazy init builds one instance on first access, even when several threads
         * call at once.
         */
        val instance: AppComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AppComponent() }
    }

    fun setRoutingListener(listener: RoutingListener) {
        provider.routingListener = listener
    }

    fun toActivity(context: Context, page_id: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        provider.toActivity(context, page_id, bundle, requestCode)
    }

}
