/*
 * Carries four string fields (id, site, siteId, dataType), each defaulting to empty, so it can be
 * built without arguments.
 */
package com.pelmerio.app_base.http.bean.home

data class RequestProductDetailsBean(
    var id:String="",
    var site:String="",
    var siteId:String="",
    var dataType:String=""
)
