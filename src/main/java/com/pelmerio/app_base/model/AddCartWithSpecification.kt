/*
 * Sends an add-to-cart request that names a chosen specification. The fields are serialized as one
 * JSON object and posted through repository.addCart.
 */
package com.pelmerio.app_base.model

import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.base.ResponseBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun HomeModel.addCartWithSpecification(
    productId: String, siteName: String, specificationId: String,
    productLink: String, sellerInfo: HashMap<String, String>
): ResponseBean {
    val objectMap: HashMap<String, Any> = HashMap()
    objectMap["product_id"] = productId
    objectMap["site_name"] = siteName
    objectMap["specification_id"] = specificationId
    objectMap["product_link"] = productLink
    // Gson writes sellerInfo as a nested JSON object, for example {"seller_info":{"k":"v"}}, not
    // as a quoted string.
    objectMap["seller_info"] = sellerInfo
    val stringJson = Gson().toJson(objectMap)
    // The body carries the JSON text as UTF-8 with an application/json media type.
    val requestBody: RequestBody = stringJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    return repository.addCart(requestBody)
}
