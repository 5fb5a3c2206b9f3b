/*
 * One settlement info row; every property is a string defaulting to empty, and it is Serializable
 * like its group.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

data class LadingBuySettlementInfoBean(
    var title: String = "",
    var isRemind: String = "",
    var remindType: String = "",
    var remindTitle: String = "",
    var remindColour: String = "",
    var titleValue: String = "",
    var titleValueColour: String = "",
    var underlineStatus: String = "",
) : java.io.Serializable
