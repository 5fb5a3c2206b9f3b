/*
 * Forwards category, site tag, search word and search list requests to FoundRepository by handing
 * each repository call as a lambda to the inherited requestData or requestListData helpers, along
 * with success and failure callbacks. Every failure callback defaults to the base class onFail
 * handler, so callers may pass only onSuccess.
 */
package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.found.CategoryBean
import com.pelmerio.app_base.http.bean.found.CategoryBoxBean
import com.pelmerio.app_base.http.bean.found.SearchWordBoxBean
import com.pelmerio.app_base.http.bean.found.SiteBoxBean
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.app_base.http.repository.FoundRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

class FoundModel : BaseMvvmViewModel() {
    private val repository = FoundRepository.getInstance()

    fun getOneLevel(onSuccess: (data: MutableList<CategoryBean>?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestListData({
            repository.getOneLevel()
        }, onSuccess, onFail)
    }

    /**
     * The name argument is not sent to the repository; it is written onto the returned box before
     * onSuccess runs, and is skipped when the result is null.
     */
    fun getChildren(id: String, name: String, onSuccess: (data: CategoryBoxBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({
            repository.getChildren(id)
        }, { it: CategoryBoxBean? ->
            it?.name = name
            onSuccess(it)
        }, onFail)
    }

    fun getSiteTagInfo(onSuccess: (data: SiteBoxBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({
            repository.getSiteTagInfo()
        }, onSuccess, onFail)
    }

    fun getSearchWord(id: String, page: String, perPage: String, onSuccess: (data: SearchWordBoxBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail) {
        requestData({
            repository.getSearchWord(id, page, perPage)
        }, onSuccess, onFail)
    }

    /**
     * The arguments go to repository.getSearchList by position and in the same order, so the
     * string parameters here must stay aligned with that call.
     */
    fun getSearchList(
        id: String, search_type: String, sortOrder: String, specify_site: String, priceMin: String, priceMax: String,
        keyword: String, limit: Int, page: Int,
        onSuccess: (data: SearchContentBean?) -> Unit, onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            repository.getSearchList(
                id, search_type, sortOrder, specify_site, priceMin, priceMax, keyword, limit, page
            )
        }, onSuccess, onFail)
    }

}
