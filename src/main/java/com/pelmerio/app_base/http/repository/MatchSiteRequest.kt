/*
 * Holds a type and a value and, when invoked, forwards both to UserApi.matchSite.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.data_base.http.HttpService

/**
 * 匹配站点
 */
internal class MatchSiteRequest(
    private val type:String,
    private val relevantVal:String
) {
    /**
     * Suspends until matchSite returns, and that result is this call's result.
     */
    suspend operator fun invoke() =
        HttpService.instance.createApi(UserApi::class.java)!!
            .matchSite(type,relevantVal)
}
