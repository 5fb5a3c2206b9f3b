/*
 * Adds the adjusted bid's relevant id and unpaid price to the settlement bean returned by the
 * server, so the callback receives them alongside the server data.
 */
package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.SettlementBean

internal class YaHooAdjustBidSettlementHandler(
    private val relevantId: String,
    private val unpaidPrice: String,
    private val onSuccess: (SettlementBean) -> Unit,
) : (SettlementBean) -> Unit {
    /**
     * Puts relevantId and unpaidPrice on the bean before onSuccess.
     */
    override fun invoke(bean: SettlementBean) {
        bean.relevantId = relevantId
        bean.unpaidPrice = unpaidPrice
        // The bean is changed in place, and onSuccess receives that same object.
        onSuccess(bean)
    }
}
