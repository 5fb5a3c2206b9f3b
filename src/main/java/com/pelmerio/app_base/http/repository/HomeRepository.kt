/*
 * Implements HomeApi as a single shared object whose every suspend method moves one request call
 * onto the IO dispatcher and hands its result back unchanged. The caller's arguments pass through
 * in the same order to a matching helper; some are named with a Request suffix, and others are
 * built and then invoked, such as Detail(goods_id, site)(). The class keeps no fields of its own,
 * so the one instance has no shared mutable state and the methods need no particular call order.
 * Callers reach it through the lazily created instance property or getInstance().
 */
package com.pelmerio.app_base.http.repository

import com.pelmerio.app_base.http.api.HomeApi
import com.pelmerio.app_base.http.bean.base.ListResponse
import com.pelmerio.app_base.http.bean.base.Response
import com.pelmerio.app_base.http.bean.base.ResponseBean
import com.pelmerio.app_base.http.bean.home.AmazonSelectedGoodInfoBean
import com.pelmerio.app_base.http.bean.home.BannerBean
import com.pelmerio.app_base.http.bean.home.CategoryBean
import com.pelmerio.app_base.http.bean.home.ClientConfigBean
import com.pelmerio.app_base.http.bean.home.CollectionMerchantBean
import com.pelmerio.app_base.http.bean.home.CommonInfoBean
import com.pelmerio.app_base.http.bean.home.CouponsNewUserBean
import com.pelmerio.app_base.http.bean.home.FilterBean
import com.pelmerio.app_base.http.bean.home.FootprintBean
import com.pelmerio.app_base.http.bean.home.GatherCountBean
import com.pelmerio.app_base.http.bean.home.GoodBean
import com.pelmerio.app_base.http.bean.home.GoodCollectionBean
import com.pelmerio.app_base.http.bean.home.GoodCollectionStateBean
import com.pelmerio.app_base.http.bean.home.GoodJumpPageBean
import com.pelmerio.app_base.http.bean.home.GoodsCommentBean
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.http.bean.home.JinGangWeiBean
import com.pelmerio.app_base.http.bean.home.MessageCarouselBean
import com.pelmerio.app_base.http.bean.home.MyFavoritesBean
import com.pelmerio.app_base.http.bean.home.OriginShipBean
import com.pelmerio.app_base.http.bean.home.PaymentBean
import com.pelmerio.app_base.http.bean.home.PaymentQueryBean
import com.pelmerio.app_base.http.bean.home.ProcurementTipsBean
import com.pelmerio.app_base.http.bean.home.RapidPlaceOrderBean
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.app_base.http.bean.home.SearchInitializeBean
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.app_base.http.bean.home.SiteBean
import com.pelmerio.app_base.http.bean.home.SiteDetailBean
import com.pelmerio.app_base.http.bean.home.SiteNodesBean
import com.pelmerio.app_base.http.bean.home.SuruyagaSelectedGoodInfoBean
import com.pelmerio.app_base.http.bean.home.TabBean
import com.pelmerio.app_base.http.bean.home.VerifyLinkBean
import com.pelmerio.app_base.http.bean.home.VersionAuditBean
import com.pelmerio.app_base.http.bean.home.WidgetBean
import com.pelmerio.app_base.http.bean.home.YahooOrderConfirmBean

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.RequestBody

import kotlin.LazyThreadSafetyMode

/**
 * Description: 仓库类，负责组织管理 数据层类，所有请求在 IO 线程执行
 */
class HomeRepository private constructor() : HomeApi {

    /**
     * The private constructor makes the companion the only way to get the object, so every caller
     * in the process shares one HomeRepository.
     */
    companion object {
        /**
         * Renaming the JVM getter to instance() keeps it apart from the explicit getInstance()
         * below; without it, the property getter would also compile to getInstance() and clash
         * with that function's JVM signature.
         */
        @get:JvmName("instance")
        val instance: HomeRepository by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { HomeRepository() }
        /**
         * Returns the same object as instance and gives callers a getInstance() form, including
         * Java callers. The SYNCHRONIZED lazy block runs at most once, even when several threads
         * ask first at the same moment.
         */
        fun getInstance() = instance
    }

    /**
     * Every override follows this shape: withContext suspends the caller, runs the block on the IO
     * pool and returns the block's value as the method's result. An exception thrown in the block
     * is rethrown to the caller, and cancelling the caller's coroutine cancels the wait.
     */
    override suspend fun getAllSite(): ListResponse<SiteDetailBean> =
        withContext(Dispatchers.IO) { getAllSiteRequest() }

    override suspend fun getClientConfig(): ListResponse<ClientConfigBean> =
        withContext(Dispatchers.IO) { getClientConfigRequest() }

    override suspend fun getCommonInfo(): Response<CommonInfoBean> =
        withContext(Dispatchers.IO) { getCommonInfoRequest() }

    override suspend fun getBanner(): ListResponse<BannerBean> =
        withContext(Dispatchers.IO) { getBannerRequest() }

    override suspend fun getJinGangWei(): ListResponse<JinGangWeiBean> =
        withContext(Dispatchers.IO) { getJinGangWeiRequest() }

    override suspend fun getWidget(): ListResponse<WidgetBean> =
        withContext(Dispatchers.IO) { getWidgetRequest() }

    override suspend fun getSiteNodes(): ListResponse<SiteNodesBean> =
        withContext(Dispatchers.IO) { getSiteNodesRequest() }

    /**
     * All three values are plain Strings passed in the order type, flag, page, so swapped
     * arguments still compile; named arguments at call sites avoid mixing them up.
     */
    override suspend fun messageCarousel(
        type: String,
        flag: String,
        page: String
    ): ListResponse<MessageCarouselBean> =
        withContext(Dispatchers.IO) { messageCarouselRequest(type, flag, page) }

    override suspend fun messageCarouselDetail(bulletin_id: String): Response<MessageCarouselBean> =
        withContext(Dispatchers.IO) { messageCarouselDetailRequest(bulletin_id) }

    /**
     * page and limit are Int but tab_id is Long, so a caller holding a tab id as Int must convert
     * it, for example 7 to 7L.
     */
    override suspend fun getGoods(page: Int, limit: Int, tab_id: Long): ListResponse<GoodBean> =
        withContext(Dispatchers.IO) { getGoodsRequest(page, limit, tab_id) }

    override suspend fun getTab(): ListResponse<TabBean> =
        withContext(Dispatchers.IO) { getTabRequest() }

    override suspend fun initialize(): Response<SearchInitializeBean> =
        withContext(Dispatchers.IO) { initializeRequest() }

    /**
     * Unlike search further down, limit and page are both Long here, and website and pageType come
     * first; each value is handed to the request unchanged.
     */
    override suspend fun getSearchList(
        website: String,
        pageType: String,
        limit: Long,
        page: Long,
        searchCriteria: String
    ): Response<SearchContentBean> =
        withContext(Dispatchers.IO) {
            // Arguments are listed one per line in the same order as the parameters, which matters
            // because four of the five are Strings and a reordering would still compile.
            getSearchListRequest(
                website,
                pageType,
                limit,
                page,
                searchCriteria
            )
        }

    override suspend fun getSearchLink(
        searchCriteria: String,
        websiteType: String
    ): Response<SearchContentBean> =
        withContext(Dispatchers.IO) { getSearchLinkRequest(searchCriteria, websiteType) }

    override suspend fun filterItem(
        websiteType: String,
        keyword: String,
        retain_site: String
    ): Response<FilterBean> =
        withContext(Dispatchers.IO) { filterItemRequest(websiteType, keyword, retain_site) }

    override suspend fun slideShow(websiteType: String): ListResponse<BannerBean> =
        withContext(Dispatchers.IO) { slideShowRequest(websiteType) }

    override suspend fun index(): ListResponse<SiteBean> =
        withContext(Dispatchers.IO) { indexRequest() }

    /**
     * This call and others like it (Detail, AddCart, AmazonProductSelect, Comment, Favorite,
     * CancelCollectionMerchant, AddCollection, ClearInvalid) first call a function with the
     * arguments and then invoke what it returns; only that second call's result becomes the
     * method's return value.
     */
    override suspend fun category(websiteType: String): ListResponse<CategoryBean> =
        withContext(Dispatchers.IO) { Category(websiteType)() }

    /**
     * Here limit is Long while page is Int, the reverse of what getSearchList does with its page,
     * and the query text arrives as s.
     */
    override suspend fun search(
        site: String,
        limit: Long,
        page: Int,
        s: String
    ): Response<SearchContentBean> =
        withContext(Dispatchers.IO) { searchRequest(site, limit, page, s) }

    override suspend fun detail(goods_id: String, site: String): Response<GoodsDetailsBean> =
        withContext(Dispatchers.IO) { Detail(goods_id, site)() }

    /**
     * The request body is handed over as the caller built it; this layer neither reads it nor
     * rebuilds it before the request runs on the IO thread.
     */
    override suspend fun addCart(body: RequestBody): ResponseBean =
        withContext(Dispatchers.IO) { AddCart(body)() }

    override suspend fun surugayaProductSelect(
        goods_id: String,
        site: String
    ): ListResponse<SuruyagaSelectedGoodInfoBean> =
        withContext(Dispatchers.IO) { surugayaProductSelectRequest(goods_id, site) }

    /**
     * Unlike the surugaya variant above, this one also takes page and searchCriteria and returns a
     * single Response rather than a ListResponse.
     */
    override suspend fun amazonProductSelect(
        goods_id: String,
        site: String,
        page: Int,
        searchCriteria: String
    ): Response<AmazonSelectedGoodInfoBean> =
        withContext(Dispatchers.IO) { AmazonProductSelect(goods_id, site, page, searchCriteria)() }

    override suspend fun jumpPage(product_id: String, site: String): Response<GoodJumpPageBean> =
        withContext(Dispatchers.IO) { jumpPageRequest(product_id, site) }

    /**
     * All four values are Strings, limit included, so a numeric limit must be turned into text
     * before the call, for example 20 becomes "20".
     */
    override suspend fun comment(
        seller_id: String,
        goods_id: String, site: String, limit: String
    ): ListResponse<GoodsCommentBean> =
        withContext(Dispatchers.IO) { Comment(seller_id, goods_id, site, limit)() }

    override suspend fun procurementTips(site: String): ListResponse<ProcurementTipsBean> =
        withContext(Dispatchers.IO) { procurementTipsRequest(site) }

    override suspend fun recommend(site: String, category_id: String): Response<SearchContentBean> =
        withContext(Dispatchers.IO) { recommendRequest(site, category_id) }

    override suspend fun rapidPlaceOrder(
        site: String,
        productId: String
    ): Response<RapidPlaceOrderBean> =
        withContext(Dispatchers.IO) { rapidPlaceOrderRequest(site, productId) }

    /**
     * The trailing comma after quantity is allowed by Kotlin and does not change the signature;
     * all six Strings reach settlementRequest in the declared order.
     */
    override suspend fun settlement(
        formType: String,
        goodsInfo: String,
        itemIds: String,
        rapidPlaceOrderType: String,
        relevantId: String,
        quantity: String,
    ): Response<SettlementBean> =
        withContext(Dispatchers.IO) {
            settlementRequest(
                formType,
                goodsInfo,
                itemIds,
                rapidPlaceOrderType,
                relevantId,
                quantity
            )
        }

    /**
     * Nine String parameters pass straight through in declaration order; offerPriceTimeType comes
     * before offerPriceType here, while yahooPayment takes userAuctionPrice before both of them.
     */
    override suspend fun yaHooSettlement(
        formType: String,
        goods_id: String,
        expressQuality: String,
        priceType: String,
        offerPriceTimeType: String,
        offerPriceType: String,
        userAuctionPrice: String,
        remarks: String,
        originShipType: String
    ): Response<SettlementBean> =
        withContext(Dispatchers.IO) {
            yaHooSettlementRequest(
                formType,
                goods_id,
                expressQuality,
                priceType,
                offerPriceTimeType,
                offerPriceType,
                userAuctionPrice,
                remarks,
                originShipType
            )
        }

    /**
     * This settlement form and the adjust-bid form below need only formType and relevantId, the
     * latter adding unpaidPrice, so the chosen method fixes which values are sent.
     */
    override suspend fun yaHooUnpaidYahooSettlement(
        formType: String,
        relevantId: String
    ): Response<SettlementBean> =
        withContext(Dispatchers.IO) { yaHooUnpaidYahooSettlementRequest(formType, relevantId) }

    override suspend fun yaHooAdjustBidYahooSettlement(
        formType: String,
        relevantId: String,
        unpaidPrice: String
    ): Response<SettlementBean> =
        withContext(Dispatchers.IO) {
            yaHooAdjustBidYahooSettlementRequest(
                formType,
                relevantId,
                unpaidPrice
            )
        }

    /**
     * This is the first of three payment overloads with 12, 7 and 8 String parameters. Kotlin
     * picks one by argument count, so passing 7 values reaches the relevantId and nper form below.
     */
    override suspend fun payment(
        formType: String,
        goods_id: String,
        amount: String,
        site: String,
        itemIds: String,
        payType: String,
        settlementSign: String,
        couponId: String,
        couponSign: String,
        nper: String,
        specification_id: String,
        rapidPlaceOrderType: String
    ): Response<PaymentBean> =
        withContext(Dispatchers.IO) {
            paymentRequest(
                formType,
                goods_id,
                amount,
                site,
                itemIds,
                payType,
                settlementSign,
                couponId,
                couponSign,
                nper,
                specification_id,
                rapidPlaceOrderType
            )
        }

    /**
     * The 7-argument overload takes relevantId after couponSign and before nper, while the
     * 8-argument one puts relevantId right after settlementSign; positional calls must follow the
     * order of the overload they mean.
     */
    override suspend fun payment(
        formType: String,
        payType: String,
        settlementSign: String,
        couponId: String,
        couponSign: String,
        relevantId: String,
        nper: String
    ): Response<PaymentBean> =
        withContext(Dispatchers.IO) {
            paymentRequest(
                formType,
                payType,
                settlementSign,
                couponId,
                couponSign,
                relevantId,
                nper
            )
        }

    /**
     * Thirteen Strings pass through in declaration order, with a trailing comma after remarks;
     * userAuctionPrice is the seventh argument here but the seventh of nine in yaHooSettlement as
     * well, so check each position against the called method.
     */
    override suspend fun yahooPayment(
        formType: String,
        payType: String,
        settlementSign: String,
        goods_id: String,
        expressQuality: String,
        priceType: String,
        userAuctionPrice: String,
        offerPriceTimeType: String,
        offerPriceType: String,
        couponId: String,
        couponSign: String,
        nper: String,
        remarks: String,
    ): Response<PaymentBean> =
        withContext(Dispatchers.IO) {
            yahooPaymentRequest(
                formType,
                payType,
                settlementSign,
                goods_id,
                expressQuality,
                priceType,
                userAuctionPrice,
                offerPriceTimeType,
                offerPriceType,
                couponId,
                couponSign,
                nper,
                remarks
            )
        }

    /**
     * Eight Strings select this overload. relevantId and unpaidPrice come directly after
     * settlementSign, ahead of the coupon fields, unlike the 7-argument form.
     */
    override suspend fun payment(
        formType: String,
        payType: String,
        settlementSign: String,
        relevantId: String,
        unpaidPrice: String,
        couponId: String,
        couponSign: String,
        nper: String,
    ): Response<PaymentBean> =
        withContext(Dispatchers.IO) {
            paymentRequest(
                formType,
                payType,
                settlementSign,
                relevantId,
                unpaidPrice,
                couponId,
                couponSign,
                nper
            )
        }

    /**
     * tradeNo comes first and formType second, the reverse of the other payment methods, which
     * start with formType.
     */
    override suspend fun queryPayment(
        tradeNo: String,
        formType: String
    ): Response<PaymentQueryBean> =
        withContext(Dispatchers.IO) { queryPaymentRequest(tradeNo, formType) }

    override suspend fun historyList(
        page: Int,
        per_page: Int,
        order_by: String
    ): Response<FootprintBean> =
        withContext(Dispatchers.IO) { historyListRequest(page, per_page, order_by) }

    override suspend fun historyClear(): ResponseBean =
        withContext(Dispatchers.IO) { historyClearRequest() }

    /**
     * The list of ids is passed on as the same ArrayList object, so a caller that changes it while
     * the request runs on the IO thread changes what the request sees.
     */
    override suspend fun historyDestory(ids: ArrayList<Number>): ResponseBean =
        withContext(Dispatchers.IO) { historyDestoryRequest(ids) }

    override suspend fun favorite(
        site: String,
        merchant_name: String,
        merchant_id: String,
        home: String,
        logo: String
    ): ResponseBean =
        withContext(Dispatchers.IO) { Favorite(site, merchant_name, merchant_id, home, logo)() }

    override suspend fun update(id: String, is_special: String): ResponseBean =
        withContext(Dispatchers.IO) { updateRequest(id, is_special) }

    /**
     * is_special may be null and is handed on as null, while site_id must be a non-null ArrayList
     * even when it holds no ids.
     */
    override suspend fun getCollectionMerchantList(
        is_special: Int?,
        site_id: ArrayList<Int>
    ): ListResponse<CollectionMerchantBean> =
        withContext(Dispatchers.IO) { getCollectionMerchantListRequest(is_special, site_id) }

    /**
     * This method takes an Int id while update above takes id and is_special as Strings, so the
     * same record may need different types depending on the call.
     */
    override suspend fun cancelCollectionMerchant(id: Int): ResponseBean =
        withContext(Dispatchers.IO) { CancelCollectionMerchant(id)() }

    override suspend fun addCollection(goods_id: String, site_name: String): ResponseBean =
        withContext(Dispatchers.IO) { AddCollection(goods_id, site_name)() }

    override suspend fun removeGoodsCollection(ids: String): ResponseBean =
        withContext(Dispatchers.IO) { removeGoodsCollectionRequest(ids) }

    override suspend fun removeByGoodsIdCollection(
        goods_id: String,
        site_name: String
    ): ResponseBean =
        withContext(Dispatchers.IO) { removeByGoodsIdCollectionRequest(goods_id, site_name) }

    /**
     * ClearInvalid takes no arguments; the empty parentheses build it and the second pair invokes
     * it.
     */
    override suspend fun clearInvalid(): ResponseBean =
        withContext(Dispatchers.IO) { ClearInvalid()() }

    override suspend fun getFavoritesState(
        goods_id: String,
        site_name: String
    ): Response<GoodCollectionStateBean> =
        withContext(Dispatchers.IO) { getFavoritesStateRequest(goods_id, site_name) }

    override suspend fun getCollectionGoodsList(
        page: Int,
        per_page: Int,
        sort: Int,
        sites: String
    ): Response<GoodCollectionBean> =
        withContext(Dispatchers.IO) { getCollectionGoodsListRequest(page, per_page, sort, sites) }

    override suspend fun getMyFavoritesTotal(): Response<MyFavoritesBean> =
        withContext(Dispatchers.IO) { getMyFavoritesTotalRequest() }

    override suspend fun gatherCount(): Response<GatherCountBean> =
        withContext(Dispatchers.IO) { gatherCountRequest() }

    override suspend fun orderConfirm(
        goods_id: String,
        auctionOrderId: String
    ): Response<YahooOrderConfirmBean> =
        withContext(Dispatchers.IO) { orderConfirmRequest(goods_id, auctionOrderId) }

    override suspend fun versionAudit(): Response<VersionAuditBean> =
        withContext(Dispatchers.IO) { versionAuditRequest() }

    override suspend fun getOriginShip(): Response<OriginShipBean> =
        withContext(Dispatchers.IO) { getOriginShipRequest() }

    override suspend fun verifyLink(url: String): Response<VerifyLinkBean> =
        withContext(Dispatchers.IO) { verifyLinkRequest(url) }

    /**
     * As with every method here, the result from the IO thread comes back to the caller unchanged.
     */
    override suspend fun getCouponNewUser(user_id: String): Response<CouponsNewUserBean> =
        withContext(Dispatchers.IO) { getCouponNewUserRequest(user_id) }


}
