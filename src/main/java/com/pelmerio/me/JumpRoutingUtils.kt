/*
 * Forwards a page-jump request, identified by a module type and a sub-type, to the routing
 * listener held by the MeProvider singleton; with no listener set, the safe call makes it do
 * nothing.
 */
package com.pelmerio.me

import android.content.Context
import android.os.Bundle

/**
 * 跳转路由
 */

object JumpRoutingUtils {
    /**
     * 跳转页面
     */
    fun jump(
        context: Context,
        modelType: Int,
        subType: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        MeProvider.instance.routingListener?.toJumpActivity(
            context,
            modelType,
            subType,
            bundle,
            requestCode
        )
    }
}
