package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.me.YahooOrderAdjustBidInfoBean
import com.pelmerio.app_base.http.bean.me.YahooOrderListBean
import com.pelmerio.app_base.http.bean.me.YahooStateBean
import com.pelmerio.app_base.http.bean.me.order.OrderListBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

// Order-list, Yahoo auction order and bid-adjustment request functions, each of which
// forwards to the repository through the base class's requestData helper.
class UserModel : BaseMvvmViewModel() {
    val repository = UserRepository.getInstance()

    /**
     * onFail has no default here, unlike the other requests, and is_show_page comes after the
     * callbacks, so callers must pass it last or by name.
     */
    fun getAllLists(
        title: String,
        page: String,
        product_source_site: String,
        status: String,
        start_time: String,
        end_time: String,
        per_page: String,
        onSuccess: (data: OrderListBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit,
        is_show_page: String,
    ) {
        requestData({
            // The repository takes arguments in a different order from this signature: per_page
            // and is_show_page come right after page. All of them are Strings, so a swap still
            // compiles but sends the wrong query values.
            repository.getAllLists(
                title,
                page,
                per_page,
                is_show_page,
                product_source_site,
                status,
                start_time,
                end_time
            )
        }, onSuccess, onFail)
    }


    /**
     * 订单列表
     * */
    fun getLists(
        service: String,
        page: String,
        page_last_id: String,
        per_page: String = "20",
        onSuccess: (data: OrderListBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = getOnFail(),
        is_show_page: String = "1",
    ) {
        // per_page has a default but comes before onSuccess, so a caller that wants the default
        // must pass the callbacks by name.
        requestData({
            // page_last_id goes to the repository last, after is_show_page.
            repository.getLists(service, page, per_page, is_show_page, page_last_id)
        }, onSuccess, onFail)
    }

    fun getYahooLists(
        service: String,
        page: String,
        page_last_update_time: String,
        onSuccess: (data: YahooOrderListBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = getOnFail(),
        per_page: String = "20"
    ) {
        requestData({
            // page_last_update_time is passed after per_page, although it comes before it in this
            // signature.
            repository.getYahooLists(service, page, per_page, page_last_update_time)
        }, onSuccess, onFail)
    }

    /**
     * 訂單取消
     * */
    fun cancelYahooOrder(
        auctionOrderId: String,
        onSuccess: (data: YahooStateBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = getOnFail()
    ) {
        requestData({
            repository.cancelYahooOrder(auctionOrderId)
        }, onSuccess, onFail)
    }

    /**
     * 雅虎螞蟻聯賣 馬上得標
     * */
    fun bidNowYahooOrder(
        auctionOrderId: String,
        onSuccess: (data: YahooStateBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = getOnFail()
    ) {
        requestData({
            repository.bidNowYahooOrder(auctionOrderId)
        }, onSuccess, onFail)
    }

    /**
     * 雅虎螞蟻聯賣 調降
     * */
    fun getYahooOrderAdjustBidInfo(
        auctionOrderId: String,
        onSuccess: (data: YahooOrderAdjustBidInfoBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = getOnFail()
    ) {
        requestData({
            repository.getYahooOrderAdjustBidInfo(auctionOrderId)
        }, onSuccess, onFail)
    }

    /**
     * 雅虎螞蟻聯賣 調降
     * */
    fun adjustBidCreditOrder(
        auctionOrderId: String,
        unpaidPrice: String,
        onSuccess: (data: YahooStateBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = getOnFail()
    ) {
        requestData({
            // unpaidPrice is forwarded as given, with no parsing or checks here.
            repository.adjustBidCreditOrder(auctionOrderId, unpaidPrice)
        }, onSuccess, onFail)
    }

}
