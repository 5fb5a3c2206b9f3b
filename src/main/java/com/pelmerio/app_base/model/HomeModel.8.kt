package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.CouponsNewUserBean
import com.pelmerio.app_base.http.bean.home.GatherCountBean
import com.pelmerio.app_base.http.bean.home.MyFavoritesBean
import com.pelmerio.app_base.http.bean.home.OriginShipBean
import com.pelmerio.app_base.http.bean.home.VerifyLinkBean
import com.pelmerio.app_base.http.bean.home.VersionAuditBean
import com.pelmerio.app_base.http.bean.home.YahooOrderConfirmBean
import com.pelmerio.app_base.http.repository.HomeRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

/**
 * Each method hands its repository call to requestData as a block, together with the callbacks, so
 * requestData decides when the request runs.
 */
class HomeModel : BaseMvvmViewModel() {
    private var repository: HomeRepository = HomeRepository.getInstance()

    //我的收藏
    fun getMyFavoritesTotal(
        onSuccess: (MyFavoritesBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        // Unlike the other calls here, this one gives onFail no default, so every caller must pass
        // its own failure handler.
        requestData({
            repository.getMyFavoritesTotal(

            )
        }, onSuccess, onFail)
    }

    //拍賣-登录是否有-進行中、歷史得標、登錄者id
    fun gatherCount(
        onSuccess: (GatherCountBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // When no onFail is passed, the default is this view model's inherited handler.
        requestData({
            repository.gatherCount(
            )
        }, onSuccess, onFail)
    }

    //雅虎竞拍订单确认
    fun orderConfirm(
        goods_id: String?,  //竞拍ID
        auctionOrderId: String?,//订单ID
        onSuccess: (YahooOrderConfirmBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            // Both ids may be null and are passed on unchanged; nothing here checks them.
            repository.orderConfirm(goods_id, auctionOrderId)
        }, onSuccess, onFail)
    }

    //版本审核
    fun versionAudit(
        onSuccess: (VersionAuditBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            repository.versionAudit()
        }, onSuccess, onFail)
    }

    //所有渠道出货时间，线下订单时间数据
    fun getOriginShip(
        onSuccess: (OriginShipBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            repository.getOriginShip()
        }, onSuccess, onFail)
    }

    //雅虎竞拍，查询链接
    fun verifyLink(
        url: String,
        onSuccess: (VerifyLinkBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            repository.verifyLink(url)
        }, onSuccess, onFail)
    }

    //检查新注册用户优惠券
    fun getCouponNewUser(
        user_id: String,
        onSuccess: (CouponsNewUserBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            repository.getCouponNewUser(user_id)
        }, onSuccess, onFail)
    }


}
