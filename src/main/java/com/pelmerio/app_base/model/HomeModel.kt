package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.BannerBean
import com.pelmerio.app_base.http.bean.home.ClientConfigBean
import com.pelmerio.app_base.http.bean.home.JinGangWeiBean
import com.pelmerio.app_base.http.bean.home.MessageCarouselBean
import com.pelmerio.app_base.http.bean.home.SiteDetailBean
import com.pelmerio.app_base.http.bean.home.SiteNodesBean
import com.pelmerio.app_base.http.bean.home.WidgetBean
import com.pelmerio.app_base.http.repository.HomeRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

// Home-screen requests: sites, client config, common info, banners, shortcuts,
// widgets, site nodes and message carousels.
class HomeModel : BaseMvvmViewModel() {


    private lateinit var repository: HomeRepository

    init {
        // Assigned in init, so the lateinit repository is set before any request method can run,
        // and every call in this model goes through this one instance.
        repository = HomeRepository.getInstance()
    }

    /**
     * When no onFail is given, failures go to the model's own onFail handler. The same default
     * applies to every request below.
     */
    fun getAllSite(
        onSuccess: OnSuccess<MutableList<SiteDetailBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getAllSite() }, { onSuccess.invoke(it) }, onFail)

    fun getClientConfig(
        onSuccess: OnSuccess<MutableList<ClientConfigBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getClientConfig() }, { onSuccess.invoke(it) },onFail)

    // The common info response is handed on as text
    fun getCommonInfo(
        onSuccess: OnSuccess<String?>,
        onFail: OnFail = this.onFail
    ) = requestData({ repository.getCommonInfo() }, { onSuccess.invoke(it.toString()) },onFail)

    fun getBanner(
        onSuccess: OnSuccess<MutableList<BannerBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getBanner() }, onSuccess,onFail)

    fun getJinGangWei(
        onSuccess: OnSuccess<MutableList<JinGangWeiBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getJinGangWei() }, onSuccess,onFail)

    fun getWidget(
        onSuccess: OnSuccess<MutableList<WidgetBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getWidget() }, onSuccess,onFail)

    fun getSiteNodes(
        onSuccess: OnSuccess<MutableList<SiteNodesBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getSiteNodes() }, onSuccess,onFail)

    /**
     * type, flag and page are passed to the repository unchanged as strings; no paging or checking
     * happens here.
     */
    fun messageCarousel(
        type: String, flag: String, page: String,
        onSuccess: OnSuccess<MutableList<MessageCarouselBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.messageCarousel(type, flag, page) }, onSuccess,onFail)

    /**
     * Unlike the list requests, this goes through requestData and delivers a single
     * MessageCarouselBean for the given bulletin_id.
     */
    fun messageCarouselDetail(
        bulletin_id: String,
        onSuccess: OnSuccess<MessageCarouselBean>,
        onFail: OnFail = this.onFail
    ) = requestData({ repository.messageCarouselDetail(bulletin_id) }, onSuccess,onFail)

}
