/*
 * Pairs a display name with a value and a checked flag.
 */
package com.pelmerio.app_base.http.bean.me

data class NameValueBean(
    var name:String = "",
    //后台传值
    var value:String = "",
    var isCheck:Boolean = false
){
}
