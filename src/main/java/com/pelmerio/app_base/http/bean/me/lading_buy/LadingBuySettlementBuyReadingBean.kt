/*
 * Serializable data holder for an id, a name and is_remind text.
 */
package com.pelmerio.app_base.http.bean.me.lading_buy

import java.io.Serializable

data class LadingBuySettlementBuyReadingBean(
    var id: String = "",
    var name: String = "",
    var is_remind: String = "",
) : Serializable
