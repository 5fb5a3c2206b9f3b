package com.pelmerio.app_base.model

import com.pelmerio.app_base.http.bean.home.AmazonSelectedGoodInfoBean
import com.pelmerio.app_base.http.bean.home.BannerBean
import com.pelmerio.app_base.http.bean.home.CategoryBean
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.app_base.http.bean.home.SiteBean
import com.pelmerio.app_base.http.bean.home.SuruyagaSelectedGoodInfoBean
import com.pelmerio.app_base.http.repository.HomeRepository
import com.pelmerio.app_base.model.base.BaseMvvmViewModel
import java.util.HashMap

/**
 * Each method wraps one repository call. requestListData is used where onSuccess takes a
 * MutableList, and requestData where it takes a single bean or nothing.
 */
class HomeModel : BaseMvvmViewModel() {
	private var repository = HomeRepository.getInstance()

	/**
	 * 获取首页轮播图
	 */
	fun slideShow(
		websiteType: String,
		onSuccess: (MutableList<BannerBean>) -> Unit,
		onFail: (code: Int, msg: String?) -> Unit,
	) {
		// slideShow has no default for onFail, so every caller must pass its own failure handler.
		// The other methods fall back to this.onFail.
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
		onFail: (code: Int, msg: String?) -> Unit = this.onFail
	) {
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
		onFail: (code: Int, msg: String?) -> Unit = this.onFail
	) {
		// limit is a Long and page an Int. Both go to the repository unchanged.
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
		onFail: (code: Int, msg: String?) -> Unit = this.onFail
	) {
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
		onFail: (code: Int, msg: String?) -> Unit = this.onFail
	) {
		requestData(
			{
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
		onFail: (code: Int, msg: String?) -> Unit = this.onFail
	) {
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
		onFail: (code: Int, msg: String?) -> Unit = this.onFail
	) {
		// Unlike surugayaProductSelect, the Amazon result is one bean, fetched page by page with
		// searchCriteria.
		requestData(
			{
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
		onFail: (code: Int, msg: String?) -> Unit = this.onFail
	) {
		// The three addCart overloads are told apart only by parameter count and types. This one
		// has two maps, the plain one has one, and the spec one has a String in fourth place.
		// Changing these positions can make positional calls ambiguous or route them to another
		// overload.
		requestData(
			{
				repository.addCart(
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
		onFail: (code: Int, msg: String?) -> Unit = this.onFail
	) {
		requestData(
			{
				repository.addCart(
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
		onFail: (code: Int, msg: String?) -> Unit = this.onFail
	) {
		requestData(
			{
				repository.addCart(
					product_id,
					site_name,
					specification_id,
					product_link,
					seller_info
				)
			}, onSuccess, onFail
		)
	}

}
