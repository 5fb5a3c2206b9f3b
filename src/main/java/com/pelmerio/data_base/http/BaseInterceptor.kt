/*
 * OkHttp interceptor that logs each call when debug mode is on. It builds one entry holding the
 * method, the URL, the names of any POST form fields with their values masked, the headers, the
 * elapsed time and the status code, and writes the entry through the logger once the response
 * arrives. Outside debug mode the request passes through untouched.
 */
package com.pelmerio.data_base.http

import com.orhanobut.logger.Logger
import com.pelmerio.data_base.BaseConfig

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * self 拦截器
 */
class BaseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The flag is read on every call, so changing it at runtime applies from the next request.
        if (BaseConfig.isDebugMode){
            val sb = StringBuilder()
            val start = System.nanoTime()
            val request = chain.request()

            sb.append("${request.method}" + "\n")
            sb.append("Sending request\n${request.url}")
            if (request.method == "POST") {
                // Form field names follow with values masked, joined by &, e.g. ?a=***&b=***.
                sb.append("?")
                val body = request.body
                if (body is FormBody) {
                    for (i in 0 until body.size) {
                        sb.append("${body.name(i)}=***")
                        if (i != body.size - 1) {
                            sb.append("&")
                        }
                    }
                }
            }
            sb.append("\n${request.headers}")

            val response = chain.proceed(request)
            val end = System.nanoTime()
            // The nanoTime difference divided by 1e6 gives milliseconds; for example, 250,000,000
            // ns becomes 250.0ms.
            val paramStr = "Received response in ${(end - start) / 1e6}ms\n" + "code${response.code}" + "\n"
            sb.append(paramStr)

            Logger.d(sb.toString())
            return response
        }

        return chain.proceed(chain.request())
    }
}
