package com.pelmerio.app_base.http.bean.me.lading_buy

//挂单偏好
data class PreferenceConfigBean(
    var ruleLink: String = "",
    var setup: ArrayList<PreferencesInfoBean> = ArrayList()
)
