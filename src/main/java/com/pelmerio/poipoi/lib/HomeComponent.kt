/*
 * Fronts the HomeProvider instance with a lazily built singleton. A routing listener, navigation
 * requests by page id and fragment lookups all pass straight through to the provider.
 */
package com.pelmerio.poipoi.lib

import android.content.Context
import android.os.Bundle

import com.pelmerio.app_base.routing.RoutingListener
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.lib_home.HomeProvider

class HomeComponent private constructor(){
    private val provider : HomeProvider = HomeProvider.instance // 首页开放能力实例
    companion object {
        val instance: HomeComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HomeComponent() }
    }

    fun setRoutingListener(listener: RoutingListener) {
        provider.routingListener = listener
    }

    fun toActivity(context: Context, page_id: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        // bundle and requestCode default to null and are forwarded as given.
        provider.toActivity(context, page_id, bundle, requestCode)
    }

    fun getFragment(): BaseMvvmFragment {
        return provider.getFragment()
    }
}
