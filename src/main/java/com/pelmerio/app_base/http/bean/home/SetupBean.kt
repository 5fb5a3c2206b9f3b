/*
 * Mutable holder for one setup entry and its choices; option starts as an empty, non-null list.
 */
package com.pelmerio.app_base.http.bean.home

data class SetupBean(
    var title: String = "",
    /** 何処Button位置 */
    var ButtonPosition: String = "",
    var defaultOption: String = "",
    var paramKey: String = "",
    var option: List<SetupOptionBean> = ArrayList(),
)
