/*
 * Holds name, number and addressId and, on invoke, forwards them in that order to UserApi.modify.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.data_base.http.HttpService

/**
 * 修改清关信息
 */
internal class ModifyRequest(
    private val name:String,

    private val number:String,

    private val addressId:String
){
    /**
     * All three are Strings, so swapping them here would still compile; only their position binds
     * them.
     */
    suspend operator fun invoke() =
        HttpService.instance.createApi(UserApi::class.java)!!
            .modify(name, number, addressId)
}
