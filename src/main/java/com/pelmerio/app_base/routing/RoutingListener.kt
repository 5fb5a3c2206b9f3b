/*
 * One callback opens an activity by module and id; bundle and requestCode default to null.
 */
package com.pelmerio.app_base.routing

import android.content.Context
import android.os.Bundle

interface RoutingListener {
    fun toJumpActivity(context: Context, modelType: Int, activityId: Int, bundle: Bundle? = null, requestCode: Int? = null)
}
