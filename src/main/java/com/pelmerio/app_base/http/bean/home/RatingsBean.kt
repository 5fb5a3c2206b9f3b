package com.pelmerio.app_base.http.bean.home

/**
 * [score]：评分
 * [good]：好评+用户名
 * [normal]：中评+用户名
 * [bad]：差评+用户名
 */
data class RatingsBean(
    var score:String = "",
    var good:String = "",
    var normal:String = "",
    var bad:String = ""
)
