/*
 * Parameter data for the order list's bottom entry, held as its paramData.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

/**
 * Its only field, storageType, defaults to an empty string.
 */
data class LadingBuyOrderListBottomParamDataBean(
    var storageType: String = "",
)
