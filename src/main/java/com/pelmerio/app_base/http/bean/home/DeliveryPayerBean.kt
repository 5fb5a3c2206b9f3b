/*
 * Pairs a string id with a name, both defaulting to empty.
 */
package com.pelmerio.app_base.http.bean.home

data class DeliveryPayerBean(
    var id: String = "",
    var name: String = "",
)
