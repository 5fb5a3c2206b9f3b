/*
 * Recursive name/value tree, where each node may hold its own children and a selected flag.
 */
package com.pelmerio.app_base.http.bean.me

data class CategoryBean(
    var name:String="",
    var value:String="",
    var children:List<CategoryBean>?=null,
    var isChoose:Boolean=false,//是否选中
)
