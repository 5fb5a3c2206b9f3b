/*
 * Routes the app's account, address, order, coupon, refund, credit and lading-buy calls through
 * one shared object that implements UserApi. Every override hands its work to Dispatchers.IO with
 * withContext and returns the result unchanged. Most overrides call a suspend helper named after
 * the method plus "Request". Some instead build a request value and invoke it with (). The helpers
 * shown get a UserApi from HttpService.instance.createApi and call the endpoint of the same name
 * on it. The only state is the lazily created singleton, so calls can run in any order and need no
 * setup beyond first access.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.CouponListBean
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.app_base.http.bean.home.AuctionPriceInfoBean
import com.pelmerio.app_base.http.bean.home.PaymentMethodBean
import com.pelmerio.app_base.http.bean.me.AddressBean
import com.pelmerio.app_base.http.bean.me.AreaCodeBean
import com.pelmerio.app_base.http.bean.me.CategoryBean
import com.pelmerio.app_base.http.bean.me.CityBean
import com.pelmerio.app_base.http.bean.me.ClauseBean
import com.pelmerio.app_base.http.bean.me.ConfirmBean
import com.pelmerio.app_base.http.bean.me.CouponTypeBean
import com.pelmerio.app_base.http.bean.me.CreditInfoBean
import com.pelmerio.app_base.http.bean.me.CreditSettlementInfoBean
import com.pelmerio.app_base.http.bean.me.DomainInfoBean
import com.pelmerio.app_base.http.bean.me.OrderTypeBean
import com.pelmerio.app_base.http.bean.me.PackageInfoBean
import com.pelmerio.app_base.http.bean.me.PaymentBean
import com.pelmerio.app_base.http.bean.me.TraceBean
import com.pelmerio.app_base.http.bean.me.UploadUserImageBean
import com.pelmerio.app_base.http.bean.me.UserBean
import com.pelmerio.app_base.http.bean.me.UserCenterCounterBean
import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.app_base.http.bean.me.UserWechatBean
import com.pelmerio.app_base.http.bean.me.YahooOrderAdjustBidInfoBean
import com.pelmerio.app_base.http.bean.me.YahooOrderListBean
import com.pelmerio.app_base.http.bean.me.YahooStateBean
import com.pelmerio.app_base.http.bean.me.lading_buy.ApplyOrderInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyApplyFailureOrderDetailBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderListBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderRefundDetailBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderDetailInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderEditInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderListBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuySettlementDetailBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.pelmerio.app_base.http.bean.me.lading_buy.MatchSiteBean
import com.pelmerio.app_base.http.bean.me.lading_buy.PoundageBean
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.pelmerio.app_base.http.bean.me.order.CancelOrderListBean
import com.pelmerio.app_base.http.bean.me.order.OrderListBean
import com.pelmerio.app_base.http.bean.me.order_detail.CancelOrderDetailBean
import com.pelmerio.app_base.http.bean.me.order_detail.OrderDetailBean
import com.pelmerio.app_base.http.bean.me.package_settlement.ClearanceInfoDataBean
import com.pelmerio.app_base.http.bean.me.package_settlement.PackageRequestBean
import com.pelmerio.app_base.http.bean.me.package_settlement.PackageSettlementInfoBean
import com.pelmerio.app_base.http.bean.me.refund.RefundDetailsBean

import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The private constructor forces every caller through the companion, so the whole app shares one
 * object. The class declares no fields, so concurrent coroutines share no per-call data through
 * it.
 */
class UserRepository private constructor() : UserApi {

    companion object {
        /**
         * Without this rename, the property's JVM getter would be named getInstance and clash with
         * the getInstance() function below. Renaming the getter to instance() lets both exist, and
         * Java callers can use either.
         */
        @get:JvmName("instance")
        val instance: UserRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { UserRepository() }
        /**
         * Returns the same object as instance. The first access through either path runs the lazy
         * initializer. SYNCHRONIZED mode takes a lock, so concurrent first accesses still
         * construct exactly one UserRepository.
         */
        fun getInstance() = instance
    }

    /**
     * withContext suspends the caller until the request finishes, then resumes it on the caller's
     * original dispatcher. So this is safe to call from the main thread, because the blocking
     * network work runs on the IO pool. An exception thrown by LoginRequest propagates to the
     * caller unchanged; it is not caught here.
     */
    override suspend fun login(type: String, token: String?, phone: String?, verifyCode: String?, mail: String?, pass: String?): Response<UserBean> =
        withContext(Dispatchers.IO) { LoginRequest(type, token, phone, verifyCode, mail, pass)() }

    /**
     * LoginOutRequest(token) yields a value that is then invoked with (), and the request happens
     * in that second call inside the IO block. The same construct-then-invoke form is used by
     * login, modifyLoginPhone, getYahooTypes, getYahooLists, getYahooOrderAdjustBidInfo, modify,
     * matchSite and getUserWechat.
     */
    override suspend fun loginOut(token: String): ResponseBean =
        withContext(Dispatchers.IO) { LoginOutRequest(token)() }

    /**
     * phone and type are forwarded unchanged and in declared order. Nothing is validated at this
     * layer, so an empty string reaches the helper as it is.
     */
    override suspend fun sendCode(phone: String, type: String): ResponseBean =
        withContext(Dispatchers.IO) { sendCodeRequest(phone, type) }

    /**
     * Takes the same uniqueId that resetPassword expects. Nothing here links the two calls, so the
     * caller must keep that identifier between requesting the code and resetting.
     */
    override suspend fun sendCodeReset(uniqueId: String): ResponseBean =
        withContext(Dispatchers.IO) { sendCodeResetRequest(uniqueId) }

    /**
     * Both newPasswd and cfmPasswd are forwarded. This method does not compare them, so any
     * equality check happens past this layer.
     */
    override suspend fun resetPassword(uniqueId: String, verifyCode: String, newPasswd: String, cfmPasswd: String): Response<Boolean> =
        withContext(Dispatchers.IO) { resetPasswordRequest(uniqueId, verifyCode, newPasswd, cfmPasswd) }

    override suspend fun sendMailRegisterCode(email: String): ResponseBean =
        withContext(Dispatchers.IO) { sendMailRegisterCodeRequest(email) }

    /**
     * Sends one key/value pair per call. To change several fields in one request, use
     * modifyUserInfoForMultiple, which takes a single pre-encoded data string.
     */
    override suspend fun modifyUserInfo(key: String, value: String): ResponseBean =
        withContext(Dispatchers.IO) { modifyUserInfoRequest(key, value) }

    override suspend fun modifyLoginPhone(phone: String, verifyCode: String): ResponseBean =
        withContext(Dispatchers.IO) { ModifyLoginPhoneRequest(phone, verifyCode)() }

    /**
     * All five values are Strings in a fixed order, so swapping password and repeat_password, or
     * code and invite_code, still compiles. An empty invite_code is forwarded like any other
     * value.
     */
    override suspend fun emailRegister(email: String, code: String, password: String, repeat_password: String, invite_code: String): ResponseBean =
        withContext(Dispatchers.IO) { emailRegisterRequest(email, code, password, repeat_password, invite_code) }

    override suspend fun sendMailCode(email: String): ResponseBean =
        withContext(Dispatchers.IO) { sendMailCodeRequest(email) }

    /**
     * Unlike most single-action calls here, which return a bare ResponseBean, this one returns
     * Response<TraceBean>, so the caller gets a typed payload to inspect.
     */
    override suspend fun skipWhereByChangePass(username: String): Response<TraceBean> =
        withContext(Dispatchers.IO) { skipWhereByChangePassRequest(username) }

    /**
     * ticket, rand_str and is_validte_captcha are forwarded verbatim alongside token. The
     * parameter names are kept as they stand so they line up with the UserApi signature being
     * overridden.
     */
    override suspend fun sendCodeSelect(token: String, ticket: String, rand_str: String, is_validte_captcha: String): ResponseBean =
        withContext(Dispatchers.IO) { sendCodeSelectRequest(token, ticket, rand_str, is_validte_captcha) }

    override suspend fun changePassWord(token: String, old_pass: String, new_pass: String, flag: String): ResponseBean =
        withContext(Dispatchers.IO) { changePassWordRequest(token, old_pass, new_pass, flag) }

    override suspend fun bindEmail(email: String, code: String): ResponseBean =
        withContext(Dispatchers.IO) { bindEmailRequest(email, code) }

    override suspend fun checkVerifyCodeByChangePass(code: String, token: String): ResponseBean =
        withContext(Dispatchers.IO) { checkVerifyCodeByChangePassRequest(code, token) }

    /**
     * data is one opaque String. Its encoding is decided entirely by the caller and is not parsed
     * or checked here.
     */
    override suspend fun modifyUserInfoForMultiple(data: String): ResponseBean =
        withContext(Dispatchers.IO) { modifyUserInfoForMultipleRequest(data) }

    /**
     * skip_images is a String rather than a Boolean, so the caller picks its textual form. images
     * is passed along as the same Array argument.
     */
    override suspend fun addIdCard(name: String, number: String, skip_images: String, images: Array<String>): ResponseBean =
        withContext(Dispatchers.IO) { addIdCardRequest(name, number, skip_images, images) }

    /**
     * Returns a ListResponse rather than a Response, like the other list endpoints, so the payload
     * is read as a list of AreaCodeBean.
     */
    override suspend fun areaCode(): ListResponse<AreaCodeBean> =
        withContext(Dispatchers.IO) { areaCodeRequest() }

    override suspend fun getAreaList(): ListResponse<CityBean> =
        withContext(Dispatchers.IO) { getAreaListRequest() }

    override suspend fun requestIdCardToken(): Response<UserInfoBean> =
        withContext(Dispatchers.IO) { requestIdCardTokenRequest() }

    override suspend fun addressList(): ListResponse<AddressBean> =
        withContext(Dispatchers.IO) { addressListRequest() }

    /**
     * All seven values go to addAddressRequest in the same order. The helper switches to
     * Dispatchers.IO again. Because the context already uses that dispatcher, withContext does not
     * dispatch a second time.
     */
    override suspend fun addAddress(
        recipient: String,
        phone: String,
        zipcode: String,
        address: String,
        is_default: String,
        area_ids: ArrayList<String>,
        address_id: String
    ): Response<AddressBean> =
        withContext(Dispatchers.IO) {
            addAddressRequest(
                recipient,
                phone,
                zipcode,
                address,
                is_default,
                area_ids,
                address_id
            )
        }

    /**
     * address_id is the only argument. removeAddress and addressDefault share this shape and
     * differ only in the helper they call.
     */
    override suspend fun removeAddress(address_id: String): ResponseBean =
        withContext(Dispatchers.IO) { removeAddressRequest(address_id) }

    override suspend fun addressDefault(address_id: String): ResponseBean =
        withContext(Dispatchers.IO) { addressDefaultRequest(address_id) }

    /**
     * The multipart part and the path body are built by the caller and forwarded untouched.
     * Content type and file naming are therefore fixed before this call.
     */
    override suspend fun uploadUserImage(img: MultipartBody.Part, path: RequestBody): Response<UploadUserImageBean> =
        withContext(Dispatchers.IO) { uploadUserImageRequest(img, path) }

    override suspend fun getUserInfo(): Response<UserInfoBean> =
        withContext(Dispatchers.IO) { getUserInfoRequest() }

    override suspend fun myInviteCodeBinding(): Response<UserInfoBean> =
        withContext(Dispatchers.IO) { myInviteCodeBindingRequest() }

    /**
     * getYahooTypes and getTypes both return ListResponse<OrderTypeBean>. The first goes through
     * the construct-then-invoke form, the second through a suspend helper.
     */
    override suspend fun getYahooTypes(): ListResponse<OrderTypeBean> =
        withContext(Dispatchers.IO) { YahooTypesRequest()() }

    override suspend fun getTypes(): ListResponse<OrderTypeBean> =
        withContext(Dispatchers.IO) { getTypesRequest() }

    /**
     * Paging values travel as Strings. For example, page "2" and per_page "20" are sent as text,
     * and page_last_id is forwarded even when empty.
     */
    override suspend fun getLists(
        service: String,
        page: String,
        per_page: String,
        is_show_page: String,
        page_last_id: String
    ): Response<OrderListBean> =
        withContext(Dispatchers.IO) { getListsRequest(service, page, per_page, is_show_page, page_last_id) }

    /**
     * Eight String filters are passed positionally. Because they share one type, a misplaced
     * start_time and end_time would compile, so keep the order in step with getAllListsRequest.
     */
    override suspend fun getAllLists(
        title: String,
        page: String,
        per_page: String,
        is_show_page: String,
        product_source_site: String,
        status: String,
        start_time: String,
        end_time: String
    ): Response<OrderListBean> =
        withContext(Dispatchers.IO) {
            getAllListsRequest(
                title,
                page,
                per_page,
                is_show_page,
                product_source_site,
                status,
                start_time,
                end_time
            )
        }

    /**
     * Takes page_last_update_time in addition to page and per_page, where getLists takes
     * page_last_id.
     */
    override suspend fun getYahooLists(service: String, page: String, per_page: String, page_last_update_time: String): Response<YahooOrderListBean> =
        withContext(Dispatchers.IO) { YahooListsRequest(service, page, per_page, page_last_update_time)() }

    /**
     * cancelYahooOrder, bidNowYahooOrder and adjustBidCreditOrder all return
     * Response<YahooStateBean>, so callers can handle their outcomes with the same code.
     */
    override suspend fun cancelYahooOrder(auctionOrderId: String): Response<YahooStateBean> =
        withContext(Dispatchers.IO) { cancelYahooOrderRequest(auctionOrderId) }

    override suspend fun bidNowYahooOrder(auctionOrderId: String): Response<YahooStateBean> =
        withContext(Dispatchers.IO) { bidNowYahooOrderRequest(auctionOrderId) }

    override suspend fun getYahooOrderAdjustBidInfo(auctionOrderId: String): Response<YahooOrderAdjustBidInfoBean> =
        withContext(Dispatchers.IO) { YahooOrderAdjustBidInfoRequest(auctionOrderId)() }

    /**
     * unpaidPrice stays a String all the way through. No numeric parsing or rounding happens here,
     * so formatting is the caller's job.
     */
    override suspend fun adjustBidCreditOrder(auctionOrderId: String, unpaidPrice: String): Response<YahooStateBean> =
        withContext(Dispatchers.IO) { adjustBidCreditOrderRequest(auctionOrderId, unpaidPrice) }

    override suspend fun getOrderDetails(service: String, itemId: String): Response<OrderDetailBean> =
        withContext(Dispatchers.IO) { getOrderDetailsRequest(service, itemId) }

    override suspend fun getPackageInfo(shelf_no: String, ship_id: String): Response<PackageInfoBean> =
        withContext(Dispatchers.IO) { getPackageInfoRequest(shelf_no, ship_id) }

    override suspend fun getPackageCategories(): ListResponse<CategoryBean> =
        withContext(Dispatchers.IO) { getPackageCategoriesRequest() }

    /**
     * This is one of two settlement overloads. Kotlin picks this one for a single
     * PackageRequestBean argument and the other for the three-argument form.
     */
    override suspend fun settlement(packageRequestBean: PackageRequestBean): Response<PackageSettlementInfoBean> =
        withContext(Dispatchers.IO) { settlementRequest(packageRequestBean) }

    override suspend fun choicePayType(total_amount: String): ListResponse<PaymentMethodBean> =
        withContext(Dispatchers.IO, choicePayTypeRequest(total_amount))

    /**
     * Eight String parameters are forwarded in order to payRequest. Empty couponId or couponSign
     * values are passed as they are, with no defaulting at this layer.
     */
    override suspend fun pay(
        settlementSign: String,
        formType: String,
        payType: String,
        identity_id: String,
        couponId: String,
        couponSign: String,
        nper: String,
        declare_source: String
    ): Response<PaymentBean> =
        withContext(Dispatchers.IO) {
            payRequest(
                settlementSign,
                formType,
                payType,
                identity_id,
                couponId,
                couponSign,
                nper,
                declare_source
            )
        }

    override suspend fun cancel(service: String, id: String): ResponseBean =
        withContext(Dispatchers.IO) { cancelRequest(service, id) }

    override suspend fun cancelPackage(ship_id: String): ResponseBean =
        withContext(Dispatchers.IO) { cancelPackageRequest(ship_id) }

    /**
     * Sends name, number and address_id, and gets back Response<ClearanceInfoDataBean> rather than
     * a plain ResponseBean.
     */
    override suspend fun modify(name: String, number: String, address_id: String): Response<ClearanceInfoDataBean> =
        withContext(Dispatchers.IO) { ModifyRequest(name, number, address_id)() }

    override suspend fun getCouponTypes(buttonType: String): ListResponse<CouponTypeBean> =
        withContext(Dispatchers.IO) { getCouponTypesRequest(buttonType) }

    /**
     * The order here is service, is_show_page, per_page, page. That differs from getLists, where
     * page comes before per_page. All are Strings, so a mixed-up order compiles.
     */
    override suspend fun getCouponLists(
        service: String,
        is_show_page: String,
        per_page: String,
        page: String
    ): Response<CouponListBean> =
        withContext(Dispatchers.IO) { getCouponListsRequest(service, is_show_page, per_page, page) }

    override suspend fun exchange(exchange_code: String): ResponseBean =
        withContext(Dispatchers.IO) { exchangeRequest(exchange_code) }

    override suspend fun getRefundDetails(service_id: String): Response<RefundDetailsBean> =
        withContext(Dispatchers.IO) { getRefundDetailsRequest(service_id) }

    override suspend fun createRefund(service_id: String, refundReasonOptionId: String): ResponseBean =
        withContext(Dispatchers.IO, createRefundRequest(service_id, refundReasonOptionId))

    /**
     * Paging parameters come first here and page_type comes last. The order must match
     * refundListRequest exactly.
     */
    override suspend fun refundList(
        is_show_page: String,
        per_page: String,
        page: String,
        page_type: String
    ): Response<CancelOrderListBean> =
        withContext(Dispatchers.IO) { refundListRequest(is_show_page, per_page, page, page_type) }

    override suspend fun details(service_id: String, page_type: String): Response<CancelOrderDetailBean> =
        withContext(Dispatchers.IO, detailsRequest(service_id, page_type))

    override suspend fun confirmItem(item_id: String): ResponseBean =
        withContext(Dispatchers.IO, confirmItemRequest(item_id))

    override suspend fun userCenterCounter(): Response<UserCenterCounterBean> =
        withContext(Dispatchers.IO) { userCenterCounterRequest() }

    /**
     * Six Strings are forwarded in order to reporRequest. url and site are sent as given, with no
     * encoding applied here.
     */
    override suspend fun repor(
        report_object: String,
        object_id: String,
        report_type: String,
        extra_desc: String,
        url: String,
        site: String
    ): ResponseBean =
        withContext(Dispatchers.IO) {
            reporRequest(
                report_object,
                object_id,
                report_type,
                extra_desc,
                url,
                site
            )
        }

    /**
     * jpyPrice and amount are both text, so a value such as "1500" and a count such as "2" reach
     * the helper unparsed.
     */
    override suspend fun getServiceCharge(jpyPrice: String, amount: String): Response<PoundageBean> =
        withContext(Dispatchers.IO) { getServiceChargeRequest(jpyPrice, amount) }

    override suspend fun matchSite(type: String, relevantVal: String): Response<MatchSiteBean> =
        withContext(Dispatchers.IO) { MatchSiteRequest(type, relevantVal)() }

    /**
     * Seven product fields plus storageType are forwarded positionally. productPrice and
     * productAmount remain Strings, as in updateLadingBuyWaitSubmitOrderDetail.
     */
    override suspend fun cartAdd(
        productUrl: String,
        productName: String,
        productVariation: String,
        productPrice: String,
        productAmount: String,
        productRemark: String,
        storageType: String
    ): Response<ApplyOrderInfoBean> =
        withContext(Dispatchers.IO) {
            cartAddRequest(
                productUrl,
                productName,
                productVariation,
                productPrice,
                productAmount,
                productRemark,
                storageType
            )
        }

    /**
     * request_cart_ids is an ArrayList here. The lading settlement overload takes a List for the
     * same values, so an ArrayList can be passed to both.
     */
    override suspend fun getPreferenceConfig(
        request_cart_ids: ArrayList<String>,
        storageType: String
    ): Response<PreferenceConfigBean> =
        withContext(Dispatchers.IO) { getPreferenceConfigRequest(request_cart_ids, storageType) }

    /**
     * This overload is chosen when three arguments are given. It calls settlementLadingRequest,
     * not settlementRequest, so the two settlement paths use different helpers.
     */
    override suspend fun settlement(
        params: String,
        storageType: String,
        request_cart_ids: List<String>
    ): Response<LadingBuySettlementDetailBean> =
        withContext(Dispatchers.IO) {
            settlementLadingRequest(
                params,
                storageType,
                request_cart_ids
            )
        }

    override suspend fun getLadingBuyTypes(): ListResponse<LadingBuyTypeBean> =
        withContext(Dispatchers.IO) { getLadingBuyTypesRequest() }

    /**
     * per_page and page are Int here, unlike the String paging elsewhere, so callers pass numbers.
     */
    override suspend fun getLadingBuyOrderList(
        service: String,
        per_page: Int,
        page: Int
    ): Response<LadingBuyOrderListBean> =
        withContext(Dispatchers.IO) { getLadingBuyOrderListRequest(service, page, per_page) }

    override suspend fun getLadingBuyWaitSubmitOrderDetail(id: String): Response<LadingBuyWaitSubmitOrderDetailBean> =
        withContext(Dispatchers.IO) { getLadingBuyWaitSubmitOrderDetailRequest(id) }

    /**
     * id selects the record. The five product fields are forwarded as text, and the updated detail
     * comes back as the same bean type that getLadingBuyWaitSubmitOrderDetail returns.
     */
    override suspend fun updateLadingBuyWaitSubmitOrderDetail(
        id: String,
        productName: String,
        productVariation: String,
        productPrice: String,
        productAmount: String,
        productRemark: String
    ): Response<LadingBuyWaitSubmitOrderDetailBean> =
        withContext(Dispatchers.IO) {
            updateLadingBuyWaitSubmitOrderDetailRequest(
                id,
                productName,
                productVariation,
                productPrice,
                productAmount,
                productRemark
            )
        }

    override suspend fun deleteLadingBuyWaitSubmitOrder(id: String): ResponseBean =
        withContext(Dispatchers.IO, deleteLadingBuyWaitSubmitOrderRequest(id))

    override suspend fun cancelLadingBuyOrder(request_id: String): ResponseBean =
        withContext(Dispatchers.IO) { cancelLadingBuyOrderRequest(request_id) }

    /**
     * id is an ArrayList, so one call can carry several identifiers. keyType is forwarded
     * alongside it.
     */
    override suspend fun getLadingBuyOrderPriceInfo(
        id: ArrayList<String>,
        keyType: String
    ): Response<LadingBuyOrderPriceInfoBean> =
        withContext(Dispatchers.IO) { getLadingBuyOrderPriceInfoRequest(id, keyType) }

    override suspend fun getLadingBuyOrderDetails(
        service: String,
        id: String
    ): Response<LadingBuyOrderDetailInfoBean> =
        withContext(Dispatchers.IO) { getLadingBuyOrderDetailsRequest(service, id) }

    /**
     * Only tab and page are sent. Unlike the other paged calls, this one takes no page-size
     * argument.
     */
    override suspend fun getLadingBuyFailureOrderList(
        tab: String,
        page: String
    ): Response<LadingBuyFailureOrderListBean> =
        withContext(Dispatchers.IO) { getLadingBuyFailureOrderListRequest(tab, page) }

    override suspend fun getLadingBuyApplyFailureOrderDetail(request_id: String): Response<LadingBuyApplyFailureOrderDetailBean> =
        withContext(Dispatchers.IO) { getLadingBuyApplyFailureOrderDetailRequest(request_id) }

    /**
     * The refund-detail call is keyed by refund_id, while getLadingBuyFailureOrderCancelDetail is
     * keyed by request_id. Both return LadingBuyFailureOrderRefundDetailBean, so one screen model
     * can render either.
     */
    override suspend fun getLadingBuyFailureOrderRefundDetail(refund_id: String): Response<LadingBuyFailureOrderRefundDetailBean> =
        withContext(Dispatchers.IO) { getLadingBuyFailureOrderRefundDetailRequest(refund_id) }

    override suspend fun getLadingBuyFailureOrderCancelDetail(request_id: String): Response<LadingBuyFailureOrderRefundDetailBean> =
        withContext(Dispatchers.IO) { getLadingBuyFailureOrderCancelDetailRequest(request_id) }

    override suspend fun getRequestEditDetail(request_id: String): Response<LadingBuyOrderEditInfoBean> =
        withContext(Dispatchers.IO) { getRequestEditDetailRequest(request_id) }

    /**
     * requestEditData is a single pre-built String. Its structure is set by the caller, in the
     * same way as modifyUserInfoForMultiple.
     */
    override suspend fun editRequestEditDetail(requestEditData: String): ResponseBean =
        withContext(Dispatchers.IO) { editRequestEditDetailRequest(requestEditData) }

    override suspend fun cancelRefundSubmit(request_id: String, refund_reason: String): ResponseBean =
        withContext(Dispatchers.IO) { cancelRefundSubmitRequest(request_id, refund_reason) }

    override suspend fun getUserWechat(): Response<UserWechatBean> =
        withContext(Dispatchers.IO) { UserWechatRequest()() }

    /**
     * Returns Response<UserWechatBean>, the same type as getUserWechat, even though it is a
     * separate endpoint.
     */
    override suspend fun attemptReceiveXRCoupon(): Response<UserWechatBean> =
        withContext(Dispatchers.IO) { attemptReceiveXRCouponRequest() }

    override suspend fun clause(): Response<ClauseBean> =
        withContext(Dispatchers.IO, clauseRequest())

    override suspend fun confirm(destroy_reason: String): Response<ConfirmBean> =
        withContext(Dispatchers.IO, confirmRequest(destroy_reason))

    /**
     * Forwards user_id to accountDestroyCancelRequest, which also runs its body under
     * Dispatchers.IO.
     */
    override suspend fun accountDestroyCancel(user_id: String): ResponseBean =
        withContext(Dispatchers.IO) { accountDestroyCancelRequest(user_id) }

    override suspend fun creditInfo(): Response<CreditInfoBean> =
        withContext(Dispatchers.IO, creditInfoRequest())

    /**
     * settlementCredit and refundCredit both take only a level String. The first returns
     * settlement info, the second a bare ResponseBean.
     */
    override suspend fun settlementCredit(level: String): Response<CreditSettlementInfoBean> =
        withContext(Dispatchers.IO) { settlementCreditRequest(level) }

    override suspend fun refundCredit(level: String): ResponseBean =
        withContext(Dispatchers.IO) { refundCreditRequest(level) }

    /**
     * Shares settlementSign, formType, payType and nper with pay. It adds level in place of pay's
     * coupon and identity fields.
     */
    override suspend fun paymentPay(
        settlementSign: String,
        formType: String,
        payType: String,
        nper: String,
        level: String
    ): Response<PaymentBean> =
        withContext(Dispatchers.IO) {
            paymentPayRequest(
                settlementSign,
                formType,
                payType,
                nper,
                level
            )
        }

    /**
     * Four Strings are forwarded in order. remarks is sent even when empty.
     */
    override suspend fun yahooUpdate(auction_order_id: String, expressQuality: String, origin_ship: String, remarks: String): ResponseBean =
        withContext(Dispatchers.IO) { yahooUpdateRequest(auction_order_id, expressQuality, origin_ship, remarks) }

    override suspend fun yahooShow(auction_order_id: String): Response<AuctionPriceInfoBean> =
        withContext(Dispatchers.IO) { yahooShowRequest(auction_order_id) }

    override suspend fun domainInfo(path: String): Response<DomainInfoBean> =
        withContext(Dispatchers.IO, domainInfoRequest(path))

    /**
     * Each helper asks HttpService.instance.createApi for a UserApi and calls the endpoint on that
     * object, not on this repository, so the override does not call itself.
     */
    suspend fun accountDestroyCancelRequest(user_id: String): ResponseBean = withContext(Dispatchers.IO) {
        // If createApi returns null, !! throws a NullPointerException. That exception propagates
        // out of withContext to the caller, and the override calling this helper does not catch
        // it.
        HttpService.instance.createApi(UserApi::class.java)!!.accountDestroyCancel(user_id)
    }

    /**
     * Uses a block body with return instead of an expression body. The behaviour matches the
     * one-line helpers: switch to IO, create the API and call addAddress with the same seven
     * arguments.
     */
    suspend fun addAddressRequest(recipient: String, phone: String, zipcode: String, address: String, is_default: String, area_ids: ArrayList<String>, address_id: String): Response<AddressBean> {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(UserApi::class.java)!!.addAddress(recipient, phone, zipcode, address, is_default, area_ids, address_id)
        }
    }

    /**
     * The images array is forwarded as the same argument to the created API's addIdCard. Any
     * exception from that call propagates through withContext.
     */
    suspend fun addIdCardRequest(name: String, number: String, skip_images: String, images: Array<String>): ResponseBean {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(UserApi::class.java)!!.addIdCard(name, number, skip_images, images)
        }
    }

    suspend fun addressDefaultRequest(address_id: String): ResponseBean = withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.addressDefault(address_id)
    }

    /**
     * Fetches the full address list in one call. No paging parameters exist, so the result type is
     * ListResponse<AddressBean>.
     */
    suspend fun addressListRequest(): ListResponse<AddressBean> = withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.addressList()
    }

    /**
     * auctionOrderId and unpaidPrice keep their positions when passed to the created API. Swapping
     * them would compile, since both are Strings.
     */
    suspend fun adjustBidCreditOrderRequest(auctionOrderId: String, unpaidPrice: String): Response<YahooStateBean> {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(UserApi::class.java)!!.adjustBidCreditOrder(auctionOrderId, unpaidPrice)
        }
    }

    suspend fun areaCodeRequest(): ListResponse<AreaCodeBean> = withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.areaCode()
    }

    /**
     * Takes no arguments. It asks the created API's attemptReceiveXRCoupon for the response, so
     * any user context must come from beyond this method.
     */
    suspend fun attemptReceiveXRCouponRequest(): Response<UserWechatBean> = withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.attemptReceiveXRCoupon()
    }

    /**
     * Same create-then-call pattern for bidNowYahooOrder. The result is returned as the created
     * API produced it.
     */
    suspend fun bidNowYahooOrderRequest(auctionOrderId: String): Response<YahooStateBean> = withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.bidNowYahooOrder(auctionOrderId)
    }
}
