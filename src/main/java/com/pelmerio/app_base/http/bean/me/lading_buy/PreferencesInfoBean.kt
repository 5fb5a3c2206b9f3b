/*
 * Describes one preference setting and its selectable options, which can nest further options;
 * every field defaults to empty.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class PreferencesInfoBean(
//设置标题
    var title: String = "",
//按钮位置
    var ButtonPosition: String = "",
//默认值
    var defaultOption: String = "",
//参数关键字
    var paramKey: String = "",
//提醒内容
    var remindDescription: String = "",
//选项
    var option: ArrayList<PreferencesOptionBean> = ArrayList()
)
