package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.SettlementBean

internal class SettlementSuccessHandler(
    private val specificationId: String?,
    private val rapidPlaceOrderType: String?,
    private val onSuccess: (SettlementBean) -> Unit,
) : (SettlementBean) -> Unit {
    /**
     * Copies the request's specification id and order type onto the bean before onSuccess.
     */
    override fun invoke(bean: SettlementBean) {
        bean.specification_id = specificationId
        bean.rapidPlaceOrderType = rapidPlaceOrderType
        onSuccess(bean)
    }
}
