package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.app_base.http.bean.me.AddressBean
import com.pelmerio.app_base.http.bean.me.AreaCodeBean
import com.pelmerio.app_base.http.bean.me.UserWechatBean
import com.pelmerio.app_base.http.bean.me.YahooStateBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Single shared instance: the private constructor leaves the companion's lazy instance as the only
 * way to get one.
 */
class UserRepository private constructor() {

    companion object {
        // Lazily created shared repository
        val instance: UserRepository by lazy { UserRepository() }
    }

    /**
     * Each call switches to Dispatchers.IO, so callers may invoke these from the main thread;
     * network or parsing exceptions propagate to the caller.
     */
    suspend fun accountDestroyCancel(user_id: String): ResponseBean = withContext(Dispatchers.IO) {
        // The !! throws NullPointerException if createApi returns null, so a missing API surfaces
        // as a crash, not a null result.
        HttpService.instance.createApi(UserApi::class.java)!!.accountDestroyCancel(user_id)
    }

    suspend fun addAddress(recipient: String, phone: String, zipcode: String, address: String, is_default: String, area_ids: ArrayList<String>, address_id: String): Response<AddressBean> {
        return withContext(Dispatchers.IO) {
            // Arguments are passed through in the same order the API declares them; swapping two
            // String parameters would still compile.
            HttpService.instance.createApi(UserApi::class.java)!!.addAddress(recipient, phone, zipcode, address, is_default, area_ids, address_id)
        }
    }

    /**
     * The images array is passed to the API as given, with no check for an empty array.
     */
    suspend fun addIdCard(name: String, number: String, skip_images: String, images: Array<String>): ResponseBean {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(UserApi::class.java)!!.addIdCard(name, number, skip_images, images)
        }
    }

    suspend fun addressDefault(address_id: String): ResponseBean = withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.addressDefault(address_id)
    }

    suspend fun addressList(): ListResponse<AddressBean> = withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.addressList()
    }

    suspend fun adjustBidCreditOrder(auctionOrderId: String, unpaidPrice: String): Response<YahooStateBean> {
        return withContext(Dispatchers.IO) {
            HttpService.instance.createApi(UserApi::class.java)!!.adjustBidCreditOrder(auctionOrderId, unpaidPrice)
        }
    }

    suspend fun areaCode(): ListResponse<AreaCodeBean> = withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.areaCode()
    }

    suspend fun attemptReceiveXRCoupon(): Response<UserWechatBean> = withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.attemptReceiveXRCoupon()
    }

    suspend fun bidNowYahooOrder(auctionOrderId: String): Response<YahooStateBean> = withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.bidNowYahooOrder(auctionOrderId)
    }
}
