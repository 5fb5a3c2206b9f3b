package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.app_base.http.bean.home.AuctionPriceInfoBean
import com.pelmerio.app_base.http.bean.me.CreditInfoBean
import com.pelmerio.app_base.http.bean.me.CreditSettlementInfoBean
import com.pelmerio.app_base.http.bean.me.DomainInfoBean
import com.pelmerio.app_base.http.bean.me.PaymentBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

// Credit, payment, yahoo auction and domain requests, each of which forwards to the
// repository through requestData.
class UserModel : BaseMvvmViewModel() {

    /**
     * Taken once when the view model is built and reused by every request.
     */
    private val repository = UserRepository.getInstance()

    /**
     * Unlike the other requests here, onFail has no default, so every caller must pass its own
     * failure handler.
     */
    fun creditInfo(onSuccess: (CreditInfoBean) -> Unit, onFail: (Int, String) -> Unit) {
        this.requestData(
            request = {
                repository.creditInfo()
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * When onFail is omitted, it defaults to the base view model's onFail, which Kotlin reads at
     * each call. The requests below follow the same rule.
     */
    fun settlementCredit(
        level: String,
        onSuccess: (CreditSettlementInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        this.requestData(
            request = {
                repository.settlementCredit(level)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * onSuccess takes no argument, so the caller gets no response data, only the signal that the
     * refund succeeded.
     */
    fun refundCredit(
        level: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        this.requestData(
            request = {
                repository.refundCredit(level)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * nper is the only nullable argument and is forwarded unchanged. The other four strings are
     * always non-null.
     */
    fun paymentPay(
        settlementSign: String,
        formType: String,
        payType: String,
        nper: String?,
        level: String,
        onSuccess: (PaymentBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        this.requestData(
            request = {
                repository.paymentPay(settlementSign, formType, payType, nper, level)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun yahooShow(
        auction_order_id: String,
        onSuccess: (AuctionPriceInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        this.requestData(
            request = {
                repository.yahooShow(auction_order_id)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * As with refundCredit, onSuccess is called without the response, so nothing from the update
     * reaches the caller.
     */
    fun yahooUpdate(
        auction_order_id: String,
        expressQuality: String,
        origin_ship: String,
        remarks: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        this.requestData(
            request = {
                repository.yahooUpdate(auction_order_id, expressQuality, origin_ship, remarks)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun domainInfo(
        path: String,
        onSuccess: (DomainInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        this.requestData(
            request = {
                repository.domainInfo(path)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

}
