/*
 * Holds a keyword entry with separate title and search strings; every field defaults to empty.
 */
package com.pelmerio.app_base.http.bean.found

data class SearchWordBean(
    var id : String = "",
    var keyword_title: String = "",
    var keyword_search : String = "",
    var image : String = ""
)
