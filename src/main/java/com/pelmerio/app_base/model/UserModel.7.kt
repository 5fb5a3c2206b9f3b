package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.CouponListBean
import com.pelmerio.app_base.http.bean.me.CouponTypeBean
import com.pelmerio.app_base.http.bean.me.order.CancelOrderListBean
import com.pelmerio.app_base.http.bean.me.package_settlement.ClearanceInfoDataBean
import com.pelmerio.app_base.http.bean.me.refund.RefundDetailsBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

/**
 * View model requests for packages, coupons, exchanges and refunds. Each method passes
 * a repository call to the shared request helpers, which deliver the result to the
 * given callbacks.
 */
class UserModel : BaseMvvmViewModel() {
    /**
     * Assigned in init during construction, so every request method sees it set. It is a var, so a
     * replacement assigned later is used by later calls.
     */
    lateinit var repository: UserRepository

    init {
        repository = UserRepository.getInstance()
    }

    /**
     * Callers that leave out onFail get the view model's own onFail handler. The default is read
     * at each call, so it uses whatever that property holds at that moment.
     */
    fun cancelPackage(
        ship_id: String,
        onSuccess: () -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        // onSuccess takes no argument here, so only whether the call succeeded reaches the caller.
        requestData({ repository.cancelPackage(ship_id) }, onSuccess, onFail)
    }

    fun modify(
        name: String,
        number: String,
        address_id: String,
        onSuccess: (ClearanceInfoDataBean) -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        requestData({ repository.modify(name, number, address_id) }, onSuccess, onFail)
    }

    fun getCouponTypes(
        buttonType: String,
        onSuccess: (List<CouponTypeBean>) -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        // This list endpoint goes through requestListData instead of requestData, to match a
        // callback that takes a List.
        requestListData({ repository.getCouponTypes(buttonType) }, onSuccess, onFail)
    }

    /**
     * Paging values are passed on as strings unchanged, with no range or number check here.
     */
    fun getCouponLists(
        service: String,
        is_show_page: String,
        per_page: String,
        page: String,
        onSuccess: (CouponListBean) -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        requestData(
            { repository.getCouponLists(service, is_show_page, per_page, page) },
            onSuccess,
            onFail
        )
    }

    fun exchange(
        exchange_code: String,
        onSuccess: () -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        requestData({ repository.exchange(exchange_code) }, onSuccess, onFail)
    }

    fun getRefundDetails(
        service_id: String,
        onSuccess: (RefundDetailsBean) -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        requestData({ repository.getRefundDetails(service_id) }, onSuccess, onFail)
    }

    fun createRefund(
        service_id: String,
        refundReasonOptionId: String,
        onSuccess: () -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        requestData(
            { repository.createRefund(service_id, refundReasonOptionId) },
            onSuccess,
            onFail
        )
    }

    fun refundList(
        is_show_page: String,
        per_page: String,
        page: String,
        page_type: String,
        onSuccess: (CancelOrderListBean) -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        requestData(
            { repository.refundList(is_show_page, per_page, page, page_type) },
            onSuccess,
            onFail
        )
    }
}
