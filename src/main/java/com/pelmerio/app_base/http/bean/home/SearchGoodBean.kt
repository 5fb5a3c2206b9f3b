package com.pelmerio.app_base.http.bean.home

/**
 * Numeric fields such as Price, LikeCount and IsShow are strings defaulting to "0", and text
 * fields to empty, so a missing key never yields null; parse before doing arithmetic.
 */
data class SearchGoodBean(
    var Id: String = "",
    var Pager: String = "",
    var Name: String = "",
    var Thumbnail: String = "",
    var Price: String = "0",
    var Status: String = "",
    var Description: String = "",
    var LikeCount: String = "0",
    var Source: String = "",
    var SiteIcon: String = "",
    var IsShow: String = "0", //是否显示商品
    var CustomizeSiteOtherInfo: CustomizeSiteOtherInfoBean? = null,
    var risk_reject: String = "",
    var statusText: String = "",
    var LeftTags: ArrayList<GoodTagBean> = ArrayList(),
    var RightTags: ArrayList<GoodTagBean> = ArrayList(),
    var BottomTag: GoodTagBean? = null

)
