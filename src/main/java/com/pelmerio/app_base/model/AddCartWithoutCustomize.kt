/*
 * Sends the plain add-to-cart request. Only the product id, site name, link and seller info go
 * into the JSON body, with no specification, offer sign or customization fields.
 */
package com.pelmerio.app_base.model

import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.base.ResponseBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun HomeModel.addCartWithoutCustomize(
    productId: String, siteName: String, productLink: String, sellerInfo: HashMap<String, String>,
): ResponseBean {
    val objectMap: HashMap<String, Any> = HashMap()
    objectMap["product_id"] = productId
    objectMap["site_name"] = siteName
    objectMap["product_link"] = productLink
    objectMap["seller_info"] = sellerInfo
    // The order of fields in the JSON follows HashMap iteration, not the insertion order above.
    val stringJson = Gson().toJson(objectMap)
    val requestBody: RequestBody = stringJson.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    return repository.addCart(requestBody)
}
