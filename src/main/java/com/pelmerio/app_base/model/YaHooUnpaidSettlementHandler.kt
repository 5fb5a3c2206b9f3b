/*
 * Writes the unpaid order's relevant id onto the returned settlement bean in place and forwards
 * that same bean to onSuccess. All other bean fields are left as received.
 */
package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.SettlementBean

internal class YaHooUnpaidSettlementHandler(
    private val relevantId: String,
    private val onSuccess: (SettlementBean) -> Unit,
) : (SettlementBean) -> Unit {
    /**
     * Sets only relevantId on the bean before onSuccess.
     */
    override fun invoke(bean: SettlementBean) {
        bean.relevantId = relevantId
        onSuccess(bean)
    }
}
