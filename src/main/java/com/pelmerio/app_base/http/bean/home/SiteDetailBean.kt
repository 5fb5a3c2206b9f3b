package com.pelmerio.app_base.http.bean.home

/**
 * Every field has a default, so an instance can be built with no arguments; missing values are
 * empty strings, zero or false. free_shipping and original_freight are strings, not numbers or
 * booleans.
 */
data class SiteDetailBean(
    /// 站点id
    var site_id: Int = 0,
    // 站点名称
    var name: String = "",
    // 是否选中
    var isSelected: Boolean = false,
    // 原始协议
    var protocol: String = "",
    // 原始地址
    var original_host: String = "",
    // 原始匹配规则
    var match_rule: String = "",
    // 代理名称
    var proxy_name: String = "",
    // 描述
    var description: String = "",
    // 默认路径
    var default_path: String = "",
    // 小旗帜
    var flag: String = "",
    // 是否免运费
    var free_shipping: String = "",
    // 运费
    var original_freight: String = "",
    var series_id: String = "",
    // 路径替换
    var path_replace: String = "",
    // 搜索规则
    var search_rule: String = "",
    // 图标
    var icon: String = "",
    // 站点logo
    var site_logo: String = ""
)
