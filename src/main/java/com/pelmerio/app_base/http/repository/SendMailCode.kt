/*
 * Asks UserApi to send a code to the given email address.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.data_base.http.HttpService

/**
 * The return type comes from sendMailCode.
 */
suspend fun sendMailCodeRequest(email: String) =
    HttpService.getInstance().createApi(UserApi::class.java)!!.sendMailCode(email)
