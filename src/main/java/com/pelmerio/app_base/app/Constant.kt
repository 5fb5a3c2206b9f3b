/*
 * Holds app-wide values in a singleton object; any code may reassign them.
 */
package com.pelmerio.app_base.app

object Constant {
    var isShowAudit = 0
    var baseUrl = ""
    var expressUrl = "https://express.example/pool"
    var PACKAGEINFO = "package_info"  //缓存版本信息
}
