/*
 * Carries four query strings and, on invoke, forwards all four in order to the matching UserApi
 * list method.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.data_base.http.HttpService

/**
 * page, perPage and pageLastUpdateTime are Strings, so any numeric formatting is the caller's job.
 */
internal class YahooListsRequest(
    private val service:String,
    private val page:String,
    private val perPage:String,
    private val pageLastUpdateTime:String
){
    suspend operator fun invoke() =
        HttpService.instance.createApi(UserApi::class.java)!!
            .getYahooLists(service,page,perPage,pageLastUpdateTime)

}
