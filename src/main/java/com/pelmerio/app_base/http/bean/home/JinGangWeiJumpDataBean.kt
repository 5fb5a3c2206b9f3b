/*
 * Carries extra jump parameters, with every field defaulting to -1, an empty string or an empty
 * list.
 */
package com.pelmerio.app_base.http.bean.home

data class JinGangWeiJumpDataBean(
    var jump_type: Int = -1,
    var categoryId: Int = -1,//跳转的分类ID
    var categoryPageType: Int = -1,//分类页面显示形式
    var categorySearchPosition: Int = -1,//分类搜索栏对应位置
    var keyword: String = "",//搜索关键字
    var categoryName: String = "",//分类名称
    var website: MutableList<String> = ArrayList()//商城websiteID
)
