package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.app_base.http.bean.me.AddressBean
import com.pelmerio.app_base.http.bean.me.AreaCodeBean
import com.pelmerio.app_base.http.bean.me.TraceBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

class UserModel : BaseMvvmViewModel() {

    /**
     * Fetched once when the model is built; every request below goes through this same repository.
     */
    private val repository = UserRepository.getInstance()

    /**
     * When onFail is omitted, the handler comes from getOnFail(), which Kotlin evaluates afresh on
     * each such call. Callers may pass their own handler per request.
     */
    fun skipWhereByChangePass(
        username: String,
        onSuccess: (data: TraceBean) -> Unit,
        onFail: (code: Int, msg: String?) -> Unit = getOnFail()
    ) {
        requestData({
            repository.skipWhereByChangePass(username)
        }, onSuccess, onFail)
    }

    /**
     * The nullable captcha fields are handed to the repository unchanged; this method does no null
     * check of its own.
     */
    fun sendCodeSelect(
        token: String,
        ticket: String?,
        rand_str: String?,
        is_validte_captcha: String?,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String?) -> Unit = getOnFail()
    ) {
        // onSuccess takes no argument, so no response data reaches the caller.
        requestData({
            repository.sendCodeSelect(token, ticket, rand_str, is_validte_captcha)
        }, onSuccess, onFail)
    }

    fun changePassWord(
        token: String,
        old_pass: String,
        new_pass: String,
        flag: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String?) -> Unit = getOnFail()
    ) {
        requestData({
            repository.changePassWord(token, old_pass, new_pass, flag)
        }, onSuccess, onFail)
    }

    fun bindEmail(
        email: String,
        code: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String?) -> Unit = getOnFail()
    ) {
        requestData({
            repository.bindEmail(email, code)
        }, onSuccess, onFail)
    }

    fun checkVerifyCodeByChangePass(
        code: String,
        token: String?,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String?) -> Unit = getOnFail()
    ) {
        requestData({
            repository.checkVerifyCodeByChangePass(code, token)
        }, onSuccess, onFail)
    }

    fun areaCode(
        onSuccess: (data: List<AreaCodeBean>) -> Unit,
        onFail: (code: Int, msg: String?) -> Unit = getOnFail()
    ) {
        // List endpoints go through requestListData, so onSuccess receives a List rather than a
        // single bean.
        requestListData({
            repository.areaCode()
        }, onSuccess, onFail)
    }

    fun addressList(
        onSuccess: (data: List<AddressBean>) -> Unit,
        onFail: (code: Int, msg: String?) -> Unit = getOnFail()
    ) {
        requestListData({
            repository.addressList()
        }, onSuccess, onFail)
    }

}
