/*
 * Posts an add-to-cart request with an extra map of customization options, serialized together
 * with the product fields into one JSON body.
 */
package com.pelmerio.app_base.model

import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.base.ResponseBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun HomeModel.addCartWithSurugayaCustomize(
    productId: String, siteName: String, productLink: String, sellerInfo: HashMap<String, String>,
    queryMap: HashMap<String, String>
): ResponseBean {
    val objectMap: HashMap<String, Any> = HashMap()
    objectMap["product_id"] = productId
    objectMap["site_name"] = siteName
    objectMap["product_link"] = productLink
    objectMap["seller_info"] = sellerInfo
    // queryMap is nested as its own object under surugaya_customize, beside seller_info, so its
    // keys stay separate from the top-level fields.
    objectMap["surugaya_customize"] = queryMap
    val stringJson = Gson().toJson(objectMap)
    val requestBody: RequestBody = stringJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    return repository.addCart(requestBody)
}
