/*
 * Carries title, desc, level and name strings, empty by default, plus a nullable levelInfo.
 */
package com.pelmerio.app_base.http.bean.me

data class CreditHeaderSubscribeInfoBean(
    var title: String = "",
    var desc: String = "",
    var level: String = "",
    var name: String = "",
    var levelInfo: CreditLevelInfoBean? = null
)
