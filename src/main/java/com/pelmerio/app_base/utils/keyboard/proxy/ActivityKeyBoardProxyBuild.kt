package com.pelmerio.app_base.utils.keyboard.proxy

import android.app.Activity
import android.view.View

/**
 * Collects the proxy's settings through chained with-calls and passes them to
 * ActivityKeyBoardProxy in build. Only the activity is required: build throws if withActivity was
 * never called, while the ids, filter views and listener may stay null. Each with-call replaces
 * its earlier value and returns this builder, which is declared nullable, so Kotlin callers chain
 * with ?.
 */
class ActivityKeyBoardProxyBuild {
    private var activity: Activity? = null
    private var hideSoftByEditViewIds: IntArray? = null
    private var filterViewByIds: Array<View>? = null
    private var onHideInputForceListener: ActivityKeyBoardProxy.OnHideInputForceListener? = null

    fun withActivity(activity: Activity): ActivityKeyBoardProxyBuild? {
        this.activity = activity
        return this
    }

    /**
     * 隐藏输入法点击空白处EdittextIds
     */
    fun withHideSoftByEditViewIds(ids: IntArray): ActivityKeyBoardProxyBuild? {
        hideSoftByEditViewIds = ids
        return this
    }

    /**
     * 点击过滤View
     */
    fun withFilterViewByIds(views: Array<View>): ActivityKeyBoardProxyBuild? {
        filterViewByIds = views
        return this
    }

    fun withOnHideInputForceListener(listener: ActivityKeyBoardProxy.OnHideInputForceListener): ActivityKeyBoardProxyBuild? {
        onHideInputForceListener = listener
        return this
    }

    fun build(): ActivityKeyBoardProxy {
        return ActivityKeyBoardProxy(activity!!, hideSoftByEditViewIds, filterViewByIds, onHideInputForceListener)
    }
}
