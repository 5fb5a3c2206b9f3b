package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.SearchContentBean

internal class SearchListSuccessHandler(
    private val keyword: String,
    private val onSuccess: (SearchContentBean) -> Unit,
) : (SearchContentBean) -> Unit {
    override fun invoke(bean: SearchContentBean) {
        // Stamps the caller's keyword onto the bean before passing it to onSuccess.
        bean.keyword = keyword
        onSuccess(bean)
    }
}
