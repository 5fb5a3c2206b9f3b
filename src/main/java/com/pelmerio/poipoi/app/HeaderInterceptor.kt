/*
 * Rebuilds each request with a token header from UserProvider.
 */
package com.pelmerio.poipoi.app

import com.pelmerio.app_base.provider.UserProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the saved login token with every request; initHttp hands it to HttpService.init, where it takes
 * the place of the logging BaseInterceptor.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read on every call, so a new login applies to the next request.
        return chain.proceed(chain.request().newBuilder().header("token", UserProvider.getInstance().getToken()).build())
    }
}
