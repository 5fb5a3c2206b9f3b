package com.pelmerio.app_base.http.bean.home

/**
 * Every field has a default, so a response that leaves a key out still builds an object. An id of
 * -1 means none was supplied. isChoose only carries selection state on the client.
 */
data class FootprintDataBean(
    /**足迹ID*/
    var id : Int = -1,
    /**用户ID*/
    var user_id : String = "",
    /**站点ID*/
    var site_id : String = "",
    /**商品id*/
    var goods_id : String = "",
    /**商品标题*/
    var goods_title : String = "",
    /**图片地址*/
    var img_url : String = "",
    /**商品价格*/
    var price : String = "",
    /**日期时间*/
    var day_time : String = "",
    /**创建时间*/
    var create_time : String = "",
    /**更新时间*/
    var update_time : String = "",
    /**站点*/
    var site : SiteBean? = null,
    /**当前时间*/
    var current_time : String = "",
    /**当前日期*/
    var current_day : String = "",
    /**足迹显示的时间格式*/
    var day_time_str : String = "",
    /**是否选中*/
    var isChoose : Boolean = false
)
