package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.GoodJumpPageBean
import com.pelmerio.app_base.http.bean.home.GoodsCommentBean
import com.pelmerio.app_base.http.bean.home.ProcurementTipsBean
import com.pelmerio.app_base.http.bean.home.RapidPlaceOrderBean
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.app_base.http.repository.HomeRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel
import java.util.HashMap

class HomeModel : BaseMvvmViewModel() {

    private lateinit var repository: HomeRepository

    init {
        repository = HomeRepository.getInstance()
    }

    // 添加购物车
    fun addCart(
        product_id: String,
        site_name: String,
        product_link: String,
        seller_info: HashMap<String, String>,
        amazonOfferSign: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        // Unlike the other requests, addCart has no default onFail, so every caller must pass its
        // own failure handler.
        requestData(
            {
                repository.addCart(
                    product_id,
                    site_name,
                    product_link,
                    seller_info,
                    amazonOfferSign
                )
            },
            onSuccess,
            onFail
        )
    }


    // 商品跳转页面
    fun jumpPage(
        product_id: String,
        site: String,
        onSuccess: (GoodJumpPageBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // When the caller passes no onFail, the base model's onFail is read at call time and used
        // instead.
        requestData({ repository.jumpPage(product_id, site) }, onSuccess = onSuccess, onFail = onFail)
    }

    // 商品历史评价（评论）
    fun comment(
        seller_id: String,
        goods_id: String,
        site: String,
        limit: String,
        onSuccess: (List<GoodsCommentBean>) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // List endpoints go through requestListData, so onSuccess receives a List rather than a
        // single bean.
        requestListData(
            { repository.comment(seller_id, goods_id, site, limit) },
            onSuccess,
            onFail
        )
    }

    // 采购小贴士
    fun procurementTips(
        site: String,
        onSuccess: (List<ProcurementTipsBean>) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestListData(
            { repository.procurementTips(site) },
            onSuccess,
            onFail
        )
    }

    // 我的首页根据site获取推荐列表
    fun recommend(
        site: String,
        category_id: String,
        onSuccess: (SearchContentBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({ repository.recommend(site, category_id) }, onSuccess, onFail)
    }


    // 结算：按购物车商品，快速下单类型固定为 "0"
    fun settlement(
        formType: String,
        goodsInfo: String?,
        itemIds: String?,
        onSuccess: (SettlementBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // relevantId and quantity are sent as empty strings, so only the cart item ids pick the
        // goods. The overloads are told apart by argument count: three Strings here, four in the
        // other.
        requestData(
            request = {
                repository.settlement(
                    formType,
                    goodsInfo,
                    itemIds,
                    "0",
                    "",
                    ""
                )
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    // 结算：按关联 id 与数量，不带购物车条目
    fun settlement(
        goodsInfo: String?,
        formType: String,
        relevantId: String?,
        quantity: String?,
        onSuccess: (SettlementBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // Parameters run goodsInfo then formType, the reverse of the other overload. Both are
        // Strings, so swapped arguments still compile. Item ids are sent as an empty string, so
        // only relevantId and quantity pick the goods.
        requestData(
            request = {
                repository.settlement(
                    formType,
                    goodsInfo,
                    "",
                    "0",
                    relevantId,
                    quantity
                )
            },
            onSuccess = onSuccess,
            onFail = onFail
        )
    }

    // 快速下单购买
    fun rapidPlaceOrder(
        site: String,
        productId: String,
        onSuccess: (RapidPlaceOrderBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({ repository.rapidPlaceOrder(site, productId) }, onSuccess, onFail)
    }
}
