package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.me.AddressBean
import com.pelmerio.app_base.http.bean.me.CityBean
import com.pelmerio.app_base.http.bean.me.OrderTypeBean
import com.pelmerio.app_base.http.bean.me.UploadUserImageBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

/**
 * Each method hands one repository call and the caller's callbacks to requestData or
 * requestListData. Where onFail is not given, the base class's onFail handles the failure.
 */
class UserModel : BaseMvvmViewModel() {

    private var repository: UserRepository = UserRepository.getInstance()

    /**
     * Adding and editing share the single addAddress call. address_id defaults to null and is
     * forwarded unchanged. Unlike the other methods, onFail has no default here, so every caller
     * must supply its own.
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
            repository.addAddress(recipient, phone, zipcode, address, is_default, area_ids, address_id)
        }, onSuccess, onFail)
    }

    fun removeAddress(
        address_id: String,
        onSuccess: () -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        requestData({
            repository.removeAddress(address_id)
        }, onSuccess, onFail)
    }

    fun addressDefault(
        address_id: String,
        onSuccess: () -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        requestData({
            repository.addressDefault(address_id)
        }, onSuccess, onFail)
    }


    fun uploadUserImage(
        img: String,
        onSuccess: (bean: UploadUserImageBean) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        requestData({
            repository.uploadUserImage(img)
        }, onSuccess, onFail)
    }

    /**
     * List endpoints go through requestListData, so onSuccess receives a List rather than a single
     * bean.
     */
    fun areaList(
        onSuccess: (list: List<CityBean>) -> Unit,
        onFail: (errorCode: Int, errorMsg: String) -> Unit = this.onFail
    ) {
        requestListData({
            repository.getAreaList()
        }, onSuccess, onFail)
    }

    /**
     * images may be null and is forwarded as-is, alongside skip_images.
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
            repository.addIdCard(name, number, skip_images, images)
        }, onSuccess, onFail)
    }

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

}
