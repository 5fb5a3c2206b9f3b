package com.pelmerio.app_base.http.bean.found

//"name": "",
//"banners": [],
//"category_list":[]
data class CategoryBoxBean(
    var name : String = "",
    var banners : MutableList<BannerBean> = mutableListOf(),
    var category_list : MutableList<CategoryBean> = mutableListOf(),
)
