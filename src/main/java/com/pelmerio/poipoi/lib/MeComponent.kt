/*
 * Fronts MeProvider with a lazily built singleton that forwards routing-listener setup, navigation
 * by page id and fragment lookup. It also exposes an initSdk entry that passes a Context to the
 * provider's initMe.
 */
package com.pelmerio.poipoi.lib

import android.content.Context
import android.os.Bundle

import com.pelmerio.app_base.routing.RoutingListener
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.me.MeProvider

class MeComponent private constructor() {
    private val provider : MeProvider = MeProvider.instance // 我的开放能力实例
    companion object {
        val instance: MeComponent by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MeComponent() }
    }
    fun initSdk(context: Context) {
        // Reaches MeProvider.instance directly rather than through the stored provider field.
        MeProvider.instance.initMe(context)
    }

    fun setRoutingListener(listener: RoutingListener) {
        provider.routingListener = listener
    }

    fun toActivity(context: Context, page_id: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        provider.toActivity(context, page_id, bundle, requestCode)
    }

    fun getFragment(): BaseMvvmFragment {
        return provider.getFragment()
    }
}
