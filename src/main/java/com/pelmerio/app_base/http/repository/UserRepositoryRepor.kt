/*
 * Sends six report strings, in declared order, to UserApi.repor on the IO dispatcher and returns
 * its ResponseBean to the suspended caller.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.UserApi
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @Description   举报
 */
suspend fun reporRequest(
        report_object:String,
        object_id:String,
        report_type:String,
        extra_desc:String,
        url:String,
        site:String,
): ResponseBean = withContext(Dispatchers.IO) {
        // Each value is passed on without checks, and a null createApi result throws via !!.
        HttpService.getInstance().createApi(UserApi::class.java)!!.repor(report_object,object_id,report_type,extra_desc,url,site)
}
