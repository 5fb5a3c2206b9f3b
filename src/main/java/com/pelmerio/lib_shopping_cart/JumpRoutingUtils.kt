/*
 * Forwards a jump request, given as a model type and an activity type plus an optional bundle and
 * request code, to the RoutingListener held by ShoppingCartProvider.
 */
package com.pelmerio.lib_shopping_cart

import android.content.Context
import android.os.Bundle
import com.pelmerio.app_base.routing.RoutingListener

object JumpRoutingUtils {

    fun jump(
        context: Context,
        modelType: Int,
        activityType: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        // When no listener is set, the call does nothing.
        val routingListener: RoutingListener? = ShoppingCartProvider.instance.routingListener
        routingListener?.toJumpActivity(
            context,
            modelType,
            activityType,
            bundle,
            requestCode
        )
    }
}
