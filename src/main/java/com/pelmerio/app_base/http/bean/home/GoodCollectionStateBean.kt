/*
 * Holds a single is_collect flag for a good, false by default.
 */
package com.pelmerio.app_base.http.bean.home

data class GoodCollectionStateBean(
    var is_collect: Boolean = false
)
