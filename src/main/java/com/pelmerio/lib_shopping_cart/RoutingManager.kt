/*
 * A lazily created singleton that routes screen opens for the shopping cart module. The body of
 * toActivity is empty, while jumpActivity holds the launch logic with an optional login gate.
 */
package com.pelmerio.lib_shopping_cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig

class RoutingManager private constructor() {
    internal fun toActivity(
        context: Context,
        modelType: Int,
        bundle: Bundle? = null,
        requestCode: Int? = null
    ) {
        // no destination is routed here
    }

    private fun jumpActivity(
        context: Context,
        intent: Intent,
        bundle: Bundle? = null,
        requestCode: Int? = null,
        isLogin: Boolean = false
    ) {
        // When isLogin is set and no user is logged in, the user is sent to the email login screen
        // and the given intent is dropped.
        if (isLogin && !UserProvider.instance.isLogin()) {
            JumpRoutingUtils.jump(
                context,
                RoutingConfig.MODEL_AUTHORIZATION,
                RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
            )
        } else {
            // The bundle travels as a single extra under the key "data".
            bundle?.run {
                intent.putExtra(
                    "data",
                    this
                )
            }
            // A request code needs context to be an Activity, because startActivityForResult
            // exists only on Activity. Without a request code, a plain startActivity is used.
            requestCode?.run {
                (context as Activity).startActivityForResult(
                    intent,
                    this
                )
            } ?: run {
                context.startActivity(intent)
            }
        }
    }

    companion object {
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RoutingManager()
        }
    }
}
