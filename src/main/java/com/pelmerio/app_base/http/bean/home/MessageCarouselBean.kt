package com.pelmerio.app_base.http.bean.home

/**
 * 首页 公告轮播 bean
 */
data class MessageCarouselBean(
    var bulletin_id: String = "", // 公告ID
    var bulletin_title: String = "0", // 标题
    var bulletin_content: String = "",
    var type: String = "", // 类别
    var type_status: String = "", // 类别状态
    var create_time: String = "", // 添加时间
    var update_time: String = "",
    var flag: String = ""
)
