package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.PaymentMethodBean
import com.pelmerio.app_base.http.bean.me.CategoryBean
import com.pelmerio.app_base.http.bean.me.PackageInfoBean
import com.pelmerio.app_base.http.bean.me.PaymentBean
import com.pelmerio.app_base.http.bean.me.order_detail.OrderDetailBean
import com.pelmerio.app_base.http.bean.me.package_settlement.PackageRequestBean
import com.pelmerio.app_base.http.bean.me.package_settlement.PackageSettlementInfoBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

/**
 * Each method forwards to the repository and reports through onSuccess or onFail, which mostly
 * defaults to the base class's handler.
 */
class UserModel : BaseMvvmViewModel() {
    private val repository = UserRepository.getInstance()

    /**
     * Unlike the other calls, onFail has no default here, so every caller must handle the failure
     * itself.
     */
    fun getOrderDetails(
        service: String,
        itemId: String,
        onSuccess: (OrderDetailBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        requestData({ repository.getOrderDetails(service, itemId) }, onSuccess, onFail)
    }

    fun getPackageInfo(
        shelf_no: String,
        ship_id: String,
        onSuccess: (PackageInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.getPackageInfo(shelf_no, ship_id) },
            onSuccess, onFail
        )
    }

    /**
     * List results go through requestListData rather than requestData.
     */
    fun getPackageCategories(
        onSuccess: (List<CategoryBean>) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestListData({ repository.getPackageCategories() }, onSuccess, onFail)
    }

    fun settlement(
        packageRequestBean: PackageRequestBean,
        onSuccess: (PackageSettlementInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.settlement(packageRequestBean) },
            onSuccess, onFail
        )
    }

    /**
     * Only identity_id is replaced when null; couponId, couponSign, nper and declare_source reach
     * the repository as given, null included.
     */
    fun pay(
        settlementSign: String,
        formType: String,
        payType: String,
        identity_id: String?,
        couponId: String?,
        couponSign: String?,
        nper: String?,
        declare_source: String?,
        onSuccess: (PaymentBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData(
            {
                // A missing identity is sent as an empty string
                repository.pay(
                    settlementSign,
                    formType,
                    payType,
                    identity_id ?: "",
                    couponId,
                    couponSign,
                    nper,
                    declare_source
                )
            },
            onSuccess, onFail
        )
    }

    fun choicePayType(
        total_amount: String,
        onSuccess: (List<PaymentMethodBean>) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestListData({ repository.choicePayType(total_amount) }, onSuccess, onFail)
    }

    /**
     * onSuccess takes no argument, so the caller learns only that the cancel succeeded, not any
     * returned data.
     */
    fun cancel(
        service: String,
        id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({ repository.cancel(service, id) }, onSuccess, onFail)
    }
}
