package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderListBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuySettlementDetailBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

/**
 * Each method wraps one repository call in requestData or requestListData and passes the caller's
 * callbacks through.
 */
class UserModel : BaseMvvmViewModel() {

    private val repository = UserRepository.getInstance()
    /**
     * Unlike the other calls, onFail has no default here, so every caller must supply its own
     * failure handler.
     */
    fun getPreferenceConfig(
        request_cart_ids: ArrayList<String>,
        storageType: String,
        onSuccess: (PreferenceConfigBean) -> Unit,
        onFail: (Int, String) -> Unit,
    ) {
        requestData({ repository.getPreferenceConfig(request_cart_ids, storageType) }, onSuccess, onFail)
    }

    /**
     * onFail defaults to the view model's own onFail, so callers may leave failure handling to it.
     */
    fun settlement(
        params: String,
        storageType: String,
        request_cart_ids: List<String>,
        onSuccess: (LadingBuySettlementDetailBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail,
    ) {
        requestData({ repository.settlement(params, storageType, request_cart_ids) }, onSuccess, onFail)
    }

    fun getLadingBuyTypes(
        onSuccess: (List<LadingBuyTypeBean?>) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail,
    ) {
        // Uses requestListData rather than requestData because the result is a list whose elements
        // may be null.
        requestListData({ repository.getLadingBuyTypes() }, onSuccess, onFail)

    }

    fun getLadingBuyOrderList(
        service: String,
        per_page: Int,
        page: Int,
        onSuccess: (LadingBuyOrderListBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail,
    ) {
        requestData(
            { repository.getLadingBuyOrderList(service, per_page, page) },
            onSuccess,
            onFail
        )
    }

    fun getLadingBuyWaitSubmitOrderDetail(
        id: String,
        onSuccess: (LadingBuyWaitSubmitOrderDetailBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail,
    ) {
        requestData({ repository.getLadingBuyWaitSubmitOrderDetail(id) }, onSuccess, onFail)
    }

    /**
     * Each product field is nullable and is handed to the repository unchanged, null included.
     */
    fun updateLadingBuyWaitSubmitOrderDetail(
        id: String,
        productName: String?,
        productVariation: String?,
        productPrice: String?,
        productAmount: String?,
        productRemark: String?,
        onSuccess: (LadingBuyWaitSubmitOrderDetailBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail,
    ) {
        requestData(
            {
                repository.updateLadingBuyWaitSubmitOrderDetail(
                    id,
                    productName,
                    productVariation,
                    productPrice,
                    productAmount,
                    productRemark
                )
            }, onSuccess, onFail
        )
    }

    /**
     * onSuccess takes no value, so callers learn only that the delete succeeded, not any returned
     * body.
     */
    fun deleteLadingBuyWaitSubmitOrder(
        id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail,
    ) {
        requestData({ repository.deleteLadingBuyWaitSubmitOrder(id) }, onSuccess, onFail)
    }

}
