/*
 * Installs on HomeProvider a routing listener that appends each requested jump to a new list and
 * returns that list. The list keeps growing as screens route. Callers read it later and must clear
 * the listener themselves.
 */
package com.pelmerio.lib_home

import android.content.Context
import android.os.Bundle
import com.pelmerio.app_base.routing.RoutingListener

/** Records the jumps that lib_home's screens ask for (model, activity id, bundle) in place of the app's routing. */
fun recordJumps(): List<Triple<Int, Int, Bundle?>> {
    val jumps = mutableListOf<Triple<Int, Int, Bundle?>>()
    HomeProvider.instance.routingListener = object : RoutingListener {
        // requestCode is ignored, so no screen is ever started for a result.
        override fun toJumpActivity(context: Context, modelType: Int, activityId: Int, bundle: Bundle?, requestCode: Int?) {
            jumps += Triple(modelType, activityId, bundle)
        }
    }
    return jumps
}
