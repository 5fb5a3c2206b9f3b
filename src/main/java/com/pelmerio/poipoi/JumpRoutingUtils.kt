/*
 * Forwards jump requests to the shared provider's routing listener; when no listener is set,
 * nothing happens.
 */
package com.pelmerio.poipoi

import android.content.Context
import android.os.Bundle

object JumpRoutingUtils {

    fun jump(context: Context, modelType: Int, index: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        AppProvider.instance.routingListener?.toJumpActivity(context, modelType, index, bundle, requestCode)
    }
}
