/*
 * Describes one collected good: its site, links, image, sale and delisting states, and a selection
 * flag.
 */
package com.pelmerio.app_base.http.bean.home

/**
 * Every field has a default, so the class can be built with no arguments; only up_goods and
 * down_goods may be null.
 */
data class GoodCollectionDetailBean (
    var id: String = "",
    var user_id: String = "",
    var site_id: String = "",
    var goods_id: String = "",
    var title: String = "",
    var url: String = "",
    var img_url: String = "",
    var up_goods: CollectionGoodStateDteailBean? = null, //抢购信息
    var down_goods: CollectionGoodStateDteailBean? = null, //下架信息
    var is_invalid: String = "",
    var create_time: String = "",
    var update_time: String = "",
    var site_name: String = "",
    var display_site_name: String = "",
    var isChoose: Boolean = false
)
