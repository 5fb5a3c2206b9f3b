/*
 * Holds nullable id and title that stay null unless set, with type 0 and empty data by default.
 */
package com.pelmerio.app_base.http.bean.home

data class WidgetBean(
    var id: Long ?= null,
    var title: String ?= null,
    var type: Int = 0,
    var data: String = ""
)
