/*
 * Uploads a local image as a multipart request: the file at path img becomes part "img" under its
 * file name, paired with the text part "userHeadPortrait", and both go to the UserModel's
 * repository.
 */
package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.me.UploadUserImageBean

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class UploadUserImageRequest(
    private val img: String,
    private val model: UserModel,
) {
    /**
     * This is a suspend function, so it must be called from a coroutine; the file path is not
     * checked before the body is built.
     */
    suspend operator fun invoke(): Response<UploadUserImageBean> {
        val file = File(img)
        val fileRequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val picPart = MultipartBody.Part.createFormData("img", file.name, fileRequestBody)
        val typePart =
            RequestBody.create("text/plain".toMediaTypeOrNull(), "userHeadPortrait")

        return model.repository.uploadUserImage(picPart, typePart)
    }
}
