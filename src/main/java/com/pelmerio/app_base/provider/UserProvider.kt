/*
 * Keeps the login token and user profile for the whole process in one lazily created singleton,
 * persisted through SPUtils under the "pelmerio_user" store. The profile is stored as Gson JSON.
 * Getters read storage on each call instead of the fields.
 */
package com.pelmerio.app_base.provider

import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.data_base.utils.SPUtils

class UserProvider {
  companion object {
    @get:JvmName("instance")
    val instance: UserProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserProvider() }
    fun getInstance() = instance
  }

  private var userInfo: UserInfoBean? = null
  /**
   * This is a cache that only setToken, updateLoginState and isLogin write; getToken ignores it.
   */
  private var token: String? = ""

  fun setToken(value: String) {
    SPUtils.getInstance().init("pelmerio_user").saveValue("token", value)
    token = value
  }

  fun getToken():String{
    return SPUtils.getInstance().init("pelmerio_user").getString("token","")
  }

  fun isLogin(): Boolean {
    token = SPUtils.getInstance().init("pelmerio_user").getString("token","")
    // An empty stored token counts as logged out.
    return token != ""
  }

  fun updateLoginState(newToken: String) {
    SPUtils.getInstance().init("pelmerio_user").saveValue("token", newToken)
    this.token = newToken
  }

  fun setUserInfo(userInfo: UserInfoBean?) {
    if (userInfo == null)
      SPUtils.getInstance().init("pelmerio_user").saveValue("user", "")
    else
      SPUtils.getInstance().init("pelmerio_user")
          .saveValue("user", Gson().toJson(userInfo))
    this.userInfo = userInfo
  }

  /**
   * Parses the stored JSON again on each call.
   */
  fun getUserInfo(): UserInfoBean? {
    return Gson().fromJson(SPUtils.getInstance().init("pelmerio_user")
        .getString("user"), UserInfoBean::class.java)
  }
}
