package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.app_base.http.bean.me.UserBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

class UserModel : BaseMvvmViewModel() {
    private val repository: UserRepository = UserRepository.getInstance()

    /**
     * If no onFail is given, the view model's own onFail handler receives the code and message.
     */
    fun authLogin(token: String, onSuccess: (UserBean) -> Unit, onFail: (Int, String?) -> Unit = this.onFail) {
        // The first argument picks the login kind: "1" here, "2" for phone, "3" for email. Each
        // kind fills only its own positional slots and passes null for the rest, so the order must
        // match repository.login.
        return requestData({ repository.login("1",token, null, null,null,null) }, onSuccess, onFail)
    }

    fun loginOut(token: String, onSuccess: () -> Unit, onFail: (Int, String?) -> Unit = this.onFail) {
        return requestData({ repository.loginOut(token) }, onSuccess, onFail)
    }

    fun phoneNumberLogin(phone: String?, verifyCode: String?, onSuccess: (UserBean) -> Unit, onFail: (Int, String?) -> Unit = this.onFail) {
        return requestData({ repository.login("2",null, phone, verifyCode,null,null) }, onSuccess, onFail)
    }

    fun emailLogin(email: String?, pass: String?, onSuccess: (UserBean) -> Unit, onFail: (Int, String?) -> Unit = this.onFail) {
        return requestData({ repository.login("3",null,null,null,email,pass) }, onSuccess, onFail)
    }

    fun sendCode(phone: String, type: String, onSuccess: () -> Unit, onFail: (Int, String?) -> Unit = this.onFail) {
        return requestData({ repository.sendCode(phone,type) }, onSuccess, onFail)
    }

    fun sendCodeReset(uniqueId: String, onSuccess: () -> Unit, onFail: (Int, String?) -> Unit = this.onFail) {
        return requestData({ repository.sendCodeReset(uniqueId) }, onSuccess, onFail)
    }

    /**
     * Unlike the login calls, onSuccess here receives a Boolean, not a UserBean.
     */
    fun resetPassword(uniqueId: String, verifyCode: String,newPasswd: String,cfmPasswd: String, onSuccess: (Boolean) -> Unit, onFail: (Int, String?) -> Unit = this.onFail) {
        return requestData({ repository.resetPassword(uniqueId, verifyCode,newPasswd,cfmPasswd) }, onSuccess, onFail)
    }
    fun sendMailRegisterCode(email: String, onSuccess: () -> Unit, onFail: (Int, String?) -> Unit = this.onFail) {
        return requestData({ repository.sendMailRegisterCode(email) }, onSuccess, onFail)
    }
}
