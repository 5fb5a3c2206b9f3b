package com.pelmerio.lib_home

import android.content.Context
import android.os.Bundle

/**
 * 页面跳转路由类
 */
object JumpRoutingUtils {

    /**
     * 调用该方法，跳转到指定页面
     * @param context 当前context对象
     * @param modelType 跳转页面的业务模块定义的标识
     * @param type 需要跳转的页面标识
     * @param bundle 页面间传递参数的数据载体
     * @param requestCode
     */
     fun jump(context: Context,modelType:Int,type: Int, bundle: Bundle? = null,requestCode:Int?=null){
        // Does nothing when routingListener is null; no jump happens and no error is raised.
        HomeProvider.instance.routingListener?.toJumpActivity(context,modelType,type,bundle,requestCode)
     }

}
