/*
 * Lazily creates a single shared HomeProvider under synchronized initialization and exposes the
 * home module's entry points. toActivity passes every navigation request unchanged to
 * RoutingManager.instance, which is captured when the provider is built. getFragment builds a new
 * HomeFragment on each call. initMe stores a context in a lateinit field that throws if it is read
 * before initMe runs.
 */
package com.pelmerio.lib_home

import android.content.Context
import android.os.Bundle
import com.pelmerio.app_base.base.BaseProvider
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.lib_home.homefragment.HomeFragment

/**
 * Des:首页组件对外提供的接口实例
 */
class HomeProvider private constructor() : BaseProvider() {

    companion object {
        val instance: HomeProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeProvider()
        }
    }

    private lateinit var context:Context
    private val routingManager = RoutingManager.instance



    fun initMe(context:Context){
        this.context=context
    }

    /**
     * 调用该方法，跳转到指定页面
     * @param context 当前context对象
     * @param type 跳转页面标识
     * @param bundle 页面间传递参数的数据载体
     * @param requestCode
     */
    fun toActivity(context: Context, type: Int, bundle: Bundle? = null,requestCode:Int?=null){
        routingManager.toActivity(context,type,bundle,requestCode)
    }


    /**
     * 获取首页MVVMFragment实例对象
     * @return BaseMvvmFragment
     */
    fun getFragment():BaseMvvmFragment{
        return HomeFragment()
    }

}
