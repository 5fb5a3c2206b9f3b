/*
 * Mutable holder pairing a Long id with a name, defaulting to 0 and empty.
 */
package com.pelmerio.app_base.http.bean.home

data class TabBean (var id: Long = 0,
                    var name: String = "")
