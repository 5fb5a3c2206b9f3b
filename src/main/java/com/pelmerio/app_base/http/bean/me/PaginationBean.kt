/*
 * Paging metadata with every field kept as a String, so page numbers must be parsed before any
 * arithmetic.
 */
package com.pelmerio.app_base.http.bean.me

data class PaginationBean    (
 var total:String="",
 var count:String="",
 var current_page:String="",
 var last_page:String="",
 var per_page:String="",
 var from:String="",
 var to:String="",
)
