/*
 * Holds paging counters for a cart list, each defaulting to -1 rather than zero.
 */
package com.pelmerio.app_base.http.bean.shopping_cart

data class PaginateDataBean (
    var current_page: Long = -1L,
    var per_page: Long = -1L,
    var last_page: Long = -1L,
)
