/*
 * Holds one goods item from a search response as Gson maps it from JSON. Price, counts and the
 * show flag are kept as strings, and tags are grouped into left, right and bottom.
 */
package com.pelmerio.app_base.http.bean.home

import com.google.gson.annotations.SerializedName

data class SearchGoodBean(
    @SerializedName("Id") var id: String = "",
    var Pager: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("Thumbnail") var thumbnail: String = "",
    @SerializedName("Price") var price: String = "0",
    var Status: String = "",
    var Description: String = "",
    @SerializedName("LikeCount") var likeCount: String = "0",
    @SerializedName("Source") var source: String = "",
    @SerializedName("SiteIcon") var siteIcon: String = "",
    var IsShow: String = "0", //是否显示商品
    @SerializedName("CustomizeSiteOtherInfo") var customizeSiteOtherInfo: CustomizeSiteOtherInfoBean? = null,
    var risk_reject: String = "",
    var statusText: String = "",
    var LeftTags: ArrayList<GoodTagBean> = ArrayList(),
    var RightTags: ArrayList<GoodTagBean> = ArrayList(),
    @SerializedName("BottomTag") var bottomTag: GoodTagBean? = null

)
