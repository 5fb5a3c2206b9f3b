/*
 * Calls HomeApi.versionAudit with no arguments through the HttpService singleton and returns the
 * Response wrapping VersionAuditBean.
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.home.VersionAuditBean
import com.pelmerio.data_base.http.HttpService

/**
 * If createApi returns null, this throws NullPointerException.
 */
suspend fun versionAuditRequest(

): Response<VersionAuditBean> = HttpService.getInstance()
    .createApi(HomeApi::class.java)!!
    .versionAudit(

    )
