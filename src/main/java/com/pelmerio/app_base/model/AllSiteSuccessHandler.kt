/*
 * Wraps a callback so that a nullable site list reaches it only when the list is non-null. A null
 * list is dropped without notice.
 */
package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.SiteDetailBean

internal class AllSiteSuccessHandler(
    private val onSuccess: (MutableList<SiteDetailBean>) -> Unit,
) : (MutableList<SiteDetailBean>?) -> Unit {
    override fun invoke(list: MutableList<SiteDetailBean>?) {
        if (list != null) {
            onSuccess(list)
        }
    }
}
