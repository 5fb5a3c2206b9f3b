package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * This type nests itself through option, so one option can hold a further setting with its own
 * title, key, default and choices.
 */
data class PreferencesOptionBean(
//参数值
    var paramVal: String = "",
//按钮上显示的值
    var buttonText: String = "",
//按钮颜色
    var colour: String = "",
//物流公司提醒
    var logisticsDescription: String = "",
//提醒内容
    var remindDescription: String = "",

//参数关键字
    var paramKey: String = "",
//设置标题
    var title: String = "",
//默认值
    var defaultOption: String = "",
//选项
    var option: ArrayList<PreferencesOptionBean> = ArrayList()
)
