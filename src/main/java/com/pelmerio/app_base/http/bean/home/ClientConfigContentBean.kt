/*
 * Strings default to empty, and force_update defaults to a fresh empty list for each instance.
 */
package com.pelmerio.app_base.http.bean.home

data class ClientConfigContentBean(
    var apk_url:String="",
    var description:String="",
    var version:String="",
    var update_time:String="",
    var force_update:ArrayList<String> = arrayListOf()
)
