package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.app_base.http.repository.UserRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel
import org.json.JSONObject

class UserModel : BaseMvvmViewModel() {
    private var repository = UserRepository.getInstance()


    fun emailRegister(
        email: String,
        code: String,
        password: String,
        repeat_password: String,
        invite_code: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        // Unlike the other requests, onFail has no default here, so every caller must pass its own
        // failure handler.
        requestData(
            { repository.emailRegister(email, code, password, repeat_password, invite_code) }, onSuccess, onFail
        )
    }

    fun getUserInfo(
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({ repository.getUserInfo() },
            { userInfoBean ->
                onSuccess.invoke(userInfoBean)
            }, onFail)
    }

    fun myInviteCodeBinding(
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({ repository.myInviteCodeBinding() },
            { userInfoBean ->
                onSuccess.invoke(userInfoBean)
            }, onFail)
    }

    fun updateAvatar(
        avatar: String,
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        val paramsMap = HashMap<String, String>()
        paramsMap["head_url"] = avatar
        // The body holds just this one field, e.g. {"head_url":"a.png"}. JSONObject escapes quotes
        // and backslashes, so any string yields valid JSON.
        val json: String = JSONObject(paramsMap as Map<*, *>?).toString()
        updateInfo(json, onSuccess, onFail)
    }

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

    fun setInfo(
        inviteCode: String,
        birthday: String,
        name: String,
        avatar: String,
        onSuccess: (UserInfoBean?) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        val paramsMap = HashMap<String, String>()
        // An empty invite code is left out of the body rather than sent as "". The other three
        // fields are always sent, even when empty.
        if (inviteCode.isNotEmpty()) {
            paramsMap["invite_code"] = inviteCode
        }
        paramsMap["head_url"] = avatar
        paramsMap["name"] = name
        paramsMap["birthday"] = birthday

        // With every field set the body looks like
        // {"invite_code":"X1","head_url":"a.png","name":"Ann","birthday":"2000-01-01"}. HashMap
        // gives no key order.
        val json: String = JSONObject(paramsMap as Map<*, *>?).toString()
        updateInfo(json, onSuccess, onFail)
    }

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
        requestData({ repository.modifyUserInfoForMultiple(data) },
            {
                // This runs only after the update request succeeded, so onSuccess gets freshly
                // reloaded info rather than the update's own response. If the reload fails, onFail
                // fires even though the update already went through.
                getUserInfo(onSuccess, onFail)
            }, onFail)
    }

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
        requestData({ repository.sendMailCode(email) },
            {
                onSuccess.invoke()
            }, onFail)
    }

}
