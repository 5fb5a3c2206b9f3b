/*
 * Holds one nullable name, which stays null unless a value is given.
 */
package com.pelmerio.app_base.http.bean.home

data class DeliveryTimeBean(
    var name: String? = null
)
