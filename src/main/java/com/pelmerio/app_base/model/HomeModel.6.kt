package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.FootprintBean
import com.pelmerio.app_base.http.bean.home.PaymentBean
import com.pelmerio.app_base.http.bean.home.PaymentQueryBean
import com.pelmerio.app_base.http.repository.HomeRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel
import java.util.ArrayList

/**
 * Each request method passes its onSuccess and onFail to requestData. Leaving onFail out uses the
 * base class's onFail, which is read at each call.
 */
class HomeModel : BaseMvvmViewModel() {

    private val repository = HomeRepository.getInstance()

    /**
     * 订单支付提交信息
     */
    fun payment(
        formType: String,
        payType: String?,
        settlementSign: String?,
        couponId: String?,
        couponSign: String?,
        relevantId: String?,
        nper: String?,
        onSuccess: (PaymentBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // The repository call sits in an unevaluated lambda, so it runs only when requestData
        // invokes it.
        requestData({
            repository.payment(
                formType,
                payType,
                settlementSign,
                couponId,
                couponSign,
                relevantId,
                nper
            )
        }, onSuccess, onFail)
    }

    /**
     * 订单支付提交信息
     */
    fun payment(
        formType: String,
        payType: String?,
        settlementSign: String?,
        relevantId: String?,
        unpaidPrice: String?,
        couponId: String?,
        couponSign: String?,
        nper: String?,
        onSuccess: (PaymentBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // This overload takes eight strings and the other takes seven, and relevantId comes before
        // the coupon fields here but after them there. Every argument is a String, so a positional
        // swap still compiles; callers must follow the order of the overload they pick.
        requestData({
            repository.payment(
                formType,
                payType,
                settlementSign,
                relevantId,
                unpaidPrice,
                couponId,
                couponSign,
                nper
            )
        }, onSuccess, onFail)
    }

    /**
     * 查询订单支付状态
     */
    fun queryPayment(
        tradeNo: String,
        formType: String?,
        onSuccess: (PaymentQueryBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            repository.queryPayment(tradeNo, formType)
        }, onSuccess, onFail)
    }


    /**
     * 足迹-列表
     */
    fun historyList(
        page: Int,
        per_page: Int,
        order_by: String,
        onSuccess: (FootprintBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // Paging and order values are forwarded unchanged, with no range check here.
        requestData({
            repository.historyList(page, per_page, order_by)
        }, onSuccess, onFail)
    }

    /**
     * 足迹-清空
     */
    fun historyClear(
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            repository.historyClear()
        }, onSuccess, onFail)
    }

    /**
     * 足迹-销毁
     */
    fun historyDestory(
        ids: ArrayList<Number>,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            repository.historyDestory(ids)
        }, onSuccess, onFail)
    }

    /**
     *  收藏
     */
    fun favorite(
        site: String,
        merchant_name: String,
        merchant_id: String,
        home: String,
        logo: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            repository.favorite(site, merchant_name, merchant_id, home, logo)
        }, onSuccess, onFail)
    }

    fun update(
        id: String,
        is_special: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            repository.update(id, is_special)
        }, onSuccess, onFail)
    }

}
