/*
 * Holds a URL and a data type as strings, both empty by default, and is Serializable.
 */
package com.pelmerio.app_base.http.bean.home

import java.io.Serializable

data class RequestBean(
    var url:String="",
    var dataType:String=""
):Serializable
