/*
 * Fronts the ShoppingCartProvider instance with a lazily built singleton. Listener registration,
 * navigation by page id and fragment retrieval are each delegated to that provider without change.
 */
package com.pelmerio.poipoi.lib

import android.content.Context
import android.os.Bundle

import com.pelmerio.app_base.routing.RoutingListener
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.lib_shopping_cart.ShoppingCartProvider

class ShoppingCartComponent private constructor() {
    private val provider : ShoppingCartProvider = ShoppingCartProvider.instance // 购物车开放能力实例
    companion object {
        val instance: ShoppingCartComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ShoppingCartComponent() }
    }

    fun setRoutingListener(listener: RoutingListener) {
        provider.routingListener = listener
    }

    fun toActivity(context: Context, page_id: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        provider.toActivity(context, page_id, bundle, requestCode)
    }

    fun getFragment(): BaseMvvmFragment {
        // Returns whatever fragment the provider gives, and this wrapper adds no caching of its
        // own.
        return provider.getFragment()
    }
}
