package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.me.ClauseBean
import com.pelmerio.app_base.http.bean.me.ConfirmBean
import com.pelmerio.app_base.http.bean.me.UserWechatBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderEditInfoBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

class UserModel : BaseMvvmViewModel() {

    /**
     * Obtained once when the model is created; every request below goes through this same
     * repository instance.
     */
    private val repository = UserRepository.getInstance()

    //编辑抢单订单
    fun getRequestEditDetail(
        request_id: String,
        onSuccess: (LadingBuyOrderEditInfoBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        // Unlike the other calls, this one has no default failure handler, so callers must always
        // pass onFail themselves.
        requestData(
            {
                // Wrapped in a lambda, so the repository call runs only when requestData invokes
                // it, not at this line.
                repository.getRequestEditDetail(request_id)
            }, onSuccess, onFail
        )
    }

    //编辑抢单订单 提交修改
    fun editRequestEditDetail(
        requestEditData: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // Failures fall back to the model's own onFail unless the caller passes one; the methods
        // below share that default.
        requestData(
            {
                repository.editRequestEditDetail(requestEditData)
            }, onSuccess, onFail
        )
    }

    fun cancelRefundSubmit(
        request_id: String,
        refund_reason: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData(
            {
                repository.cancelRefundSubmit(request_id, refund_reason)
            }, onSuccess, onFail
        )
    }

    fun getUserWechat(
        onSuccess: (UserWechatBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData(
            {
                repository.getUserWechat()
            }, onSuccess, onFail
        )
    }

    fun attemptReceiveXRCoupon(
        onSuccess: (UserWechatBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData(
            {
                repository.attemptReceiveXRCoupon()
            }, onSuccess, onFail
        )
    }

    fun clause(
        onSuccess: (ClauseBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData(
            {
                repository.clause()
            }, onSuccess, onFail
        )
    }

    fun confirm(
        destroy_reason: String,
        onSuccess: (ConfirmBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // destroy_reason is passed through as given; an empty reason is not rejected here.
        requestData(
            {
                repository.confirm(destroy_reason)
            }, onSuccess, onFail
        )
    }

    fun accountDestroyCancel(
        user_id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData(
            {
                repository.accountDestroyCancel(user_id)
            }, onSuccess, onFail
        )
    }

}
