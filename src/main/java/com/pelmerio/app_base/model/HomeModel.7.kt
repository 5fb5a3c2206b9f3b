package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.CollectionMerchantBean
import com.pelmerio.app_base.http.bean.home.GoodCollectionBean
import com.pelmerio.app_base.http.bean.home.GoodCollectionStateBean
import com.pelmerio.app_base.http.repository.HomeRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel

/**
 * Each method hands a lambda to requestData or requestListData, so the repository call runs only
 * when the base class invokes it. Callers that omit onFail get the base class's onFail handler.
 */
class HomeModel : BaseMvvmViewModel() {

    /**
     * Assigned in init, so it is always set before any request method runs and reading it never
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var repository: HomeRepository

    init {
        repository = HomeRepository.getInstance()
    }

    /**
     * 获取收藏的商家列表
     */
    fun getCollectionMerchantList(
        is_special: Int?,
        site_id: ArrayList<Int>?,
        onSuccess: (List<CollectionMerchantBean>) -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        // requestListData is used here because the success callback takes a list. is_special and
        // site_id are passed on as given, nulls included.
        requestListData({
            repository.getCollectionMerchantList(
                is_special,
                site_id
            )
        }, onSuccess, onFail)
    }


    /**
     * 取消收藏商家
     */
    fun cancelCollectionMerchant(
        id: Int,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.cancelCollectionMerchant(id) },
            onSuccess, onFail
        )
    }

    /**
     * 添加商品收藏
     */
    fun addCollection(
        goods_id: String,
        site_name: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.addCollection(goods_id, site_name) },
            onSuccess, onFail
        )
    }

    /**
    删除商品收藏
     */
    fun removeGoodsCollection(
        ids: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.removeGoodsCollection(ids) },
            onSuccess, onFail
        )
    }

    /**
     * 根据商品ID删除收藏
     */
    fun removeByGoodsIdCollection(
        goods_id: String,
        site_name: String,
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.removeByGoodsIdCollection(goods_id, site_name) },
            onSuccess, onFail
        )
    }

    /**
     * 清除失效商品收藏
     */
    fun clearInvalid(
        onSuccess: () -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.clearInvalid() },
            onSuccess, onFail
        )
    }

    /**
     * 获取当前商品收藏状态
     */
    fun getFavoritesState(
        goods_id: String,
        site_name: String,
        onSuccess: (GoodCollectionStateBean) -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        requestData(
            { repository.getFavoritesState(goods_id, site_name) },
            onSuccess, onFail
        )
    }

    /**
     * 获取商品收藏列表
     */
    fun getCollectionGoodsList(
        page: Int, per_page: Int, sort: Int, sites: String,
        onSuccess: (GoodCollectionBean) -> Unit,
        onFail: (code: Int, msg: String) -> Unit = this.onFail
    ) {
        // page, per_page, sort and sites reach the repository unchecked, so no range or
        // empty-string check happens at this level.
        requestData(
            { repository.getCollectionGoodsList(page, per_page, sort, sites) },
            onSuccess, onFail
        )
    }

}
