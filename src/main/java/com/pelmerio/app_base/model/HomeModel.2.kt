package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.FilterBean
import com.pelmerio.app_base.http.bean.home.GoodBean
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.app_base.http.bean.home.SearchInitializeBean
import com.pelmerio.app_base.http.bean.home.TabBean
import com.pelmerio.app_base.http.repository.HomeRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

/**
 * Every call passes its repository call as a lambda, so the request runs inside requestData or
 * requestListData, not when the method is called.
 */
class HomeModel : BaseMvvmViewModel() {
    private val repository: HomeRepository =HomeRepository.getInstance()
    /**
     * 获取商品
     */
    fun getGoods(page:Int,limit:Int,tab_id:Long,onSuccess: (List<GoodBean>) -> Unit,onFail: (code:Int, error:String)-> Unit
    ){
        // Unlike the other calls, onFail has no default here, so every caller must supply its own
        // failure handler.
        requestListData({
            repository.getGoods(page,limit,tab_id)
        },onSuccess,onFail)
    }
    /**
     * 获取商品分类
     */
    fun getTab(onSuccess: (List<TabBean>) -> Unit,onFail: (code:Int, error:String)-> Unit=this.onFail
    ){
        requestListData({
            repository.getTab()
        },onSuccess,onFail)
    }
    /**
     *  初始化数据
     */
    fun initialize(onSuccess: (SearchInitializeBean) -> Unit,onFail: (code:Int, error:String)-> Unit=this.onFail
    ){
        requestData({
            repository.initialize()
        },onSuccess,onFail)
    }
    /**
     * 获取搜索列表
     */
    fun getSearchList(website: String, pageType: String, limit: Long, page: Long, searchCriteria:String,keyword:String,
                      onSuccess: (SearchContentBean) -> Unit, onFail: (code:Int, error:String)-> Unit=this.onFail
    ){
        // keyword is not sent with the request; it only goes to searchListResultHandler, which
        // wraps onSuccess, so the result is handled with the keyword in hand.
        requestData({
            repository.getSearchList(website, pageType, limit, page, searchCriteria)
        },searchListResultHandler(keyword,onSuccess),onFail)
    }
    /**
     * 获取搜索link
     */
    fun getSearchLink( searchCriteria: String, websiteType: String,
    onSuccess: (SearchContentBean) -> Unit, onFail: (code:Int, error:String)-> Unit=this.onFail){
        requestData({
            repository.getSearchLink(searchCriteria, websiteType)
        },onSuccess,onFail)
    }
      /**
     * 刷新过滤器
     */
    fun filterItem(websiteType: String,
                   onSuccess: (filterBean: FilterBean) -> Unit, onFail: (code:Int, error:String)-> Unit=this.onFail
    ){
        requestData({
            // Without a keyword, this overload sends empty strings for both keyword and
            // retain_site.
            repository.filterItem(websiteType,"","")
        },onSuccess,onFail)
    }
    /**
     * 刷新过滤器
     */
    fun filterItem(websiteType: String, keyword: String,
                   onSuccess: (filterBean: FilterBean) -> Unit, onFail: (code:Int, error:String)-> Unit=this.onFail
    ){
        requestData({
            // retain_site is sent as an empty string. Callers that need it use the three-argument
            // overload.
            repository.filterItem(websiteType,keyword,"")
        },onSuccess,onFail)
    }
    /**
     * 刷新过滤器
     */
    fun filterItem(websiteType: String, keyword: String,retain_site:String,
                   onSuccess: (filterBean: FilterBean) -> Unit, onFail: (code:Int, error:String)-> Unit=this.onFail
    ){
        requestData({
            repository.filterItem(websiteType,keyword,retain_site)
        },onSuccess,onFail)
    }

}
