/*
 * Takes no input; invoking it returns the result of UserApi's type-list call.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.data_base.http.HttpService

internal class YahooTypesRequest(
){
    /**
     * Asks HttpService for a UserApi on every invocation.
     */
    suspend operator fun invoke() =
        HttpService.instance.createApi(UserApi::class.java)!!
            .getYahooTypes()

}
