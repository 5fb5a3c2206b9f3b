/*
 * Wraps a result list of FootprintDataBean items, empty when none is given.
 */
package com.pelmerio.app_base.http.bean.home

data class FootprintBean (
    var result: List<FootprintDataBean> = arrayListOf()
)
