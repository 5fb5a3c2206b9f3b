/*
 * Exposes the app's home, search, product, cart, settlement, payment, footprint and favorites
 * requests as a view model built on BaseMvvmViewModel. Each public method wraps one call, mostly
 * on the repository field, in a block. It hands that block with the caller's callbacks to
 * requestData when one bean comes back, or to requestListData when a list comes back. Nullable
 * String inputs become "" before the call, and several methods wrap onSuccess in a handler class
 * that is also given some request values. The only state is repository, set in init; most methods
 * default onFail to the model's own onFail.
 */
package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.AmazonSelectedGoodInfoBean
import com.pelmerio.app_base.http.bean.home.BannerBean
import com.pelmerio.app_base.http.bean.home.CategoryBean
import com.pelmerio.app_base.http.bean.home.ClientConfigBean
import com.pelmerio.app_base.http.bean.home.CollectionMerchantBean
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
import com.pelmerio.app_base.http.repository.HomeRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * OnSuccess<T> is the success callback type: it gets the decoded result, a single bean for
 * requestData calls or a MutableList for requestListData calls, and returns nothing.
 */
typealias OnSuccess<T> = (T) -> Unit
/**
 * OnFail carries an Int code and a non-null String message; parameter names don't change a Kotlin
 * function type, so it is the same type as the (Int, String) -> Unit and (code: Int, msg: String)
 * -> Unit parameters below, which lets this.onFail serve as their default.
 */
typealias OnFail = (code: Int, msg: String) -> Unit

// Home-screen requests: sites, client config, common info, banners, shortcuts,
// widgets, site nodes and message carousels.
class HomeModel : BaseMvvmViewModel() {
    /**
     * The only state of the class. It is an internal var, so code in the same module may replace
     * it; each request block reads the field when the block is invoked, not when it is built.
     */
    internal lateinit var repository: HomeRepository

    /**
     * Runs during construction, so the lateinit field is assigned before any request method on the
     * instance can run.
     */
    init {
        repository = HomeRepository.getInstance()
    }

    /**
     * The site list goes through AllSiteSuccessHandler, which is built around onSuccess, rather
     * than to onSuccess directly; onFail defaults to the model's own onFail.
     */
    fun getAllSite(
        onSuccess: OnSuccess<MutableList<SiteDetailBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getAllSite() }, AllSiteSuccessHandler(onSuccess), onFail)

    /**
     * Same shape as getAllSite, but the list passes through ClientConfigSuccessHandler before
     * reaching onSuccess.
     */
    fun getClientConfig(
        onSuccess: OnSuccess<MutableList<ClientConfigBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getClientConfig() }, ClientConfigSuccessHandler(onSuccess),onFail)

    // The exchange rate is handed on as text
    fun getCommonInfo(
        onSuccess: OnSuccess<String>,
        onFail: OnFail = this.onFail
    ) = requestData({ repository.getCommonInfo() }, CommonInfoSuccessHandler(onSuccess),onFail)

    /**
     * getBanner, getJinGangWei, getWidget and getSiteNodes are plain pass-throughs: no arguments,
     * a list result, and onSuccess handed to requestListData without a wrapper.
     */
    fun getBanner(
        onSuccess: OnSuccess<MutableList<BannerBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getBanner() }, onSuccess,onFail)

    /**
     * Same pass-through shape, returning JinGangWeiBean items.
     */
    fun getJinGangWei(
        onSuccess: OnSuccess<MutableList<JinGangWeiBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getJinGangWei() }, onSuccess,onFail)

    fun getWidget(
        onSuccess: OnSuccess<MutableList<WidgetBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getWidget() }, onSuccess,onFail)

    /**
     * Same pass-through shape, returning SiteNodesBean items.
     */
    fun getSiteNodes(
        onSuccess: OnSuccess<MutableList<SiteNodesBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.getSiteNodes() }, onSuccess,onFail)

    /**
     * The three filter values are all Strings and go to repository.messageCarousel in the same
     * order, type, flag, page, so page is text here, not a number.
     */
    fun messageCarousel(
        type: String, flag: String, page: String,
        onSuccess: OnSuccess<MutableList<MessageCarouselBean>>,
        onFail: OnFail = this.onFail
    ) = requestListData({ repository.messageCarousel(type, flag, page) }, onSuccess,onFail)

    /**
     * Takes one bulletin id and returns a single MessageCarouselBean, so it uses requestData where
     * messageCarousel uses requestListData.
     */
    fun messageCarouselDetail(
        bulletin_id: String,
        onSuccess: OnSuccess<MessageCarouselBean>,
        onFail: OnFail = this.onFail
    ) = requestData({ repository.messageCarouselDetail(bulletin_id) }, onSuccess,onFail)

    /**
     * 获取商品
     */
    fun getGoods(page:Int,limit:Int,tab_id:Long,onSuccess: (List<GoodBean>) -> Unit,onFail: (code:Int, error:String)-> Unit
    ){
        // getGoods gives onFail no default, unlike getTab below, so every caller must pass a
        // failure callback; its onSuccess takes a read-only List.
        requestListData({
            // Arguments go in the order page, limit, tab_id, with tab_id as a Long.
            repository.getGoods(page,limit,tab_id)
        },onSuccess,onFail)
    }
    /**
     * 获取商品分类
     */
    fun getTab(onSuccess: (List<TabBean>) -> Unit,onFail: (code:Int, error:String)-> Unit=this.onFail
    ){
        // getTab takes no filters; the whole tab list comes back in one call.
        requestListData({
            repository.getTab()
        },onSuccess,onFail)
    }
    /**
     *  初始化数据
     */
    fun initialize(onSuccess: (SearchInitializeBean) -> Unit,onFail: (code:Int, error:String)-> Unit=this.onFail
    ){
        // initialize sends no arguments and returns one SearchInitializeBean through requestData.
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
        // keyword is not sent with the request; it only goes to SearchListSuccessHandler, which
        // wraps onSuccess, so the result is handled with the keyword in hand.
        requestData({
            // limit and page are Longs here and go in the order limit then page, the reverse of
            // getGoods; searchCriteria is the fifth argument.
            repository.getSearchList(website, pageType, limit, page, searchCriteria)
        },SearchListSuccessHandler(keyword,onSuccess),onFail)
    }
    /**
     * 获取搜索link
     */
    fun getSearchLink( searchCriteria: String, websiteType: String,
    onSuccess: (SearchContentBean) -> Unit, onFail: (code:Int, error:String)-> Unit=this.onFail){
        // Unlike getSearchList, the result goes to onSuccess without a wrapping handler, and
        // searchCriteria is sent before websiteType.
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
        // The three filterItem overloads all end in repository.filterItem with three Strings, and
        // a value the caller did not give is sent as "". For example filterItem("a", cb) sends
        // ("a", "", ""). Kotlin picks the overload by how many Strings come before onSuccess.
        requestData({
            repository.filterItem(websiteType,"","")
        },onSuccess,onFail)
    }
    /**
     * 刷新过滤器
     */
    fun filterItem(websiteType: String, keyword: String,
                   onSuccess: (filterBean: FilterBean) -> Unit, onFail: (code:Int, error:String)-> Unit=this.onFail
    ){
        // The second overload sends the keyword and fills retain_site with "", so filterItem("a",
        // "k", cb) sends ("a", "k", "").
        requestData({
            repository.filterItem(websiteType,keyword,"")
        },onSuccess,onFail)
    }
    /**
     * 刷新过滤器
     */
    fun filterItem(websiteType: String, keyword: String,retain_site:String,
                   onSuccess: (filterBean: FilterBean) -> Unit, onFail: (code:Int, error:String)-> Unit=this.onFail
    ){
        // The third overload passes all three caller values unchanged, empty strings included.
        requestData({
            repository.filterItem(websiteType,keyword,retain_site)
        },onSuccess,onFail)
    }

	/**
	 * 获取首页轮播图
	 */
	fun slideShow(
		websiteType: String,
		onSuccess: (MutableList<BannerBean>) -> Unit,
		onFail: (code: Int, msg: String?) -> Unit,
	) {
		// slideShow's onFail takes a nullable message, a different function type from OnFail, and
		// has no default, so callers always pass it.
		requestListData({
			repository.slideShow(websiteType)
		}, onSuccess, onFail)
	}

	/**
	 * 获取网站分类
	 */
	fun category(
		websiteType: String,
		onSuccess: (MutableList<CategoryBean>) -> Unit,
		onFail: (code: Int, msg: String) -> Unit = this.onFail
	) {
		// category returns the category list for one websiteType.
		requestListData(
			{
				repository.category(websiteType)
			}, onSuccess, onFail
		)
	}

	/**
	 * 搜索
	 */
	fun search(
		site: String,
		limit: Long,
		page: Int,
		category: String,
		onSuccess: (SearchContentBean) -> Unit,
		onFail: (code: Int, msg: String) -> Unit = this.onFail
	) {
		// search takes limit as a Long but page as an Int, and forwards site, limit, page and
		// category in that order.
		requestData(
			{
				repository.search(site, limit, page, category)
			}, onSuccess, onFail
		)
	}

	/**
	 * 站点列表
	 */
	fun index(
		onSuccess: (MutableList<SiteBean>) -> Unit,
		onFail: (code: Int, msg: String) -> Unit = this.onFail
	) {
		// index has no arguments and returns SiteBean items, a different element type from
		// getAllSite's SiteDetailBean list.
		requestListData(
			{
				repository.index()
			}, onSuccess, onFail
		)
	}

	fun detail(
		goods_id: String,
		site: String,
		onSuccess: (GoodsDetailsBean) -> Unit,
		onFail: (code: Int, msg: String) -> Unit = this.onFail
	) {
		requestData(
			{
				// Sends goods_id then site and returns one GoodsDetailsBean.
				repository.detail(goods_id, site)
			}, onSuccess, onFail
		)
	}

	/**
	 * 获取Surugaya库存信息
	 */
	fun surugayaProductSelect(
		goods_id: String,
		site: String,
		onSuccess: (MutableList<SuruyagaSelectedGoodInfoBean>) -> Unit,
		onFail: (code: Int, msg: String) -> Unit = this.onFail
	) {
		// The Surugaya lookup returns a list through requestListData, while the Amazon lookup
		// below returns one bean and also takes page and searchCriteria.
		requestListData(
			{
				repository.surugayaProductSelect(goods_id, site)
			}, onSuccess, onFail
		)
	}

	/**
	 * 获取Amazon库存信息
	 */
	fun amazonProductSelect(
		goods_id: String,
		site: String,
		page: Int,
		searchCriteria: String,
		onSuccess: (AmazonSelectedGoodInfoBean) -> Unit,
		onFail: (code: Int, msg: String) -> Unit = this.onFail
	) {
		requestData(
			{
				// goods_id, site, page and searchCriteria go to the repository in parameter order.
				repository.amazonProductSelect(goods_id, site, page, searchCriteria)
			}, onSuccess, onFail
		)
	}

	/**
	 * Surugaya加入购物车
	 */
	fun addCart(
		product_id: String,
		site_name: String,
		product_link: String,
		seller_info: HashMap<String, String>,
		surugaya_customize: HashMap<String, String>,
		onSuccess: () -> Unit,
		onFail: (code: Int, msg: String) -> Unit = this.onFail
	) {
		// The four addCart overloads all take product_id, site_name and seller_info and an
		// onSuccess with no result. Kotlin tells them apart by the types and count of arguments
		// before onSuccess; this one ends with two HashMaps, seller_info then surugaya_customize.
		requestData(
			{
				// The block calls addCartWithSurugayaCustomize instead of a repository method,
				// passing all five values in parameter order.
				addCartWithSurugayaCustomize(
					product_id,
					site_name,
					product_link,
					seller_info,
					surugaya_customize
				)
			}, onSuccess, onFail
		)
	}

	/**
	 * 加入购物车
	 */
	fun addCart(
		product_id: String,
		site_name: String,
		product_link: String,
		seller_info: HashMap<String, String>,
		onSuccess: () -> Unit,
		onFail: (code: Int, msg: String) -> Unit = this.onFail
	) {
		// The overload with three Strings and one HashMap; its block calls
		// addCartWithoutCustomize.
		requestData(
			{
				addCartWithoutCustomize(
					product_id,
					site_name,
					product_link,
					seller_info
				)
			}, onSuccess, onFail
		)
	}

	/**
	 * 按规格加入购物车
	 */
	fun addCart(
		product_id: String,
		site_name: String,
		specification_id: String,
		product_link: String,
		seller_info: HashMap<String, String>,
		onSuccess: () -> Unit,
		onFail: (code: Int, msg: String) -> Unit = this.onFail
	) {
		// Four Strings then a HashMap. specification_id sits third, between site_name and
		// product_link, so swapping those two still compiles but sends the wrong values.
		requestData(
			{
				addCartWithSpecification(
					product_id,
					site_name,
					specification_id,
					product_link,
					seller_info
				)
			}, onSuccess, onFail
		)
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
        // Three Strings, a HashMap, then amazonOfferSign as a fifth String; this overload gives
        // onFail no default.
        requestData(
            {
                addCartWithAmazonOfferSign(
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
        // Named arguments pass the callbacks; the result is one GoodJumpPageBean.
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
        // comment takes limit as a String, unlike the numeric limits of getGoods and search, and
        // sends seller_id, goods_id, site, limit.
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
        // procurementTips returns the tips list for one site.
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
        // recommend sends site and category_id and returns a single SearchContentBean, the same
        // type the search calls return.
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
        // repository.settlement is called with six Strings: formType, goodsInfo and itemIds, then
        // a fourth that the six-String overload fills with rapidPlaceOrderType, then relevantId,
        // then a sixth that the overload below fills with quantity. Here the fourth is fixed at
        // "0", the last two are "", and a null goodsInfo or itemIds becomes "". Example:
        // settlement("1", null, "7,8", cb) sends ("1", "", "7,8", "0", "", "").
        requestData(
            request = {
                repository.settlement(
                    formType,
                    goodsInfo ?: "",
                    itemIds ?: "",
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
        // goodsInfo comes before formType in this overload, the reverse of the one above; Kotlin
        // picks it because four Strings come before onSuccess. itemIds is sent as "", the fourth
        // value as "0", and relevantId and quantity fill the last two places, with null sent as
        // "".
        requestData(
            request = {
                repository.settlement(
                    formType,
                    goodsInfo ?: "",
                    "",
                    "0",
                    relevantId ?: "",
                    quantity ?: ""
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
        // rapidPlaceOrder sends site then productId and returns one RapidPlaceOrderBean.
        requestData({ repository.rapidPlaceOrder(site, productId) }, onSuccess, onFail)
    }

    /*
     * Unlike the other calls here, settlement() has no default onFail, so its callers must pass one.
     */
    //默认结算 1
    fun settlement(
            formType: String,
            goodsInfo: String?,
            itemIds: String?,
            specification_id: String?,
            rapidPlaceOrderType: String?,
            relevantId: String?,
            onSuccess: (bean: SettlementBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit
    ) {
        // specification_id is never sent with this request. It is written into the returned bean
        // after success, together with rapidPlaceOrderType, for the payment that follows.
        requestData({ repository.settlement(formType, goodsInfo ?: "", itemIds ?: "", rapidPlaceOrderType ?: "", relevantId ?: "", "") },
            SettlementSuccessHandler(specification_id, rapidPlaceOrderType, onSuccess), onFail)
    }

    //ha价格类型结算2
    fun yaHooSettlement(
            formType: String,
            goods_id: String,
            expressQuality: String,
            priceType: String?,
            offerPriceTimeType: String?,
            offerPriceType: String?,
            userAuctionPrice: String?,
            remarks: String?,
            originShipType: String?,
            onSuccess: (bean: SettlementBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit = this.onFail
    ) {
        // Each nullable input is sent as "" when null, but YaHooSettlementHandler is built from
        // the original values, so it sees null where the request saw "". formType, goods_id and
        // originShipType go only to the request, not to the handler.
        requestData({ repository.yaHooSettlement(formType, goods_id, expressQuality, priceType ?: "", offerPriceTimeType ?: "", offerPriceType ?: "", userAuctionPrice ?: "", remarks ?: "", originShipType ?: "") },
            YaHooSettlementHandler(expressQuality, priceType, offerPriceTimeType, offerPriceType, userAuctionPrice, remarks, onSuccess), onFail)
    }

    //待付款去结算3
    fun yaHooUnpaidYahooSettlement(
            formType: String,
            relevantId: String,
            onSuccess: (bean: SettlementBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit =this.onFail
    ) {
        // relevantId goes both to the request and to YaHooUnpaidSettlementHandler, which wraps
        // onSuccess.
        requestData({ repository.yaHooUnpaidYahooSettlement(formType, relevantId) },
            YaHooUnpaidSettlementHandler(relevantId, onSuccess), onFail)
    }

    //调价付款去结算4
    fun yaHooAdjustBidYahooSettlement(
            formType: String,
            relevantId: String,
            unpaidPrice: String,
            onSuccess: (bean: SettlementBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit =this.onFail
    ) {
        // relevantId and unpaidPrice are kept on the bean for the payment that follows.
        requestData({ repository.yaHooAdjustBidYahooSettlement(formType, relevantId, unpaidPrice) },
            YaHooAdjustBidSettlementHandler(relevantId, unpaidPrice, onSuccess), onFail)
    }

    //普通支付
    fun payment(
            formType: String,
            goods_id: String?,
            amount: String?,
            site: String?,
            itemIds: String?,
            payType: String?,
            settlementSign: String?,
            couponId: String?,
            couponSign: String?,
            nper: String?,
            specification_id: String?,
            rapidPlaceOrderType: String?,
            onSuccess: (bean: PaymentBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit = this.onFail
    ) {

        // This payment overload sends formType and eleven nullable values in parameter order, each
        // null as ""; Kotlin picks it by its twelve Strings before onSuccess.
        requestData({ repository.payment(formType, goods_id ?: "", amount ?: "", site ?: "", itemIds ?: "", payType ?: "", settlementSign ?: "", couponId ?: "", couponSign ?: "", nper ?: "", specification_id ?: "", rapidPlaceOrderType ?: "") }, onSuccess, onFail)
    }

    //ha支付
    fun yahooPayment(
            formType: String,
            payType: String?,
            settlementSign: String?,
            goods_id: String?,
            expressQuality: String?,
            priceType: String?,
            userAuctionPrice: String?,
            offerPriceTimeType: String?,
            offerPriceType: String?,
            couponId: String?,
            couponSign: String?,
            nper: String?,
            remarks: String?,
            onSuccess: (bean: PaymentBean) -> Unit,
            onFail: (code: Int, message: String) -> Unit =this.onFail
    ) {
        // yahooPayment sends thirteen values in parameter order, each null except formType turned
        // into "". userAuctionPrice comes before offerPriceTimeType here, whereas yaHooSettlement
        // lists it after offerPriceType.
        requestData({ repository.yahooPayment(formType, payType ?: "", settlementSign ?: "", goods_id ?: "", expressQuality ?: "", priceType ?: "", userAuctionPrice ?: "", offerPriceTimeType ?: "", offerPriceType ?: "", couponId ?: "", couponSign ?: "", nper ?: "", remarks ?: "") }, onSuccess, onFail)
    }

    /**
     * 订单支付提交信息
     */
    fun payment(
        formType: String,
        payType: String?,
        settlementSign: String?,
        couponId: String?,
        couponSign: String?,
        relevantId: String?,
        nper: String?,
        onSuccess: (PaymentBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // This seven-String overload and the eight-String one below both call repository.payment
        // with only Strings, so position alone tells the values apart. Here the coupon values come
        // before relevantId; below, relevantId and unpaidPrice come first.
        requestData({
            // Each null input is sent as "", so a call with only formType set sends formType
            // followed by six empty strings.
            repository.payment(
                formType,
                payType ?: "",
                settlementSign ?: "",
                couponId ?: "",
                couponSign ?: "",
                relevantId ?: "",
                nper ?: ""
            )
        }, onSuccess, onFail)
    }

    /**
     * 订单支付提交信息
     */
    fun payment(
        formType: String,
        payType: String?,
        settlementSign: String?,
        relevantId: String?,
        unpaidPrice: String?,
        couponId: String?,
        couponSign: String?,
        nper: String?,
        onSuccess: (PaymentBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // The eight-String overload: relevantId and unpaidPrice follow settlementSign, then
        // couponId, couponSign and nper. Kotlin picks it over the seven-String one by the count of
        // Strings before onSuccess.
        requestData({
            repository.payment(
                formType,
                payType ?: "",
                settlementSign ?: "",
                relevantId ?: "",
                unpaidPrice ?: "",
                couponId ?: "",
                couponSign ?: "",
                nper ?: ""
            )
        }, onSuccess, onFail)
    }

    /**
     * 查询订单支付状态
     */
    fun queryPayment(
        tradeNo: String,
        formType: String?,
        onSuccess: (PaymentQueryBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // queryPayment requires tradeNo but accepts a null formType, which is sent as "".
        requestData({
            repository.queryPayment(tradeNo, formType ?: "")
        }, onSuccess, onFail)
    }


    /**
     * 足迹-列表
     */
    fun historyList(
        page: Int,
        per_page: Int,
        order_by: String,
        onSuccess: (FootprintBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // historyList pages with the Ints page and per_page and passes order_by as given.
        requestData({
            repository.historyList(page, per_page, order_by)
        }, onSuccess, onFail)
    }

    /**
     * 足迹-清空
     */
    fun historyClear(
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // historyClear takes no ids and its onSuccess gets no result.
        requestData({
            repository.historyClear()
        }, onSuccess, onFail)
    }

    /**
     * 足迹-销毁
     */
    fun historyDestory(
        ids: ArrayList<Number>,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // The given list of Number ids is forwarded as is; an empty list is forwarded too.
        requestData({
            repository.historyDestory(ids)
        }, onSuccess, onFail)
    }

    /**
     *  收藏
     */
    fun favorite(
        site: String,
        merchant_name: String,
        merchant_id: String,
        home: String,
        logo: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // favorite sends five Strings in the order site, merchant_name, merchant_id, home, logo;
        // onSuccess gets no result.
        requestData({
            repository.favorite(site, merchant_name, merchant_id, home, logo)
        }, onSuccess, onFail)
    }

    /**
     * Sends id and is_special, both as Strings, whereas getCollectionMerchantList takes is_special
     * as an Int?.
     */
    fun update(
        id: String,
        is_special: String,
        onSuccess: () -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        requestData({
            repository.update(id, is_special)
        }, onSuccess, onFail)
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
        // requestListData is used here because the success callback takes a list. is_special is
        // passed on as given, null included; a null site_id sends no site_id[] field.
        requestListData({
            // With a null site_id, site_id ?: ArrayList() builds a new empty list on that call, so
            // the repository always receives a non-null list.
            repository.getCollectionMerchantList(
                is_special,
                site_id ?: ArrayList()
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
        // cancelCollectionMerchant takes the merchant id as an Int, unlike the String ids of the
        // goods favorites calls.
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
        // addCollection sends goods_id and site_name; onSuccess gets no result.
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
        // removeGoodsCollection takes all ids as one String, so the caller decides how several ids
        // are joined.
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
        // Removes by goods_id plus site_name rather than by the collection ids that
        // removeGoodsCollection takes.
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
        // clearInvalid has no arguments and its onSuccess gets no result.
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
        // getFavoritesState returns one GoodCollectionStateBean for goods_id and site_name.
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
        // Sends page, per_page and sort as Ints and sites as a String, in that order.
        requestData(
            { repository.getCollectionGoodsList(page, per_page, sort, sites) },
            onSuccess, onFail
        )
    }

    /*
     * Each method hands its repository call to requestData as a block, together with the callbacks, so
     * requestData decides when the request runs.
     */
    //我的收藏
    fun getMyFavoritesTotal(
        onSuccess: (MyFavoritesBean) -> Unit,
        onFail: (Int, String) -> Unit
    ) {
        // getMyFavoritesTotal gives onFail no default, so callers must pass one.
        requestData({
            repository.getMyFavoritesTotal(

            )
        }, onSuccess, onFail)
    }

    //拍賣-登录是否有-進行中、歷史得標、登錄者id
    fun gatherCount(
        onSuccess: (GatherCountBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // gatherCount takes no arguments and returns one GatherCountBean.
        requestData({
            repository.gatherCount(
            )
        }, onSuccess, onFail)
    }

    //雅虎竞拍订单确认
    fun orderConfirm(
        goods_id: String?,  //竞拍ID
        auctionOrderId: String?,//订单ID
        onSuccess: (YahooOrderConfirmBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // goods_id is sent first and auctionOrderId second.
        requestData({
            // Both ids may be null; a null one is sent as an empty string.
            repository.orderConfirm(goods_id ?: "", auctionOrderId ?: "")
        }, onSuccess, onFail)
    }

    //版本审核
    fun versionAudit(
        onSuccess: (VersionAuditBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // versionAudit takes no arguments and returns one VersionAuditBean.
        requestData({
            repository.versionAudit()
        }, onSuccess, onFail)
    }

    //所有渠道出货时间，线下订单时间数据
    fun getOriginShip(
        onSuccess: (OriginShipBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // getOriginShip takes no arguments and returns one OriginShipBean.
        requestData({
            repository.getOriginShip()
        }, onSuccess, onFail)
    }

    //雅虎竞拍，查询链接
    fun verifyLink(
        url: String,
        onSuccess: (VerifyLinkBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // verifyLink forwards url unchanged and returns one VerifyLinkBean.
        requestData({
            repository.verifyLink(url)
        }, onSuccess, onFail)
    }

    //检查新注册用户优惠券
    fun getCouponNewUser(
        user_id: String,
        onSuccess: (CouponsNewUserBean) -> Unit,
        onFail: (Int, String) -> Unit = this.onFail
    ) {
        // getCouponNewUser sends user_id and returns one CouponsNewUserBean.
        requestData({
            repository.getCouponNewUser(user_id)
        }, onSuccess, onFail)
    }
}
