package com.pelmerio.app_base.http.bean.found

import java.io.Serializable

//"id": "",
//"topic_name": "",
//"image": "",
//"page_type": "",
//"search_position": "",
//"is_jump": ""
data class BannerBean(
    var id : String = "",
    var topic_name: String = "",
    var image : String = "",
    var page_type : String = "",
    var search_position : String = "",
    var is_jump : String = ""
) : Serializable
