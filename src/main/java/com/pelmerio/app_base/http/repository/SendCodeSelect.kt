/*
 * Passes token, ticket, rand_str and is_validte_captcha unchanged to UserApi.sendCodeSelect.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.data_base.http.HttpService

/**
 * Arguments go through in the same order they are declared.
 */
suspend fun sendCodeSelectRequest(token: String, ticket: String, rand_str: String, is_validte_captcha: String) =
    HttpService.getInstance().createApi(UserApi::class.java)!!.sendCodeSelect(token, ticket, rand_str, is_validte_captcha)
