/*
 * Mutable fields for one additional-service entry: reminder image strings, three boolean flags
 * defaulting to false, and text and id strings.
 */
package com.pelmerio.app_base.http.bean.me.package_settlement

data class AdditionalServicesDataBean (
    var isRemindImg: String = "",
    var remindImgType: String = "",
    var remindImgValue: String = "",

    var isRecommend: Boolean = false,
    var readyState: Boolean = false,
    var defaultStatus: Boolean = false,
    var title: String = "",
    var remindTitle: String = "",
    var content: String = "",
    var id: String = "",

)
