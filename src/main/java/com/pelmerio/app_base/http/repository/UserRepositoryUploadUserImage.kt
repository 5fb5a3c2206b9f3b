/*
 * Suspending helper that sends an OkHttp multipart image part, together with a path request body,
 * to UserApi's uploadUserImage and returns its typed response.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.UploadUserImageBean
import com.pelmerio.data_base.http.HttpService
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun uploadUserImageRequest(
    img: MultipartBody.Part,
    path: RequestBody
): Response<UploadUserImageBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.uploadUserImage(
        img,
        path
    )
}
