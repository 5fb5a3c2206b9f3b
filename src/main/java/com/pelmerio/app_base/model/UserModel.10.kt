package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyApplyFailureOrderDetailBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderListBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderRefundDetailBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderDetailInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

import java.util.ArrayList

/**
 * Each method wraps one repository call in requestData and hands the caller's callbacks through
 * unchanged. When onFail is omitted, the inherited onFail is used.
 */
class UserModel : BaseMvvmViewModel() {

    /**
     * Looked up once when the model is created and shared by all requests it makes.
     */
    private val repository: UserRepository = UserRepository.getInstance()

    /**
     * Unlike the other methods here, onFail has no default, so every caller must pass its own
     * failure handler.
     */
    fun cancelLadingBuyOrder(request_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit) {
        requestData(
            request = {
                repository.cancelLadingBuyOrder(request_id)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun getLadingBuyOrderPriceInfo(id: ArrayList<String>, keyType: String, onSuccess: (LadingBuyOrderPriceInfoBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData(
            request = { repository.getLadingBuyOrderPriceInfo(id, keyType) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * onSuccess takes a non-null bean here, while every other fetcher in this class accepts null.
     */
    fun getLadingBuyOrderDetails(service: String, id: String, onSuccess: (LadingBuyOrderDetailInfoBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData(
            request = { repository.getLadingBuyOrderDetails(service, id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun getLadingBuyFailureOrderList(tab: String, page: String, onSuccess: (LadingBuyFailureOrderListBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData(
            request = { repository.getLadingBuyFailureOrderList(tab, page) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun getLadingBuyApplyFailureOrderDetail(request_id: String, onSuccess: (LadingBuyApplyFailureOrderDetailBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData(
            request = { repository.getLadingBuyApplyFailureOrderDetail(request_id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun getLadingBuyFailureOrderRefundDetail(refund_id: String, onSuccess: (LadingBuyFailureOrderRefundDetailBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData(
            request = { repository.getLadingBuyFailureOrderRefundDetail(refund_id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * Reuses the refund detail bean type from getLadingBuyFailureOrderRefundDetail; only the
     * repository call and the id it takes differ.
     */
    fun getLadingBuyFailureOrderCancelDetail(request_id: String, onSuccess: (LadingBuyFailureOrderRefundDetailBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData(
            request = { repository.getLadingBuyFailureOrderCancelDetail(request_id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }
}
