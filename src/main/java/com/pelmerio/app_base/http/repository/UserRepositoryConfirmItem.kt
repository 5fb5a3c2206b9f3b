package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.CoroutineScope

/** Suspending block that confirms the item [itemId]. */
internal fun confirmItemRequest(
   itemId: String
): suspend CoroutineScope.() -> ResponseBean = {
   HttpService.instance.createApi(UserApi::class.java)!!.confirmItem(itemId)
}
