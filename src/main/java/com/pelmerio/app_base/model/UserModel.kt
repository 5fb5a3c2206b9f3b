/*
 * Exposes account, login, profile, address, order, package, coupon, refund, lading-buy, credit and
 * Yahoo auction operations to the UI as one view model over UserRepository. Each method wraps a
 * single repository call in a lambda and hands it, with the caller's success and failure
 * callbacks, to requestData from BaseMvvmViewModel, or to requestListData when the success
 * callback takes a List. Nullable arguments become empty strings before they reach the repository.
 * Profile edits serialize their fields to a JSON string, send it, and on success chain a second
 * request that reloads the user info for the caller. Most methods default onFail to the base
 * class's onFail handler.
 */
package com.pelmerio.app_base.model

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
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel
import java.util.ArrayList
import org.json.JSONObject

/**
 * Holds no mutable state beyond the repository reference, so request methods can be called in any
 * order; the only chaining between methods is updateInfo calling getUserInfo.
 */
class UserModel : BaseMvvmViewModel() {
    /**
     * Obtained once, when the view model is constructed, and used by every request method below;
     * internal visibility lets other code in the same module reach this same repository.
     */
    internal val repository: UserRepository = UserRepository.getInstance()

    /**
     * The three login methods share repository.login and differ only in the first argument and
     * which slots are filled: type "1" sends the token, "2" phone and verify code, "3" email and
     * password, with null in every other slot.
     */
    fun authLogin(token: String, onSuccess: (UserBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        // For authLogin(t, ...), login receives ("1", t, null, null, null, null), and the
        // resulting UserBean goes to onSuccess.
        return requestData({ repository.login("1",token, null, null,null,null) }, onSuccess, onFail)
    }

    /**
     * Sends the token to log out; onSuccess takes no argument, so no response data is passed to
     * the caller.
     */
    fun loginOut(token: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        return requestData({ repository.loginOut(token) }, onSuccess, onFail)
    }

    /**
     * phone and verifyCode are nullable and are forwarded as they are, unlike the methods further
     * down that turn null into an empty string.
     */
    fun phoneNumberLogin(phone: String?, verifyCode: String?, onSuccess: (UserBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        return requestData({ repository.login("2",null, phone, verifyCode,null,null) }, onSuccess, onFail)
    }

    /**
     * email and pass may be null and then reach login as null in the fifth and sixth slots.
     */
    fun emailLogin(email: String?, pass: String?, onSuccess: (UserBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        return requestData({ repository.login("3",null,null,null,email,pass) }, onSuccess, onFail)
    }

    /**
     * type is passed through unchanged alongside the phone; this model neither checks nor maps it.
     */
    fun sendCode(phone: String, type: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        return requestData({ repository.sendCode(phone,type) }, onSuccess, onFail)
    }

    /**
     * Takes only uniqueId; resetPassword takes the same identifier together with the verify code,
     * new password and confirmation.
     */
    fun sendCodeReset(uniqueId: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        return requestData({ repository.sendCodeReset(uniqueId) }, onSuccess, onFail)
    }

    /**
     * Both password strings are forwarded without being compared here, and the success callback
     * receives a Boolean rather than a bean.
     */
    fun resetPassword(uniqueId: String, verifyCode: String,newPasswd: String,cfmPasswd: String, onSuccess: (Boolean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        return requestData({ repository.resetPassword(uniqueId, verifyCode,newPasswd,cfmPasswd) }, onSuccess, onFail)
    }
    /**
     * Separate from sendMailCode further down, which calls repository.sendMailCode with the same
     * single email argument.
     */
    fun sendMailRegisterCode(email: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        return requestData({ repository.sendMailRegisterCode(email) }, onSuccess, onFail)
    }

    /**
     * onFail has no default here, so every caller must supply a failure handler; invite_code is
     * forwarded as given, even if empty.
     */
    fun emailRegister(
        email: String,
        code: String,
        password: String,
        repeat_password: String,
        invite_code: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        requestData(
            { repository.emailRegister(email, code, password, repeat_password, invite_code) }, onSuccess, onFail
        )
    }

    /**
     * The bean is nullable, so onSuccess must handle a null user info; updateInfo also finishes
     * through this method.
     */
    fun getUserInfo(
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // The wrapping lambda only forwards the bean to onSuccess, so the behaviour is the same as
        // passing onSuccess directly.
        requestData({ repository.getUserInfo() },
            { userInfoBean ->
                onSuccess.invoke(userInfoBean)
            }, onFail)
    }

    /**
     * Same shape as getUserInfo but calls myInviteCodeBinding, and likewise delivers a nullable
     * UserInfoBean.
     */
    fun myInviteCodeBinding(
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({ repository.myInviteCodeBinding() },
            { userInfoBean ->
                onSuccess.invoke(userInfoBean)
            }, onFail)
    }

    /**
     * Like updateName, updateSex and updateBirthday, this builds a one-key map and sends it
     * through updateInfo; for avatar "a.png" the body is {"head_url":"a.png"}.
     */
    fun updateAvatar(
        avatar: String,
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        val paramsMap = HashMap<String, String>()
        paramsMap["head_url"] = avatar
        // The cast selects JSONObject's Map constructor; toString then yields a compact JSON
        // object with its string values escaped by org.json.
        val json: String = JSONObject(paramsMap as Map<*, *>?).toString()
        // onSuccess is not called with the modify response but with the user info that updateInfo
        // reloads afterwards.
        updateInfo(json, onSuccess, onFail)
    }

    /**
     * Sends {"name": name} through updateInfo; an empty name is sent as "" rather than skipped.
     */
    fun updateName(
        name: String,
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        val paramsMap = HashMap<String, String>()
        paramsMap["name"] = name
        val json: String = JSONObject(paramsMap as Map<*, *>?).toString()
        updateInfo(json, onSuccess, onFail)
    }

    /**
     * sex is sent as a string value under the key sex, with no mapping of allowed values here.
     */
    fun updateSex(
        sex: String,
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        val paramsMap = HashMap<String, String>()
        paramsMap["sex"] = sex
        val json: String = JSONObject(paramsMap as Map<*, *>?).toString()
        updateInfo(json, onSuccess, onFail)
    }

    /**
     * birthday is sent as given under the key birthday; no format check happens in this method.
     */
    fun updateBirthday(
        birthday: String,
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        val paramsMap = HashMap<String, String>()
        paramsMap["birthday"] = birthday
        val json: String = JSONObject(paramsMap as Map<*, *>?).toString()
        updateInfo(json, onSuccess, onFail)
    }

    /**
     * Sends several profile fields in one request. For inviteCode "", name "Al", avatar "u" and
     * birthday "b", the JSON holds head_url, name and birthday but no invite_code key; key order
     * follows HashMap iteration and is not fixed.
     */
    fun setInfo(
        inviteCode: String,
        birthday: String,
        name: String,
        avatar: String,
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        val paramsMap = HashMap<String, String>()
        // invite_code is left out entirely when empty, while head_url, name and birthday are
        // always sent, even as empty strings.
        if (inviteCode.isNotEmpty()) {
            paramsMap["invite_code"] = inviteCode
        }
        paramsMap["head_url"] = avatar
        paramsMap["name"] = name
        paramsMap["birthday"] = birthday

        val json: String = JSONObject(paramsMap as Map<*, *>?).toString()
        updateInfo(json, onSuccess, onFail)
    }

    /**
     * Sends invite_code alone with no empty check, so an empty code goes out as
     * {"invite_code":""}.
     */
    fun setInviteCode(
        inviteCode: String,
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        val paramsMap = HashMap<String, String>()
        paramsMap["invite_code"] = inviteCode
        val json: String = JSONObject(paramsMap as Map<*, *>?).toString()
        updateInfo(json, onSuccess, onFail)
    }

    // Sends the changed fields, then reloads the user info for onSuccess.
    private fun updateInfo(
        data: String,
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // onFail serves both stages: a failed modify stops here, and a failed reload reaches the
        // same handler through getUserInfo.
        requestData({ repository.modifyUserInfoForMultiple(data) },
            {
                // The modify response is discarded; only the fresh user info from this second
                // request reaches onSuccess.
                getUserInfo(onSuccess, onFail)
            }, onFail)
    }

    /**
     * Changes the login phone; the success lambda just calls onSuccess and ignores any response
     * data.
     */
    fun modifyLoginPhone(
        phone: String,
        verifyCode: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({ repository.modifyLoginPhone(phone, verifyCode) },
            {
                onSuccess.invoke()
            }, onFail)
    }

    fun sendMailCode(
        email: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // Wraps onSuccess the same way; the email is forwarded without any check.
        requestData({ repository.sendMailCode(email) },
            {
                onSuccess.invoke()
            }, onFail)
    }

    /**
     * When onFail is omitted, the handler comes from this.onFail, which Kotlin evaluates afresh on
     * each such call. Callers may pass their own handler per request.
     */
    fun skipWhereByChangePass(
        username: String,
        onSuccess: (data: TraceBean) -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData({
            // The TraceBean returned for the username goes straight to onSuccess.
            repository.skipWhereByChangePass(username)
        }, onSuccess, onFail)
    }

    /**
     * The nullable captcha fields are sent as empty strings when null.
     */
    fun sendCodeSelect(
        token: String,
        ticket: String?,
        rand_str: String?,
        is_validte_captcha: String?,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData({
            repository.sendCodeSelect(token, ticket ?: "", rand_str ?: "", is_validte_captcha ?: "")
        }, onSuccess, onFail)
    }

    /**
     * flag is passed as the fourth repository argument after both passwords; old_pass and new_pass
     * are forwarded without comparison.
     */
    fun changePassWord(
        token: String,
        old_pass: String,
        new_pass: String,
        flag: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData({
            repository.changePassWord(token, old_pass, new_pass, flag)
        }, onSuccess, onFail)
    }

    fun bindEmail(
        email: String,
        code: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        // Binds the email using code; no response body is passed on.
        requestData({
            repository.bindEmail(email, code)
        }, onSuccess, onFail)
    }

    fun checkVerifyCodeByChangePass(
        code: String,
        token: String?,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData({
            // A null token is sent as an empty string; code comes first, matching the repository's
            // argument order.
            repository.checkVerifyCodeByChangePass(code, token ?: "")
        }, onSuccess, onFail)
    }

    fun areaCode(
        onSuccess: (data: List<AreaCodeBean>) -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        // List results go through requestListData, so the callback receives List<AreaCodeBean>
        // instead of a single bean.
        requestListData({
            repository.areaCode()
        }, onSuccess, onFail)
    }

    fun addressList(
        onSuccess: (data: List<AddressBean>) -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        // Also uses requestListData; the addresses arrive as List<AddressBean>.
        requestListData({
            repository.addressList()
        }, onSuccess, onFail)
    }

    /**
     * Serves both adding and editing: zipcode and address_id default to null and are then sent as
     * empty strings. onFail has no default, so callers always supply one.
     */
    fun addOrEditAddress(
        recipient: String,
        phone: String,
        zipcode: String? = null,
        address: String,
        is_default: String,
        area_ids: ArrayList<String>,
        address_id: String? = null,
        onSuccess: (bean: AddressBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit
    ) {
        requestData({
            // Both cases call addAddress; at this layer the only difference is whether address_id
            // is empty.
            repository.addAddress(recipient, phone, zipcode ?: "", address, is_default, area_ids, address_id ?: "")
        }, onSuccess, onFail)
    }

    fun removeAddress(
        address_id: String,
        onSuccess: () -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        // Deletes by address_id alone; no data comes back, so an updated list has to be fetched
        // again through addressList.
        requestData({
            repository.removeAddress(address_id)
        }, onSuccess, onFail)
    }

    fun addressDefault(
        address_id: String,
        onSuccess: () -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        // Marks one address as default by id, again with no data passed to onSuccess.
        requestData({
            repository.addressDefault(address_id)
        }, onSuccess, onFail)
    }


    /**
     * Unlike the other methods, this does not call the repository directly: it builds an
     * UploadUserImageRequest from the image string and this view model, then calls it through its
     * invoke operator.
     */
    fun uploadUserImage(
        img: String,
        onSuccess: (bean: UploadUserImageBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        requestData({
            // The labelled this@UserModel names the view model explicitly, whatever receiver the
            // request lambda might have.
            UploadUserImageRequest(img, this@UserModel)()
        }, onSuccess, onFail)
    }

    fun areaList(
        onSuccess: (list: List<CityBean>) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        // Returns the area list as List<CityBean> via requestListData.
        requestListData({
            repository.getAreaList()
        }, onSuccess, onFail)
    }

    /**
     * images may be null, which sends no images[] field, alongside skip_images.
     */
    fun commitAuth(
        name: String,
        number: String,
        skip_images: String,
        images: Array<String>?,
        onSuccess: () -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        requestData({
            // A null images array becomes an empty array, so the repository always receives a
            // non-null Array<String>; skip_images is forwarded unchanged.
            repository.addIdCard(name, number, skip_images, images ?: arrayOf())
        }, onSuccess, onFail)
    }

    /**
     * getYahooTypes and getTypes both deliver List<OrderTypeBean> but call different repository
     * methods.
     */
    fun getYahooTypes(
        onSuccess: (List<OrderTypeBean>) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestListData({
            repository.getYahooTypes()
        }, onSuccess, onFail)
    }

    fun getTypes(
        onSuccess: (List<OrderTypeBean>) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestListData({
            repository.getTypes()
        }, onSuccess, onFail)
    }

    // Order-list, Yahoo auction order and bid-adjustment request functions, each of which
    // forwards to the repository through the base class's requestData helper.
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
        // is_show_page is declared after onFail with no default, so it must always be given,
        // usually by name; onFail has no default either.
        requestData({
            // The argument order differs from this method's parameters: per_page and is_show_page
            // move up to third and fourth, ahead of product_source_site, status and the two times.
            // Keep this mapping in step when either signature changes.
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
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail,
        is_show_page: String = "1",
    ) {
        requestData({
            // per_page defaults to "20" and is_show_page to "1"; to skip per_page, onSuccess must
            // be passed by name. page_last_id is sent last, after is_show_page.
            repository.getLists(service, page, per_page, is_show_page, page_last_id)
        }, onSuccess, onFail)
    }

    fun getYahooLists(
        service: String,
        page: String,
        page_last_update_time: String,
        onSuccess: (data: YahooOrderListBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail,
        per_page: String = "20"
    ) {
        requestData({
            // per_page, declared last with the default "20", is sent third, before
            // page_last_update_time.
            repository.getYahooLists(service, page, per_page, page_last_update_time)
        }, onSuccess, onFail)
    }

    /**
     * 訂單取消
     * */
    fun cancelYahooOrder(
        auctionOrderId: String,
        onSuccess: (data: YahooStateBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        requestData({
            // Sends only the auction order id; the resulting YahooStateBean goes to onSuccess.
            repository.cancelYahooOrder(auctionOrderId)
        }, onSuccess, onFail)
    }

    /**
     * 雅虎螞蟻聯賣 馬上得標
     * */
    fun bidNowYahooOrder(
        auctionOrderId: String,
        onSuccess: (data: YahooStateBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        requestData({
            // Same id-only shape as cancelYahooOrder, and it also returns a YahooStateBean.
            repository.bidNowYahooOrder(auctionOrderId)
        }, onSuccess, onFail)
    }

    /**
     * 雅虎螞蟻聯賣 調降
     * */
    fun getYahooOrderAdjustBidInfo(
        auctionOrderId: String,
        onSuccess: (data: YahooOrderAdjustBidInfoBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        requestData({
            // Fetches the YahooOrderAdjustBidInfoBean for the order; adjustBidCreditOrder below
            // takes the same id plus a price.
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
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        requestData({
            // unpaidPrice is sent as the caller's string, with no parsing or range check here.
            repository.adjustBidCreditOrder(auctionOrderId, unpaidPrice)
        }, onSuccess, onFail)
    }

    /**
     * onFail has no default here, unlike most of the methods around it.
     */
    fun getOrderDetails(
        service: String,
        itemId: String,
        onSuccess: (OrderDetailBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        requestData({ repository.getOrderDetails(service, itemId) }, onSuccess, onFail)
    }

    fun getPackageInfo(
        shelf_no: String,
        ship_id: String,
        onSuccess: (PackageInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // shelf_no comes before ship_id in both this signature and the repository call.
        requestData(
            { repository.getPackageInfo(shelf_no, ship_id) },
            onSuccess, onFail
        )
    }

    fun getPackageCategories(
        onSuccess: (List<CategoryBean>) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestListData({ repository.getPackageCategories() }, onSuccess, onFail)
    }

    /**
     * Overloaded: this settlement takes a PackageRequestBean and yields PackageSettlementInfoBean,
     * while the later one takes a params string, storage type and cart ids and yields
     * LadingBuySettlementDetailBean; Kotlin picks between them by argument types.
     */
    fun settlement(
        packageRequestBean: PackageRequestBean,
        onSuccess: (PackageSettlementInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.settlement(packageRequestBean) },
            onSuccess, onFail
        )
    }

    /**
     * identity_id, couponId, couponSign, nper and declare_source are sent as empty strings when
     * null.
     */
    fun pay(
        settlementSign: String,
        formType: String,
        payType: String,
        identity_id: String?,
        couponId: String?,
        couponSign: String?,
        nper: String?,
        declare_source: String?,
        onSuccess: (PaymentBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // With identity_id null, couponId "7", couponSign null, nper "3" and declare_source null,
        // the repository receives "", "7", "", "3", "" after the three required strings, in that
        // order.
        requestData(
            {
                // A missing identity is sent as an empty string
                repository.pay(
                    settlementSign,
                    formType,
                    payType,
                    identity_id ?: "",
                    couponId ?: "",
                    couponSign ?: "",
                    nper ?: "",
                    declare_source ?: ""
                )
            },
            onSuccess, onFail
        )
    }

    fun choicePayType(
        total_amount: String,
        onSuccess: (List<PaymentMethodBean>) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // total_amount stays a string and is forwarded unparsed; the payment methods arrive as a
        // List through requestListData.
        requestListData({ repository.choicePayType(total_amount) }, onSuccess, onFail)
    }

    fun cancel(
        service: String,
        id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // service is only passed on, so what kind of record gets cancelled is settled below this
        // layer; success carries no data.
        requestData({ repository.cancel(service, id) }, onSuccess, onFail)
    }

    /*
     * View model requests for packages, coupons, exchanges and refunds. Each method passes
     * a repository call to the shared request helpers, which deliver the result to the
     * given callbacks.
     */
    fun cancelPackage(
        ship_id: String,
        onSuccess: () -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        // Cancels by ship_id, with no data returned to onSuccess.
        requestData({ repository.cancelPackage(ship_id) }, onSuccess, onFail)
    }

    fun modify(
        name: String,
        number: String,
        address_id: String,
        onSuccess: (ClearanceInfoDataBean) -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        // name, number and address_id go straight to repository.modify, and the
        // ClearanceInfoDataBean it returns reaches onSuccess.
        requestData({ repository.modify(name, number, address_id) }, onSuccess, onFail)
    }

    fun getCouponTypes(
        buttonType: String,
        onSuccess: (List<CouponTypeBean>) -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        // buttonType is forwarded to select the coupon types; the result is a list, hence
        // requestListData.
        requestListData({ repository.getCouponTypes(buttonType) }, onSuccess, onFail)
    }

    fun getCouponLists(
        service: String,
        is_show_page: String,
        per_page: String,
        page: String,
        onSuccess: (CouponListBean) -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        // The paging values are strings, sent in the order service, is_show_page, per_page, page,
        // which matches this method's parameters.
        requestData(
            { repository.getCouponLists(service, is_show_page, per_page, page) },
            onSuccess,
            onFail
        )
    }

    fun exchange(
        exchange_code: String,
        onSuccess: () -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        // Redeems exchange_code; success carries no data.
        requestData({ repository.exchange(exchange_code) }, onSuccess, onFail)
    }

    fun getRefundDetails(
        service_id: String,
        onSuccess: (RefundDetailsBean) -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        // Loads refund details for service_id; createRefund takes the same id together with a
        // reason option id.
        requestData({ repository.getRefundDetails(service_id) }, onSuccess, onFail)
    }

    fun createRefund(
        service_id: String,
        refundReasonOptionId: String,
        onSuccess: () -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        // Both ids are forwarded unchanged, and success carries no data.
        requestData(
            { repository.createRefund(service_id, refundReasonOptionId) },
            onSuccess,
            onFail
        )
    }

    fun refundList(
        is_show_page: String,
        per_page: String,
        page: String,
        page_type: String,
        onSuccess: (CancelOrderListBean) -> Unit,
        onFail: ((Int, String) -> Unit) = this.onFail
    ) {
        // Parameters are forwarded in declared order: is_show_page, per_page, page, page_type.
        requestData(
            { repository.refundList(is_show_page, per_page, page, page_type) },
            onSuccess,
            onFail
        )
    }

    fun details(
        service_id: String,
        page_type: String,
        onSuccess: (CancelOrderDetailBean) -> Unit,
        onFail: (code: Int, error: String) -> Unit = this.onFail
    ) {
        requestData(
            {
                // Returns a CancelOrderDetailBean looked up by both service_id and page_type.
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
        requestData(
            {
                // Only item_id is sent; success carries no data.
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
                // All six strings go through in declared order; no rule tying url or site to
                // report_object is checked in this method.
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
                // Takes no arguments; the counts arrive in one UserCenterCounterBean.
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
        // Both amounts stay strings and are not parsed or rounded here.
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
        // type and relevantVal are passed through unchanged.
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
                // The seven product strings go to cartAdd in declared order, and the returned
                // ApplyOrderInfoBean reaches onSuccess.
                repository.cartAdd(
                    productUrl, productName, productVariation, productPrice, productAmount, productRemark, storageType
                )
            }, onSuccess, onFail
        )
    }

    fun getPreferenceConfig(
        request_cart_ids: ArrayList<String>,
        storageType: String,
        onSuccess: (PreferenceConfigBean) -> Unit,
        onFail: (Int, String) -> Unit,
    ) {
        // onFail has no default; request_cart_ids is passed as the caller's ArrayList together
        // with storageType.
        requestData({ repository.getPreferenceConfig(request_cart_ids, storageType) }, onSuccess, onFail)
    }

    fun settlement(
        params: String,
        storageType: String,
        request_cart_ids: List<String>,
        onSuccess: (LadingBuySettlementDetailBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail,
    ) {
        // params is an already-built string; this method neither constructs nor checks it.
        requestData({ repository.settlement(params, storageType, request_cart_ids) }, onSuccess, onFail)
    }

    fun getLadingBuyTypes(
        onSuccess: (List<LadingBuyTypeBean?>) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail,
    ) {
        // The element type is nullable, so the callback must cope with null entries in the list.
        requestListData({ repository.getLadingBuyTypes() }, onSuccess, onFail)

    }

    fun getLadingBuyOrderList(
        service: String,
        per_page: Int,
        page: Int,
        onSuccess: (LadingBuyOrderListBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail,
    ) {
        // Unlike most paging methods here, per_page and page are Int values.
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
     * Each product field is nullable; a null one is sent as an empty string.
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
                // Delivers the same LadingBuyWaitSubmitOrderDetailBean type that
                // getLadingBuyWaitSubmitOrderDetail returns.
                repository.updateLadingBuyWaitSubmitOrderDetail(
                    id,
                    productName ?: "",
                    productVariation ?: "",
                    productPrice ?: "",
                    productAmount ?: "",
                    productRemark ?: ""
                )
            }, onSuccess, onFail
        )
    }

    fun deleteLadingBuyWaitSubmitOrder(
        id: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail,
    ) {
        // Deletes by id; success carries no data.
        requestData({ repository.deleteLadingBuyWaitSubmitOrder(id) }, onSuccess, onFail)
    }

    fun cancelLadingBuyOrder(request_id: String, onSuccess: () -> Unit, onFail: (Int, String) -> Unit) {
        // The named arguments show requestData's parameter names request, onSuccess and onFail;
        // onFail has no default here.
        requestData(
            request = {
                repository.cancelLadingBuyOrder(request_id)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun getLadingBuyOrderPriceInfo(id: ArrayList<String>, keyType: String, onSuccess: (LadingBuyOrderPriceInfoBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        // id is a list of ids sent together with keyType; the bean passed to onSuccess is
        // nullable.
        requestData(
            request = { repository.getLadingBuyOrderPriceInfo(id, keyType) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun getLadingBuyOrderDetails(service: String, id: String, onSuccess: (LadingBuyOrderDetailInfoBean) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData(
            request = { repository.getLadingBuyOrderDetails(service, id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun getLadingBuyFailureOrderList(tab: String, page: String, onSuccess: (LadingBuyFailureOrderListBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        // tab and page are strings, and the result bean is nullable.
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
        // This refund detail and the cancel detail below deliver the same
        // LadingBuyFailureOrderRefundDetailBean type but call different repository methods, keyed
        // by refund_id and request_id respectively.
        requestData(
            request = { repository.getLadingBuyFailureOrderRefundDetail(refund_id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun getLadingBuyFailureOrderCancelDetail(request_id: String, onSuccess: (LadingBuyFailureOrderRefundDetailBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData(
            request = { repository.getLadingBuyFailureOrderCancelDetail(request_id) },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    //编辑抢单订单
    fun getRequestEditDetail(
        request_id: String,
        onSuccess: (LadingBuyOrderEditInfoBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        // onFail has no default, so callers must give one.
        requestData(
            {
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
        requestData(
            {
                // requestEditData is a prepared string forwarded as it is; success carries no
                // data.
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
                // request_id and refund_reason are forwarded in that order; success carries no
                // data.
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
                // Loads the user's UserWechatBean with no arguments.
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
                // The success callback is typed with UserWechatBean, the same type getUserWechat
                // delivers.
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
                // Loads a ClauseBean; confirm below takes destroy_reason and returns a
                // ConfirmBean.
                repository.clause()
            }, onSuccess, onFail
        )
    }

    fun confirm(
        destroy_reason: String,
        onSuccess: (ConfirmBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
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
                // Takes user_id explicitly and returns no data on success.
                repository.accountDestroyCancel(user_id)
            }, onSuccess, onFail
        )
    }

    // Credit, payment, yahoo auction and domain requests, each of which forwards to the
    // repository through requestData.
    fun creditInfo(onSuccess: (CreditInfoBean) -> Unit, onFail: (Int, String) -> Unit) {
        // The explicit this. qualifier calls the same inherited requestData used elsewhere; onFail
        // has no default here.
        this.requestData(
            request = {
                repository.creditInfo()
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun settlementCredit(
        level: String,
        onSuccess: (CreditSettlementInfoBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // level is the only input and is forwarded unchanged.
        this.requestData(
            request = {
                repository.settlementCredit(level)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun refundCredit(
        level: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // Takes the same kind of level string as settlementCredit; success carries no data.
        this.requestData(
            request = {
                repository.refundCredit(level)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    /**
     * nper is the only nullable argument and is sent as an empty string when null. The other four
     * strings are always non-null.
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
        // For nper null and level "2", the repository receives settlementSign, formType, payType,
        // "" and "2" in that order.
        this.requestData(
            request = {
                repository.paymentPay(settlementSign, formType, payType, nper ?: "", level)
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
        // Loads the AuctionPriceInfoBean for one auction order.
        this.requestData(
            request = {
                repository.yahooShow(auction_order_id)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    fun yahooUpdate(
        auction_order_id: String,
        expressQuality: String,
        origin_ship: String,
        remarks: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // The four strings go through in declared order; success carries no data.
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
        // path is forwarded unchanged, and the DomainInfoBean goes to onSuccess.
        this.requestData(
            request = {
                repository.domainInfo(path)
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }
}
