package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.me.UserCenterCounterBean
import com.pelmerio.app_base.http.bean.me.lading_buy.ApplyOrderInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.MatchSiteBean
import com.pelmerio.app_base.http.bean.me.lading_buy.PoundageBean
import com.pelmerio.app_base.http.bean.me.order_detail.CancelOrderDetailBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

class UserModel : BaseMvvmViewModel() {

    /**
     * The repository is fetched once per model from UserRepository.getInstance(); this class keeps
     * no request state of its own.
     */
    private val repository = UserRepository.getInstance()

    fun details(
        service_id: String,
        page_type: String,
        onSuccess: (CancelOrderDetailBean) -> Unit,
        onFail: (code: Int, error: String) -> Unit = this.onFail
    ) {
        // Every method follows this pattern: the repository call is wrapped in a lambda and handed
        // to requestData with both callbacks. When the caller passes no onFail, the base model's
        // onFail handler is used.
        requestData(
            {
                repository.details(service_id, page_type)
            }, onSuccess, onFail
        )
    }

    /**
     * 发货-确认、待出库-确认收货
     */
    fun confirmItem(
        item_id: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String) -> Unit = this.onFail
    ) {
        // onSuccess takes no argument, so callers learn only that the call succeeded, not any
        // returned data.
        requestData(
            {
                repository.confirmItem(item_id)
            }, onSuccess, onFail
        )
    }

    /**
     * 举报(Report)商家(store）站点（site）商品（product）订单（order)
     * @param report_object S/P/O
     * @param object_id id
     * @param report_type 举报类型
     * @param extra_desc 备注说明
     * @param url 商品链接（举报商品时必填）
     * @param site 站点编码（举报站点是必填）
     */
    fun repor(
        report_object: String,
        object_id: String,
        report_type: String,
        extra_desc: String,
        url: String,
        site: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, error: String) -> Unit = this.onFail
    ) {
        requestData(
            {
                // No field is checked here, so the caller must supply url for product reports and
                // site for site reports.
                repository.repor(report_object, object_id, report_type, extra_desc, url, site)
            }, onSuccess, onFail
        )
    }

    /**
     * 获取个人中心信息
     */
    fun userCenterCounter(
        onSuccess: (UserCenterCounterBean) -> Unit,
        onFail: (code: Int, error: String) -> Unit = this.onFail
    ) {
        requestData(
            {
                repository.userCenterCounter()
            }, onSuccess, onFail
        )
    }

    /**
     * 获取手续费金额
     *
     * @param jpyPrice 日元
     * @param amount 汇率四位小数截取字符串
     */
    fun getServiceCharge(
        jpyPrice: String,
        amount: String,
        onSuccess: (PoundageBean) -> Unit,
        onFail: (code: Int, error: String) -> Unit = this.onFail
    ) {
        // Both values are forwarded untouched; cutting the rate to four decimals is left to the
        // caller.
        requestData({ repository.getServiceCharge(jpyPrice, amount) },
            onSuccess,
            onFail)
    }

    /**
     * 匹配仓库地址
     * @param type 类型 0：仓库匹配 1：热门站点
     * @param relevantVal 仓标识
     */
    fun matchSite(
        type: String, relevantVal: String,
        onSuccess: (MatchSiteBean) -> Unit,
        onFail: (code: Int, error: String) -> Unit = this.onFail
    ) {
        // type is forwarded as a string with no check, so callers must send the 0 or 1 listed
        // above.
        requestData({ repository.matchSite(type, relevantVal) },
            onSuccess,
            onFail)
    }

    /**
     * 加入购物车
     * @param productUrl 商品链接
     * @param productName 商品名称
     * @param productVariation   规格属性  颜色：黑  尺寸：大
     * @param productPrice 商品单价，含货币单位
     * @param productAmount 商品数量
     * @param productRemark 商品备注
     * @param storageType   站点或仓库标识 storage_tag
     */
    fun cartAdd(
        productUrl: String,
        productName: String,
        productVariation: String,
        productPrice: String,
        productAmount: String,
        productRemark: String,
        storageType: String,
        onSuccess: (ApplyOrderInfoBean) -> Unit,
        onFail: (code: Int, error: String) -> Unit = this.onFail
    ) {
        requestData(
            {
                // All arguments are strings, so a swap in this order would still compile and go
                // unnoticed.
                repository.cartAdd(
                    productUrl, productName, productVariation, productPrice, productAmount, productRemark, storageType
                )
            }, onSuccess, onFail
        )
    }


}
