/*
 * A singleton provider for the shopping cart module that passes activity requests on to the
 * RoutingManager singleton and hands out the cart fragment.
 */
package com.pelmerio.lib_shopping_cart

import android.content.Context
import android.os.Bundle
import com.pelmerio.app_base.base.BaseProvider
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.lib_shopping_cart.shoppingcart.ShoppingCartFragment

class ShoppingCartProvider private constructor() : BaseProvider() {
    private var context: Context? = null
    private var routingManager = RoutingManager.instance

    fun toActivity(context: Context, modelType: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        routingManager.toActivity(context,modelType, bundle, requestCode)
    }

    /**
     * Each call returns a new ShoppingCartFragment, and no instance is cached.
     */
    fun getFragment(): BaseMvvmFragment = ShoppingCartFragment()

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ShoppingCartProvider()
        }
    }
}
