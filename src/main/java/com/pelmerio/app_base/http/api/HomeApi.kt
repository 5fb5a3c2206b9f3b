/*
 * Declares the Retrofit endpoints for home-page content, site browsing, search, favorites,
 * browsing history, settlement and payment. Each suspend function issues one HTTP request and
 * resumes with the parsed body. GET methods carry their arguments as query parameters. Methods
 * marked form-encoded send theirs as form fields in a POST body. addCart alone posts a body the
 * caller builds. Several server paths are reached by more than one method, each with a different
 * field set, so a method name alone does not say which path it calls.
 */
package com.pelmerio.app_base.http.api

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

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative, so Retrofit resolves each one against the base URL of the instance that
 * creates this interface. That one base URL serves the supplier/, order/ and wechat-service/
 * prefixes alike. Results come in three wrapper types (ListResponse, Response and ResponseBean),
 * and callers must unwrap whichever one the method declares.
 */
interface HomeApi {

    @GET("supplier/index/getBanner")
    suspend fun getBanner(): ListResponse<BannerBean>

    @GET("supplier/index/getSiteNodes")
    suspend fun getSiteNodes(): ListResponse<SiteNodesBean>

    @GET("supplier/index/getJinGangWei")
    suspend fun getJinGangWei(): ListResponse<JinGangWeiBean>

    @GET("supplier/index/getTab")
    suspend fun getTab(): ListResponse<TabBean>

    @GET("supplier/index/getWidget")
    suspend fun getWidget(): ListResponse<WidgetBean>

    /**
     * The three values go out as decimal query text. For example, getGoods(2, 20, 5L) requests
     * supplier/index/getGoods?page=2&limit=20&tab_id=5.
     */
    @GET("supplier/index/getGoods")
    suspend fun getGoods(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("tab_id") tab_id: Long
    ): ListResponse<GoodBean>


    /**
     * Paging here uses the key per_page rather than the limit key of getGoods. sites is passed
     * through as one string, so the caller must join several sites before the call.
     */
    @GET("supplier/user_favorites/index")
    suspend fun getCollectionGoodsList(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("sort") sort: Int,
        @Query("sites") sites: String
    ): Response<GoodCollectionBean>

    /**
     * Shares supplier/search/index with getSearchList but sends only the criteria and the site
     * type, with no pageType, limit or page.
     */
    @FormUrlEncoded
    @POST("supplier/search/index")
    suspend fun getSearchLink(
        @Field("searchCriteria") searchCriteria: String,
        @Field("websiteType") websiteType: String
    ): Response<SearchContentBean>

    /**
     * The Kotlin parameter website is sent under the form key websiteType. limit and page are Long
     * here, unlike the Int page of search.
     */
    @FormUrlEncoded
    @POST("supplier/search/index")
    suspend fun getSearchList(
        @Field("websiteType") website: String, //站点
        @Field("pageType") pageType: String,
        @Field("limit") limit: Long,
        @Field("page") page: Long, //分页
        @Field("searchCriteria") searchCriteria: String
    ): Response<SearchContentBean>


    @GET("supplier/user_favorites/getMyFavoritesTotal")
    suspend fun getMyFavoritesTotal(): Response<MyFavoritesBean>

    @GET("supplier/user_favorites/getFavoritesState")
    suspend fun getFavoritesState(
        @Query("goods_id") goods_id: String,
        @Query("site_name") site_name: String
    ): Response<GoodCollectionStateBean>

    @GET("supplier/user/gatherCount")
    suspend fun gatherCount(): Response<GatherCountBean>

    /**
     * Every field is a non-null String, so all five keys are always present in the form body.
     */
    @FormUrlEncoded
    @POST("supplier/merchant/favorite")
    suspend fun favorite(
        @Field("site") site: String,
        @Field("merchant_name") merchant_name: String,
        @Field("merchant_id") merchant_id: String,
        @Field("home") home: String,
        @Field("logo") logo: String
    ): ResponseBean

    @FormUrlEncoded
    @POST("supplier/merchant/update")
    suspend fun update(
        @Field("id") id: String,
        @Field("is_special") is_special: String
    ): ResponseBean

    /**
     * is_special is nullable, and Retrofit drops a null query value, so passing null omits that
     * filter. Each element of site_id becomes its own site_id[] parameter: [1, 3] gives
     * site_id[]=1&site_id[]=3, and an empty list adds none.
     */
    @GET("supplier/merchant/index")
    suspend fun getCollectionMerchantList(
        @Query("is_special") is_special: Int?,
        @Query("site_id[]") site_id: ArrayList<Int>
    ): ListResponse<CollectionMerchantBean>


    @GET("supplier/site/all")
    suspend fun getAllSite(): ListResponse<SiteDetailBean>

    /**
     * This removal goes through GET, with the merchant id in the query string as id.
     */
    @GET("supplier/merchant/cancel")
    suspend fun cancelCollectionMerchant(
        @Query("id") id: Int,
    ): ResponseBean

    /**
     * The parameter is named websiteType but is sent under the form key site. slideShow does the
     * same, but as a query parameter.
     */
    @FormUrlEncoded
    @POST("supplier/site_page/category")
    suspend fun category(@Field("site") websiteType: String): ListResponse<CategoryBean>

    @GET("supplier/site_page/slideShow")
    suspend fun slideShow(@Query("site") websiteType: String): ListResponse<BannerBean>

    @FormUrlEncoded
    @POST("supplier/product/detail")
    suspend fun detail(
        @Field("goods_id") goods_id: String,
        @Field("site") site: String
    ): Response<GoodsDetailsBean>

    /**
     * limit is a String here rather than a number, so the caller formats it.
     */
    @FormUrlEncoded
    @POST("supplier/product/comment")
    suspend fun comment(
        @Field("seller_id") seller_id: String,
        @Field("goods_id") goods_id: String,
        @Field("site") site: String,
        @Field("limit") limit: String,
    ): ListResponse<GoodsCommentBean>

    @FormUrlEncoded
    @POST("supplier/search/filterItem")
    suspend fun filterItem(
        @Field("websiteType") websiteType: String,
        @Field("keyword") keyword: String,
        @Field("retain_site") retain_site: String
    ): Response<FilterBean>

    /**
     * Posts under the order/ prefix rather than supplier/. The product identifier uses the key
     * productId, where other methods use goods_id or product_id.
     */
    @FormUrlEncoded
    @POST("order/product/rapidPlaceOrder")
    suspend fun rapidPlaceOrder(
        @Field("site") site: String,
        @Field("productId") productId: String,
    ): Response<RapidPlaceOrderBean>

    @FormUrlEncoded
    @POST("supplier/product/jumpPage")
    suspend fun jumpPage(
        @Field("product_id") product_id: String,
        @Field("site") site: String,
    ): Response<GoodJumpPageBean>

    /**
     * Unlike getSearchList, limit is Long and page is Int, and the site goes under the key site
     * rather than websiteType.
     */
    @FormUrlEncoded
    @POST("supplier/site_page/search")
    suspend fun search(
        @Field("site") site: String, //站点
        @Field("limit") limit: Long,
        @Field("page") page: Int, //分页
        @Field("category") category: String,
    ): Response<SearchContentBean>


    @GET("supplier/product/recommend")
    suspend fun recommend(
        @Query("site") site: String,
        @Query("category_id") category_id: String,
    ): Response<SearchContentBean>


    @GET("supplier/product/procurementTips")
    suspend fun procurementTips(@Query("site") site: String): ListResponse<ProcurementTipsBean>


    @GET("supplier/index/getClientConfig")
    suspend fun getClientConfig(): ListResponse<ClientConfigBean>


    @GET("supplier/site_page/index")
    suspend fun index(): ListResponse<SiteBean>



    @GET("supplier/search/initialize")
    suspend fun initialize():  Response<SearchInitializeBean>

    /**
     * order_by is sent verbatim as a query string value.
     */
    @GET("supplier/userHistory/historyList")
    suspend fun historyList(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("order_by") order_by: String
    ):  Response<FootprintBean>

    /**
     * Not form-encoded: the RequestBody is written out unchanged with whatever media type the
     * caller gave it, so the caller builds the whole payload.
     */
    @POST("supplier/cart/add")
    suspend fun addCart(
        @Body body: RequestBody
    ): ResponseBean


    @GET("supplier/userHistory/historyClear")
    suspend fun historyClear(): ResponseBean


    /**
     * Each number in ids becomes its own ids[] form pair in its string form, so [4, 9] sends
     * ids[]=4&ids[]=9. An empty list sends no pairs.
     */
    @FormUrlEncoded
    @POST("supplier/userHistory/historyDestory")
    suspend fun historyDestory(
        @Field("ids[]") ids: ArrayList<Number>,
    ): ResponseBean


    @FormUrlEncoded
    @POST("supplier/user_favorites/removeByGoodsId")
    suspend fun removeByGoodsIdCollection(
        @Field("goods_id") goods_id: String,
        @Field("site_name") site_name: String,
    ): ResponseBean


    @GET("supplier/riskConfig/versionAudit")
    suspend fun versionAudit(): Response<VersionAuditBean>


    @GET("supplier/index/getCommonInfo")
    suspend fun getCommonInfo(): Response<CommonInfoBean>


    @FormUrlEncoded
    @POST("supplier/user_favorites/add")
    suspend fun addCollection(
        @Field("goods_id") goods_id: String,
        @Field("site_name") site_name: String,
    ): ResponseBean


    /**
     * Unlike historyDestory, ids is a single form value, so the caller must combine several ids
     * into one string.
     */
    @FormUrlEncoded
    @POST("supplier/user_favorites/remove")
    suspend fun removeGoodsCollection(
        @Field("ids") ids: String,
    ): ResponseBean


    @GET("supplier/user_favorites/clearInvalid")
    suspend fun clearInvalid(): ResponseBean


    /**
     * Only this method uses the wechat-service/ prefix.
     */
    @GET("wechat-service/coupon/selectCouponCodes")
    suspend fun getCouponNewUser(@Query("user_id") user_id: String):  Response<CouponsNewUserBean>


    @GET("order/setup/getOriginShip")
    suspend fun getOriginShip():  Response<OriginShipBean>







    /**
     * First of three payment overloads, all posting to supplier/payment/create. Kotlin picks among
     * them by argument count (twelve, eight or seven). Adding or removing a parameter can
     * therefore send a call through a different field set.
     */
    @FormUrlEncoded
    @POST("supplier/payment/create")
    suspend fun payment(
        @Field("formType") formType: String,
        @Field("goods_id") goods_id: String,
        @Field("amount") amount: String,
        @Field("site") site: String,
        @Field("itemIds") itemIds: String,
        @Field("payType") payType: String,
        @Field("settlementSign") settlementSign: String,
        @Field("couponId") couponId: String,
        @Field("couponSign") couponSign: String,
        @Field("nper") nper: String,
        @Field("specification_id") specification_id: String,
        @Field("rapidPlaceOrderType") rapidPlaceOrderType: String
    ):  Response<PaymentBean>


    /**
     * Eight-field variant that sends relevantId and unpaidPrice instead of the goods, item, amount
     * and site fields. Here relevantId comes before couponId.
     */
    @FormUrlEncoded
    @POST("supplier/payment/create")
    suspend fun payment(
        @Field("formType") formType: String,
        @Field("payType") payType: String,
        @Field("settlementSign") settlementSign: String,
        @Field("relevantId") relevantId: String,
        @Field("unpaidPrice") unpaidPrice: String,
        @Field("couponId") couponId: String,
        @Field("couponSign") couponSign: String,
        @Field("nper") nper: String
    ):  Response<PaymentBean>


    /**
     * Seven-field variant with the same keys as the eight-field one minus unpaidPrice. Here
     * relevantId comes after couponSign, so positional arguments must follow this order, not the
     * eight-field one.
     */
    @FormUrlEncoded
    @POST("supplier/payment/create")
    suspend fun payment(
        @Field("formType") formType: String,
        @Field("payType") payType: String,
        @Field("settlementSign") settlementSign: String,
        @Field("couponId") couponId: String,
        @Field("couponSign") couponSign: String,
        @Field("relevantId") relevantId: String,
        @Field("nper") nper: String
    ):  Response<PaymentBean>


    /**
     * One of four methods posting to supplier/product/settlement, along with
     * yaHooAdjustBidYahooSettlement, yaHooSettlement and yaHooUnpaidYahooSettlement. Each sends
     * formType plus its own field set, and all four return SettlementBean.
     */
    @FormUrlEncoded
    @POST("supplier/product/settlement")
    suspend fun settlement(
        @Field("formType") formType: String,
        @Field("goodsInfo") goodsInfo: String,
        @Field("itemIds") itemIds: String,
        @Field("rapidPlaceOrderType") rapidPlaceOrderType: String,
        @Field("relevantId") relevantId: String,
        @Field("quantity") quantity: String
    ):  Response<SettlementBean>



    /**
     * Uses the order/ prefix and sends the trade number together with formType.
     */
    @FormUrlEncoded
    @POST("order/payment/query")
    suspend fun queryPayment(
        @Field("tradeNo") tradeNo: String,
        @Field("formType") formType: String,
    ): Response<PaymentQueryBean>



    /**
     * Sends form fields in a POST. surugayaProductSelect instead puts goods_id and site in the
     * query string of a GET to a different path.
     */
    @FormUrlEncoded
    @POST("supplier/amazon/productSelect")
    suspend fun amazonProductSelect(
        @Field("goods_id") goods_id: String,
        @Field("site") site: String,
        @Field("page") page: Int,
        @Field("searchCriteria") searchCriteria: String
    ):  Response<AmazonSelectedGoodInfoBean>



    @GET("supplier/product/productSelect")
    suspend fun surugayaProductSelect(
        @Query("goods_id") goods_id: String,
        @Query("site") site: String
    ):  ListResponse<SuruyagaSelectedGoodInfoBean>



    @FormUrlEncoded
    @POST("supplier/product/settlement")
    suspend fun yaHooAdjustBidYahooSettlement(
        @Field("formType") formType: String,
        @Field("relevantId") relevantId: String,
        @Field("unpaidPrice") unpaidPrice: String
    ):  Response<SettlementBean>



    /**
     * All nine fields are strings, so the price and offer settings go out exactly as the caller
     * formats them.
     */
    @FormUrlEncoded
    @POST("supplier/product/settlement")
    suspend fun yaHooSettlement(
        @Field("formType") formType: String,
        @Field("goods_id") goods_id: String,
        @Field("expressQuality") expressQuality: String,
        @Field("priceType") priceType: String,
        @Field("offerPriceTimeType") offerPriceTimeType: String,
        @Field("offerPriceType") offerPriceType: String,
        @Field("userAuctionPrice") userAuctionPrice: String,
        @Field("remarks") remarks: String,
        @Field("originShipType") originShipType: String
    ):  Response<SettlementBean>



    @FormUrlEncoded
    @POST("supplier/yahoo/orderConfirm")
    suspend fun orderConfirm(
        @Field("goods_id") goods_id: String,
        @Field("auctionOrderId") auctionOrderId: String
    ):  Response<YahooOrderConfirmBean>



    @FormUrlEncoded
    @POST("supplier/product/settlement")
    suspend fun yaHooUnpaidYahooSettlement(
        @Field("formType") formType: String,
        @Field("relevantId") relevantId: String
    ):  Response<SettlementBean>



    /**
     * Posts to the same path as the payment overloads, but with the auction and express fields
     * instead of itemIds, amount or relevantId. It sends no site field.
     */
    @FormUrlEncoded
    @POST("supplier/payment/create")
    suspend fun yahooPayment(
        @Field("formType") formType: String,
        @Field("payType") payType: String,
        @Field("settlementSign") settlementSign: String,
        @Field("goods_id") goods_id: String,
        @Field("expressQuality") expressQuality: String,
        @Field("priceType") priceType: String,
        @Field("userAuctionPrice") userAuctionPrice: String,
        @Field("offerPriceTimeType") offerPriceTimeType: String,
        @Field("offerPriceType") offerPriceType: String,
        @Field("couponId") couponId: String,
        @Field("couponSign") couponSign: String,
        @Field("nper") nper: String,
        @Field("remarks") remarks: String,
    ):  Response<PaymentBean>



    @FormUrlEncoded
    @POST("supplier/index/verifyLink")
    suspend fun verifyLink(
        @Field("url") url: String
    ):  Response<VerifyLinkBean>



    /**
     * page is a String here, unlike the numeric page parameters elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST("supplier/bulletin/index")
    suspend fun messageCarousel(
        @Field("type") type: String,
        @Field("flag") flag: String,
        @Field("page") page: String
    ):  ListResponse<MessageCarouselBean>



    /**
     * Returns one MessageCarouselBean inside Response, the same bean type that messageCarousel
     * returns inside ListResponse.
     */
    @FormUrlEncoded
    @POST("supplier/bulletin/detail")
    suspend fun messageCarouselDetail(
        @Field("bulletin_id") bulletin_id: String,
    ):  Response<MessageCarouselBean>



}
