/*
 * Lazily created, synchronized singleton that holds one Retrofit instance built over one OkHttp
 * client. Callers must call init with a base URL before anything else. init chooses the
 * interceptor, builds the client with the configured timeouts, and then builds Retrofit on that
 * client with Gson conversion and a coroutine call adapter. createApi then produces
 * implementations of interfaces from that Retrofit, and it returns null if init was never called.
 * Calling init again replaces the client and the Retrofit instance for later createApi calls.
 */
package com.pelmerio.data_base.http

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.pelmerio.data_base.BaseConfig

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * self retrofit2 使用kotlin的协程
 */
class HttpService private constructor(){

    private var baseUrl: String? = null

    private var mRetrofit: Retrofit? = null

    private var mLoggingInterceptor: Interceptor? = null

    private var mClient: OkHttpClient? = null

    companion object {
        /**
         * 单例
         */
        @get:JvmName("instance")
        val instance: HttpService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpService()
        }
        fun getInstance() = instance
    }

    //默认拦截器
    fun init(baseUrl: String){
        init(baseUrl, null)
    }

    fun init(url: String, mInterceptor: Interceptor?) {
        baseUrl = url
        mLoggingInterceptor = getInterceptor(mInterceptor)
        initClient()
        // The order matters here. initRetrofit reads mClient, which initClient sets, and
        // initClient reads the interceptor that was stored just before it.
        initRetrofit()
    }

    /**
     * 初始化Retrofit
     */
    private fun initRetrofit() {
        mRetrofit = Retrofit.Builder().baseUrl(baseUrl)
                .client(mClient)
                //默认的Json解析GsonConverterFactory
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                //启用协程
                .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
                .build()
    }

    /**
     * 初始化client
     */
    private fun initClient() {
        val builder = OkHttpClient.Builder()

        //链接超时（s）
        builder.connectTimeout(BaseConfig.CONNECTTIMEOUT, TimeUnit.SECONDS)
        //读取超时
        builder.readTimeout(BaseConfig.READTIMEOUT, TimeUnit.SECONDS)
        //写入超时
        builder.writeTimeout(BaseConfig.WRITETIMEOUT, TimeUnit.SECONDS)
        //日志拦截器
        builder.addInterceptor(mLoggingInterceptor!!)
        mClient = builder.build()
    }

    /**
     * 拦截器处理
     */
    private fun getInterceptor(interceptor: Interceptor?): Interceptor {
        // A null argument falls back to BaseInterceptor, so the client always gets exactly one
        // interceptor.
        return interceptor ?: BaseInterceptor()
    }

    /**
     * 创建接口对象
     */
    fun <T> createApi(clazz: Class<T>): T? {
        return mRetrofit?.create(clazz)
    }
}
