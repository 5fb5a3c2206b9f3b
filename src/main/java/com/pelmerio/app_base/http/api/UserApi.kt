/*
 * Declares the Retrofit service contract for account, address, order, purchase-request, package,
 * coupon and credit endpoints. Retrofit builds the implementation from the annotations, so each
 * method becomes one HTTP call whose relative path is resolved against the client's base URL.
 * Every method is a suspend function: callers run it inside a coroutine and get the decoded body
 * back directly. If the transport fails, or the status is not 2xx for these body return types, the
 * call throws instead of returning. Form methods send url-encoded fields, GET methods send query
 * parameters, and one method each sends a multipart body or a JSON body.
 */
package com.pelmerio.app_base.http.api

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

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Holds no state of its own: each call builds an independent request from its arguments. Calls can
 * therefore run in any order, except where the server ties them together through shared values
 * such as the t-token and verification-code fields below.
 */
interface UserApi {

    /**
     * All credential fields default to null, and Retrofit leaves a null field out of the form. A
     * caller passes only what its login type needs. For example, passing type, phone and
     * verifyCode produces a body with exactly those three pairs.
     */
    @POST("user/index/login")
    @FormUrlEncoded
    suspend fun login(
        @Field("type") type: String,
        @Field("token") token: String? = null,
        @Field("phone") phone: String? = null,
        @Field("verifyCode") verifyCode: String? = null,
        @Field("mail") mail: String? = null,
        @Field("pass") pass: String? = null
    ): Response<UserBean>

    /**
     * Each array element is sent as its own images[] pair, in order, so two image strings give two
     * images[] entries. An empty array adds none, while name, number and skip_images are always
     * sent.
     */
    @POST("user/index/addIdCard")
    @FormUrlEncoded
    suspend fun addIdCard(
        @Field("name") name: String,
        @Field("number") number: String,
        @Field("skip_images") skip_images: String,
        @Field("images[]") images: Array<String>
    ): ResponseBean

    @GET("user/index/requestIdCardToken")
    open suspend fun requestIdCardToken(): Response<UserInfoBean>

    @GET("user/index/getUserInfo")
    open suspend fun getUserInfo(): Response<UserInfoBean>

    /**
     * Updates a single key/value pair per call. modifyUserInfoForMultiple below takes all changes
     * as one data string whose structure is set by the caller.
     */
    @POST("user/index/modifyUserInfo")
    @FormUrlEncoded
    suspend fun modifyUserInfo(
        @Field("key") key: String,
        @Field("value") value: String
    ): ResponseBean


    @POST("user/index/modifyUserInfoForMultiple")
    @FormUrlEncoded
    suspend fun modifyUserInfoForMultiple(
        @Field("data") data: String
    ): ResponseBean

    @Multipart
    @POST("user/index/uploadUserImage")
    suspend fun uploadUserImage(
        @Part img: MultipartBody.Part,
        @Part("path") path: RequestBody
    ): Response<UploadUserImageBean>

    /**
     * The token goes in the form body rather than a header, so the caller must still hold the
     * value when making this call.
     */
    @POST("user/index/loginOut")
    @FormUrlEncoded
    suspend fun loginOut(
        @Field("token") token: String,
    ): ResponseBean

    @POST("user/index/sendCode")
    @FormUrlEncoded
    suspend fun sendCode(
        @Field("phone") phone: String,
        @Field("type") type: String
    ): ResponseBean

    /**
     * The token is sent under the form key t-token. Renaming a key inside an annotation changes
     * what the server receives, while renaming the Kotlin parameter does not, so keys such as
     * is_validte_captcha are kept exactly as written.
     */
    @POST("user/index/sendCodeSelect")
    @FormUrlEncoded
    suspend fun sendCodeSelect(
        @Field("t-token") token: String,
        @Field("ticket") ticket: String,
        @Field("rand_str") rand_str: String,
        @Field("is_validte_captcha") is_validte_captcha: String
    ): ResponseBean

    /**
     * All five fields are non-null and always sent. An absent invite code has to be passed as an
     * empty string, which still appears as an empty invite_code pair.
     */
    @POST("user/index/emailRegister")
    @FormUrlEncoded
    suspend fun emailRegister(
        @Field("email") email: String,
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("repeat_password") repeat_password: String,
        @Field("invite_code") invite_code: String
    ): ResponseBean

    /**
     * Shares the t-token form key with sendCodeSelect and checkVerifyCodeByChangePass. Here the
     * token comes first among the String arguments.
     */
    @POST("user/index/changePassWord")
    @FormUrlEncoded
    suspend fun changePassWord(
        @Field("t-token") token: String,
        @Field("old_pass") old_pass: String,
        @Field("new_pass") new_pass: String,
        @Field("flag") flag: String
    ): ResponseBean

    @POST("user/index/sendCodeReset")
    @FormUrlEncoded
    suspend fun sendCodeReset(
        @Field("uniqueId") uniqueId: String
    ): ResponseBean

    @GET("user/index/areaCode")
    suspend fun areaCode(): ListResponse<AreaCodeBean>

    /**
     * The payload is a bare Boolean rather than a ResponseBean. The interface does not compare
     * newPasswd with cfmPasswd; both are sent exactly as given.
     */
    @POST("user/index/resetPassword")
    @FormUrlEncoded
    suspend fun resetPassword(
        @Field("uniqueId") uniqueId: String,
        @Field("verifyCode") verifyCode: String,
        @Field("newPasswd") newPasswd: String,
        @Field("cfmPasswd") cfmPasswd: String
    ): Response<Boolean>

    @GET("user/index/addressList")
    suspend fun addressList(): ListResponse<AddressBean>

    /**
     * A read done as a form POST, so total_amount travels in the body rather than the URL,
     * formatted by the caller.
     */
    @POST("order/payment/choicePayType")
    @FormUrlEncoded
    suspend fun choicePayType(
        @Field("total_amount") total_amount: String
    ): ListResponse<PaymentMethodBean>

    @GET("order/order/getTypes")
    suspend fun getTypes(): ListResponse<OrderTypeBean>

    /**
     * Every paging parameter is a non-null String. Retrofit still sends an empty string as a key
     * with no value, so page=, per_page= and the rest always reach the server.
     */
    @GET("order/order/getLists")
    suspend fun getLists(
        @Query("service") service: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("is_show_page") is_show_page: String,
        @Query("page_last_id") page_last_id: String


    ): Response<OrderListBean>

    /**
     * The Kotlin parameter named service is sent under the query key title, not service.
     * start_time and end_time are plain strings whose format is left to the caller.
     */
    @GET("order/order/getAllLists")
    suspend fun getAllLists(
        @Query("title") service: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("is_show_page") is_show_page: String,
        @Query("product_source_site") product_source_site: String,
        @Query("status") status: String,
        @Query("start_time") start_time : String,
        @Query("end_time") end_time : String,


        ): Response<OrderListBean>

    @FormUrlEncoded
    @POST("order/order/getDetails")
    suspend fun getOrderDetails(
        @Field("service") service: String,
        @Field("itemId") itemId: String
    ): Response<OrderDetailBean>

    /**
     * Shares the order/payment/pay endpoint with paymentPay. All eight fields are non-null, so an
     * unused coupon must still be sent as empty couponId and couponSign values.
     */
    @POST("order/payment/pay")
    @FormUrlEncoded
    suspend fun pay(
        @Field("settlementSign") settlementSign: String,
        @Field("formType") formType: String,
        @Field("payType") payType: String,
        @Field("identity_id") identity_id: String,
        @Field("couponId") couponId: String,
        @Field("couponSign") couponSign: String,
        @Field("nper") nper: String,
        @Field("declare_source") declare_source: String,

        ): Response<PaymentBean>

    /**
     * Changes order state through a GET, so auctionOrderId appears in the query string. The next
     * call and adjustBidCreditOrder return the same YahooStateBean for the same id.
     */
    @GET("order/yahoo/bidNow")
    suspend fun bidNowYahooOrder(
        @Query("auctionOrderId") auctionOrderId: String,
    ): Response<YahooStateBean>

    @GET("order/yahoo/cancelOrder")
    suspend fun cancelYahooOrder(
        @Query("auctionOrderId") auctionOrderId: String,
    ): Response<YahooStateBean>

    @POST("order/yahoo/adjustBidCreditOrder")
    @FormUrlEncoded
    suspend fun adjustBidCreditOrder(
        @Field("auctionOrderId") auctionOrderId: String,
        @Field("unpaidPrice") unpaidPrice: String,
    ): Response<YahooStateBean>

    @GET("order/yahoo/getTypes")
    suspend fun getYahooTypes(): ListResponse<OrderTypeBean>

    /**
     * Pages by page and page_last_update_time instead of getLists' page_last_id. A caller moving
     * between the two lists has to track a different paging key.
     */
    @GET("order/yahoo/getLists")
    suspend fun getYahooLists(
        @Query("service") service: String,
        @Query("page") page: String,
        @Query("per_page") per_page: String,
        @Query("page_last_update_time") page_last_update_time: String
    ): Response<YahooOrderListBean>

    @FormUrlEncoded
    @POST("order/yahoo/update")
    suspend fun yahooUpdate(
        @Field("auction_order_id") auction_order_id: String,
        @Field("expressQuality") expressQuality: String,
        @Field("origin_ship") origin_ship: String,
        @Field("remarks") remarks: String,
    ): ResponseBean

    /**
     * Price and amount are strings like the other product fields, so numeric formatting is left to
     * the caller. The result is an ApplyOrderInfoBean, not the wait-submit detail type returned by
     * request_cart/update.
     */
    @FormUrlEncoded
    @POST("order/request/cartAdd")
    suspend fun cartAdd(
        @Field("productUrl") productUrl: String,
        @Field("productName") productName: String,
        @Field("productVariation") productVariation: String,
        @Field("productPrice") productPrice: String,
        @Field("productAmount") productAmount: String,
        @Field("productRemark") productRemark: String,
        @Field("storageType") storageType: String
    ): Response<ApplyOrderInfoBean>

    /**
     * The whole edit is one requestEditData string, so its structure is decided entirely by the
     * caller.
     */
    @FormUrlEncoded
    @POST("order/request/editRequestEditDetail")
    suspend fun editRequestEditDetail(
        @Field("requestEditData") requestEditData: String
    ): ResponseBean

    @FormUrlEncoded
    @POST("order/request_cart/show")
    suspend fun getLadingBuyWaitSubmitOrderDetail(
        @Field("id") id: String
    ): Response<LadingBuyWaitSubmitOrderDetailBean>

    /**
     * Each id becomes its own id[] pair: three ids give three pairs, and an empty list sends only
     * keyType.
     */
    @FormUrlEncoded
    @POST("order/request_cart/detailed")
    suspend fun getLadingBuyOrderPriceInfo(
        @Field("id[]") id: ArrayList<String>,
        @Field("keyType") keyType: String
    ): Response<LadingBuyOrderPriceInfoBean>

    @FormUrlEncoded
    @POST("order/request/cancelRefundDetail")
    suspend fun getLadingBuyApplyFailureOrderDetail(
        @Field("request_id") request_id: String
    ): Response<LadingBuyApplyFailureOrderDetailBean>

    @FormUrlEncoded
    @POST("order/request/getRefundLists")
    suspend fun getLadingBuyFailureOrderList(
        @Field("tab") tab: String,
        @Field("page") page: String
    ): Response<LadingBuyFailureOrderListBean>

    @GET("order/request/getRefundDetail")
    suspend fun getLadingBuyFailureOrderRefundDetail(
        @Query("refund_id") refund_id: String
    ): Response<LadingBuyFailureOrderRefundDetailBean>

    @GET("order/request/getCancelDetail")
    suspend fun getLadingBuyFailureOrderCancelDetail(
        @Query("request_id") request_id: String
    ): Response<LadingBuyFailureOrderRefundDetailBean>

    @GET("order/request/getRequestEditDetail")
    suspend fun getRequestEditDetail(
        @Query("request_id") request_id: String
    ): Response<LadingBuyOrderEditInfoBean>

    /**
     * Overloads the JSON settlement further down, and Kotlin picks this one by its three
     * arguments. It posts a form with params and storageType, plus one request_cart_ids[] pair per
     * id.
     */
    @FormUrlEncoded
    @POST("order/request/settlement")
    suspend fun settlement(
        @Field("params") params: String,
        @Field("storageType") storageType: String,
        @Field("request_cart_ids[]") request_cart_ids: List<String>
    ): Response<LadingBuySettlementDetailBean>

    @GET("order/request/getTypes")
    suspend fun getLadingBuyTypes(): ListResponse<LadingBuyTypeBean>

    /**
     * Unlike the other list calls, per_page and page are Int, and Retrofit writes them with
     * toString. Page 2 with 20 per page therefore becomes per_page=20&page=2, following parameter
     * order.
     */
    @GET("order/request/getLists")
    suspend fun getLadingBuyOrderList(
        @Query("service") service: String,
        @Query("per_page") per_page: Int,
        @Query("page") page: Int
    ): Response<LadingBuyOrderListBean>

    @FormUrlEncoded
    @POST("order/request/getDetails")
    suspend fun getLadingBuyOrderDetails(
        @Field("service") service: String,
        @Field("id") id: String
    ): Response<LadingBuyOrderDetailInfoBean>

    @GET("order/user/confirmItem")
    suspend fun confirmItem(
        @Query("item_id") item_id: String
    ): ResponseBean

    @FormUrlEncoded
    @POST("order/request/cancelRefundSubmit")
    suspend fun cancelRefundSubmit(
        @Field("request_id") request_id: String,
        @Field("refund_reason") refund_reason: String
    ): ResponseBean


    @FormUrlEncoded
    @POST("order/request/cancelCheck")
    suspend fun cancelLadingBuyOrder(
        @Field("request_id") request_id: String
    ): ResponseBean

    @FormUrlEncoded
    @POST("order/package/cancel")
    suspend fun cancelPackage(
        @Field("ship_id") ship_id: String
    ): ResponseBean

    /**
     * Sends the product fields of cartAdd except productUrl and storageType, keyed by id. It
     * returns the same bean type as getLadingBuyWaitSubmitOrderDetail, so the result can replace
     * the shown detail.
     */
    @FormUrlEncoded
    @POST("order/request_cart/update")
    suspend fun updateLadingBuyWaitSubmitOrderDetail(
        @Field("id") id: String,
        @Field("productName") productName: String,
        @Field("productVariation") productVariation: String,
        @Field("productPrice") productPrice: String,
        @Field("productAmount") productAmount: String,
        @Field("productRemark") productRemark: String
    ): Response<LadingBuyWaitSubmitOrderDetailBean>

    @FormUrlEncoded
    @POST("order/request_cart/delete")
    suspend fun deleteLadingBuyWaitSubmitOrder(
        @Field("id") id: String
    ): ResponseBean

    @GET("order/yahoo/getAdjustBidInfo")
    suspend fun getYahooOrderAdjustBidInfo(
        @Query("auctionOrderId") auctionOrderId: String,
    ): Response<YahooOrderAdjustBidInfoBean>

    @FormUrlEncoded
    @POST("order/request/matchSite")
    suspend fun matchSite(
        @Field("type") type: String,
        @Field("relevantVal") relevantVal: String
    ): Response<MatchSiteBean>

    /**
     * Takes the same request_cart_ids[] list and storageType keys as the form settlement, so
     * identical values can be passed to both.
     */
    @FormUrlEncoded
    @POST("order/request/getPreferenceConfig")
    suspend fun getPreferenceConfig(
        @Field("request_cart_ids[]") request_cart_ids: ArrayList<String>,
        @Field("storageType") storageType: String
    ): Response<PreferenceConfigBean>

    /**
     * Uses the same service and id field names as getLadingBuyOrderDetails, posted to the payment
     * cancel endpoint.
     */
    @FormUrlEncoded
    @POST("order/payment/cancel")
    suspend fun cancel(
        @Field("service") service: String,
        @Field("id") id: String
    ): ResponseBean

    /**
     * All four parameters are non-null strings and are always sent. page_type is also a parameter
     * of details below.
     */
    @GET("order/refund/refundList")
    suspend fun refundList(
        @Query("is_show_page") is_show_page: String,
        @Query("per_page") per_page: String,
        @Query("page") page: String,
        @Query("page_type") page_type: String,
    ): Response<CancelOrderListBean>

    @GET("order/refund/details")
    suspend fun details(
        @Query("service_id") service_id: String,
        @Query("page_type") page_type: String
    ): Response<CancelOrderDetailBean>

    @FormUrlEncoded
    @POST("order/refund/getRefundDetails")
    suspend fun getRefundDetails(
        @Field("service_id") service_id: String
    ): Response<RefundDetailsBean>

    @POST("order/refund/create")
    @FormUrlEncoded
    suspend fun createRefund(
        @Field("service_id") service_id: String,
        @Field("refundReasonOptionId") refundReasonOptionId: String
    ): ResponseBean


    @GET("order/deliveryAll/getPackageCategories")
    suspend fun getPackageCategories(): ListResponse<CategoryBean>

    /**
     * Both fields are always sent. ship_id is the same form key that cancelPackage uses.
     */
    @POST("order/deliveryAll/getPackageInfo")
    @FormUrlEncoded
    suspend fun getPackageInfo(
        @Field("shelf_no") shelf_no: String,
        @Field("ship_id") ship_id: String
    ): Response<PackageInfoBean>

    /**
     * The fixed Content-Type header marks the body as JSON. PackageRequestBean is serialized by
     * the converter registered on the Retrofit instance, and Kotlin selects this overload by its
     * single argument.
     */
    @POST("order/package/settlement")
    @Headers("Content-Type: application/json")
    suspend fun settlement(
        @Body packageRequestBean: PackageRequestBean
    ): Response<PackageSettlementInfoBean>

    @GET("user/index/getAreaList")
    suspend fun getAreaList(): ListResponse<CityBean>

    @POST("user/index/removeAddress")
    @FormUrlEncoded
    suspend fun removeAddress(
        @Field("address_id") address_id: String
    ): ResponseBean

    /**
     * The path is substituted into the URL unescaped, so a full address as the value gives an
     * absolute URL.
     */
    @GET("{path}domain/info")
    suspend fun domainInfo(@Path("path", encoded = true) path: String): Response<DomainInfoBean>

    @POST("user/index/addressDefault")
    @FormUrlEncoded
    suspend fun addressDefault(
        @Field("address_id") address_id: String
    ): ResponseBean


    /**
     * Sends only the email, like sendMailRegisterCode but to a separate endpoint. bindEmail takes
     * an email and code pair.
     */
    @POST("user/index/sendMailCode")
    @FormUrlEncoded
    suspend fun sendMailCode(
        @Field("email") email: String
    ): ResponseBean

    @POST("user/index/sendMailRegisterCode")
    @FormUrlEncoded
    suspend fun sendMailRegisterCode(
        @Field("email") email: String
    ): ResponseBean

    @POST("user/index/bindEmail")
    @FormUrlEncoded
    suspend fun bindEmail(
        @Field("email") email: String,
        @Field("code") code: String,
    ): ResponseBean

    /**
     * address_id is non-null, so it is sent on every call. area_ids becomes one area_ids[] pair
     * per element in list order; for example, ["1","12"] sends two pairs.
     */
    @POST("user/index/addAddress")
    @FormUrlEncoded
    suspend fun addAddress(
        @Field("recipient") recipient: String,
        @Field("phone") phone: String,
        @Field("zipcode") zipcode: String,
        @Field("address") address: String,
        @Field("is_default") is_default: String,
        @Field("area_ids[]") area_ids: ArrayList<String>,
        @Field("address_id") address_id: String,
    ): Response<AddressBean>

    @POST("user/index/skipWhereByChangePass")
    @FormUrlEncoded
    open suspend fun skipWhereByChangePass(@Field("username") username: String): Response<TraceBean>

    /**
     * The code comes first and the token second, the reverse of changePassWord. Since both are
     * Strings, swapped arguments would still compile.
     */
    @POST("user/index/checkVerifyCodeByChangePass")
    @FormUrlEncoded
    open suspend fun checkVerifyCodeByChangePass(@Field("code") code: String,@Field("t-token") token: String): ResponseBean

    /**
     * Uses the same phone and verifyCode form keys as login.
     */
    @POST("user/index/modifyLoginPhone")
    @FormUrlEncoded
    open suspend fun modifyLoginPhone(@Field("phone") phone: String,@Field("verifyCode") verifyCode: String): ResponseBean

    @GET("user/index/myInviteCodeBinding")
    open suspend fun myInviteCodeBinding(): Response<UserInfoBean>

    @GET("order/coupon/getTypes")
    open suspend fun getCouponTypes(@Query("buttonType")buttonType:String): ListResponse<CouponTypeBean>

    /**
     * All four are strings that are always sent, in the query order service, is_show_page,
     * per_page, page.
     */
    @GET("order/coupon/getLists")
    open suspend fun getCouponLists(@Query("service")service:String,@Query("is_show_page")is_show_page:String,@Query("per_page")per_page:String,@Query("page")page:String): Response<CouponListBean>

    @GET("order/gather/userCenterCounter")
    open suspend fun userCenterCounter(): Response<UserCenterCounterBean>

    /**
     * The wechat-service/ prefix resolves against the same base URL as the user/ and order/ paths.
     * attemptReceiveXRCoupon returns the same UserWechatBean type.
     */
    @GET("wechat-service/user/getUserWechat")
    open suspend fun getUserWechat(): Response<UserWechatBean>

    @POST("order/coupon/exchange")
    @FormUrlEncoded
    suspend fun exchange(
        @Field("exchange_code") exchange_code: String
    ): ResponseBean


    @GET("wechat-service/user/attemptReceiveXRCoupon")
    open suspend fun attemptReceiveXRCoupon(): Response<UserWechatBean>

    /**
     * jpyPrice and amount are strings; the interface performs no arithmetic on them.
     */
    @FormUrlEncoded
    @POST("order/request/getServiceCharge")
    open suspend fun getServiceCharge(
        @Field("jpyPrice") jpyPrice: String,
        @Field("amount") amount: String
    ): Response<PoundageBean>

    @FormUrlEncoded
    @POST("supplier/credit/settlement")
    open suspend fun settlementCredit(@Field("level") level: String): Response<CreditSettlementInfoBean>

    @GET("supplier/yahoo/show")
    open suspend fun yahooShow(@Query("auction_order_id") auction_order_id: String): Response<AuctionPriceInfoBean>

    @GET("supplier/credit/info")
    open suspend fun creditInfo(): Response<CreditInfoBean>

    /**
     * Same endpoint as pay, but it sends settlementSign, formType, payType, nper and level, and
     * none of pay's identity, coupon or declare_source fields. Each method keeps its own field
     * set, so changing one does not change the other.
     */
    @FormUrlEncoded
    @POST("order/payment/pay")
    open suspend fun paymentPay(
        @Field("settlementSign") settlementSign: String,
        @Field("formType") formType: String,
        @Field("payType") payType: String,
        @Field("nper") nper: String,
        @Field("level") level: String,
    ): Response<PaymentBean>

    /**
     * Uses the level key shared with settlementCredit and paymentPay.
     */
    @FormUrlEncoded
    @POST("order/credit/refundSubmit")
    open suspend fun refundCredit(@Field("level") level: String): ResponseBean

    /**
     * Posted under supplier/accountDestroy, while clause and accountDestroyCancel use
     * user/accountDestroy.
     */
    @POST("supplier/accountDestroy/confirm")
    @FormUrlEncoded
    open suspend fun confirm(@Field("destroy_reason") destroy_reason: String): Response<ConfirmBean>


    @GET("user/accountDestroy/clause")
    open suspend fun clause(): Response<ClauseBean>

    @POST("user/accountDestroy/cancel")
    @FormUrlEncoded
    open suspend fun accountDestroyCancel(@Field("user_id") user_id: String): ResponseBean

    /**
     * All six fields are non-null and sent on every call, so url and site go out even when they
     * are empty.
     */
    @POST("supplier/userReport/report")
    @FormUrlEncoded
    open suspend fun repor(
        @Field("report_object") report_object: String,
        @Field("object_id") object_id: String,
        @Field("report_type") report_type: String,
        @Field("extra_desc") extra_desc: String,
        @Field("url") url: String,
        @Field("site") site: String,
    ): ResponseBean

    /**
     * Uses the address_id form key shared with the address calls, and returns a
     * ClearanceInfoDataBean.
     */
    @POST("order/userIdentity/modify")
    @FormUrlEncoded
    open suspend fun modify(
        @Field("name") name:String,
        @Field("number") number:String,
        @Field("address_id") address_id:String
    ): Response<ClearanceInfoDataBean>

}
