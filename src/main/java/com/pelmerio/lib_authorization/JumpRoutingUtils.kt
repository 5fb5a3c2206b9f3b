/*
 * Sends jumps to pages in other modules through the RoutingListener held by
 * AuthorizationProvider's shared instance.
 */
package com.pelmerio.lib_authorization

import android.content.Context
import android.os.Bundle
import com.pelmerio.app_base.routing.RoutingListener

/**
 * 通过 RoutingListener 跳转到其他模块的页面
 */
object JumpRoutingUtils {

    fun jump(context: Context, modelType: Int, activityId: Int,bundle: Bundle? = null, requestCode: Int? = null) {
        val routingListener: RoutingListener? = AuthorizationProvider.instance.routingListener
        // When no listener is set, the safe call skips the jump silently.
        routingListener?.toJumpActivity(context, modelType, activityId, bundle, requestCode)
    }
}
