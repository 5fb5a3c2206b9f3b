/*
 * Shows one good's seller offers in a paged list, with a header holding the good's name, cover and
 * seller count, and a side drawer of filter views. getBundle reads the good's JSON details, id and
 * site. initData then resets the page and calls loadData, which sends the current criteria as JSON
 * and, on the first page, rebuilds the list, header and drawer. Load-more fetches later pages.
 * commit copies the drawer's selections into the criteria map and reloads from page 1, reset
 * clears them and reloads, and addCart sends one offer to the cart.
 */
package com.pelmerio.lib_home.activity.settlement.rapid

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.pelmerio.app_base.event.RefreshCartEvent
import com.pelmerio.app_base.http.bean.home.AmazonGoodInfoBean
import com.pelmerio.app_base.http.bean.home.FilterBean
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.utils.keyboard.SoftKeyboardUtils
import com.pelmerio.app_base.view.empty.EmptyGoodsView
import com.pelmerio.app_ui_base.screening.views.GeneralView
import com.pelmerio.app_ui_base.screening.views.PriceView
import com.pelmerio.app_ui_base.screening.views.SiteView
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.settlement.rapid.adapter.AmazonGoodAdapter
import com.pelmerio.lib_home.databinding.ActivityAmazonSelectedGoodBinding
import com.pelmerio.lib_home.databinding.ViewAmazonSelectedGoodInfoBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.json.JSONObject

class AmazonSelectedGoodActivity:BaseMvvmActivity() {
    private lateinit var binding:ActivityAmazonSelectedGoodBinding
    private lateinit var header:ViewAmazonSelectedGoodInfoBinding
    private var adapter:AmazonGoodAdapter?=null
    private var filter: FilterBean?=null
    /**
     * Flat criteria sent to the request as one JSON object; PriceView and GeneralView selections
     * are merged in here by commit, and keys with empty values are stripped by loadData before
     * sending.
     */
    private val searchCriteriaMap= HashMap<String, String>()
    /**
     * Per-group selection maps keyed by the GeneralView tag, which is the filter item's group;
     * written in commit and cleared in reset.
     */
    private val screeningMap= HashMap<String,HashMap<String,String>>()
    private var data: GoodsDetailsBean?=null
    /**
     * Next page to request: set to 1 by initData, reset and commit, and advanced only after a
     * successful response that reports hasNext.
     */
    private var page = 1
    private var goodsId=""

    private var site=""

    override fun bindingLayout() {
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_amazon_selected_good)
        setHomeModel(HomeModel())
        binding.activity = this
    }

    /**
     * good_info is parsed from JSON into data; when it is missing or empty, data stays null and
     * loadData leaves the header name and cover unset.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        val gooddata=bundle.getString("good_info","")
        if (!gooddata.isNullOrEmpty()){
            data=Gson().fromJson(gooddata,GoodsDetailsBean::class.java)
        }
        goodsId=bundle.getString("good_id","")
        site=bundle.getString("good_site","")
    }
    override fun initView() {
        header= ViewAmazonSelectedGoodInfoBinding.inflate(LayoutInflater.from(this))
        adapter= AmazonGoodAdapter()
        findViewById<RecyclerView>(R.id.rv_good_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_good_list).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_good_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_good_list).adapter = adapter
        // Only the rtv_add child reports clicks, and the listener adds the offer to the cart only
        // when its cartButtonStatus is true; other taps are ignored.
        adapter!!.addChildClickViewIds(R.id.rtv_add)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val item=adapter.data[position] as AmazonGoodInfoBean
            if (item.cartButtonStatus){
                addCart(item)
            }
        }
        // Pull-to-refresh is off, so after the first load, load-more is the only gesture that
        // calls loadData.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnLoadMoreListener {
            loadData()
        }
    }

    override fun initData() {
        super.initData()
        showLoading()
        page = 1
        loadData()
    }

    fun loadData(){
        val deleteList= ArrayList<String>()
        //清空搜索条件字典为空的条件
        for (item in searchCriteriaMap.keys){
            if (searchCriteriaMap[item]==""){
                deleteList.add(item)
            }
        }
        for (item in deleteList){
            searchCriteriaMap.remove(item)
        }
        // For example, {priceMin=10, freeShipping=1} is sent as the string
        // {"priceMin":"10","freeShipping":"1"}.
        val json =JSONObject(searchCriteriaMap as Map<*, *>)
        // The screening label turns highlighted only when freeShipping or conditionIds is set; a
        // map holding only priceMin and priceMax keeps the grey icon and colour.
        if (!searchCriteriaMap.containsKey("freeShipping")&&!searchCriteriaMap.containsKey("conditionIds")){
            val drawable =resources.getDrawable(R.drawable.icon_screening)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            header.tvScreening.setCompoundDrawables(null, null, drawable, null)
            header.tvScreening.setTextColor(ContextCompat.getColor(this,R.color.color_666666))
        }else{
            val drawable =resources.getDrawable(R.drawable.icon_been_screening)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            header.tvScreening.setCompoundDrawables(null, null, drawable, null)
            header.tvScreening.setTextColor(ContextCompat.getColor(this,R.color.color_f29f27))
        }
        homeModel?.amazonProductSelect(goodsId,site,page,json.toString(),{
            hiddenLoading()
            if (it!=null){
                // A first-page result replaces the whole list, while filterItems replaces the
                // drawer only when it is non-null, so an empty filter response keeps the previous
                // drawer views.
                if (page==1){
                    if (it.filterItems!=null){
                        filter = it.filterItems
                        setScreeningLayout()
                    }
                    adapter!!.setNewInstance(it.offers)
                    // Header and footer are removed before being added again, so repeated page-1
                    // loads from reset or commit don't stack duplicate headers or empty views.
                    adapter!!.removeAllHeaderView()
                    adapter!!.removeAllFooterView()
                    if (it.offers.isEmpty()){
                        // With no offers, a transparent empty view is shown below the header.
                        adapter!!.addFooterView(EmptyGoodsView(this,"#00000000"))
                    }

                    data?.apply {
                        header.tvName.text=name
                        // A null or empty image list in the passed-in good_info leaves the cover empty.
                        images?.firstOrNull()?.let { cover ->
                            Glide.with(this@AmazonSelectedGoodActivity).load(cover).into(header.rimgCover)
                        }
                    }

                    header.tvNumber.text="${it.numberOfSellers}"
                    // The drawer opener is attached again on each first-page load; it replaces the
                    // earlier listener rather than adding to it.
                    header.tvScreening.setOnClickListener {
                        openDrawer()
                    }
                    adapter!!.addHeaderView(header.root)
                }else{
                    adapter!!.addData(it.offers)
                }
                // When hasNext is false, further load-more is disabled; otherwise page moves on,
                // for example from 1 to 2, so the next load-more requests the following page.
                if (!it.hasNext){
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMoreWithNoMoreData()
                }else{
                    page++
                    findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore()
                }
            }
        },{code, message ->
            Toaster.showCenter(message)
            hiddenLoading()
            // The load is marked as failed and page is not advanced, so the next load-more asks
            // for the same page again.
            findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishLoadMore(false)
        })
    }

    /**
     * A logged-out user is sent to email login instead. Otherwise the request carries the good's
     * id, site and link, the offer's seller id and name and its offerSign, and on success
     * RefreshCartEvent is posted so cart views can refresh; failures go to the shared onFail
     * handler.
     */
    private fun addCart(data:AmazonGoodInfoBean){
        if (isLogin()){
            showLoading(getString(R.string.other_adding_to_shopping_cart))
            val sellerMsg=HashMap<String,String>()
            sellerMsg["id"]=data.sellerId
            sellerMsg["name"]=data.sellerName
            homeModel?.addCart(goodsId, site,this.data!!.link,sellerMsg,data.offerSign,{
                hiddenLoading()
                postEvent(RefreshCartEvent())
                Toaster.showCenter(getString(R.string.other_add_successfully) +"\n"+
                        getString(R.string.other_proceed_shopping_checkout))
            }, onFail)
        }else{
            JumpRoutingUtils.jump(this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN)
        }

    }
    @SuppressLint("CutPasteId")
    fun setScreeningLayout() {
        // The drawer is rebuilt from filter: price and yahooAuctionPrice groups become PriceView,
        // and every other group becomes a GeneralView tagged with its group so that commit can key
        // screeningMap by it.
        if (filter == null) return
        val llScreeningLayout:LinearLayout = findViewById(R.id.ll_screening_layout)
        // Old views are removed first, so each call yields exactly one view per filter item.
        llScreeningLayout.removeAllViews()
        if (filter?.list!=null){
            for(item in filter?.list!!){
                if (item.group=="price"||item.group=="yahooAuctionPrice"){
                    val view=PriceView(this)
                    view.setViewData(item)
                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    view.layoutParams = layoutParams
                    llScreeningLayout.addView(view)
                }else{
                    try {
                        val view=GeneralView(this)
                        view.setViewData(item)
                        view.tag=item.group
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        view.layoutParams = layoutParams
                        llScreeningLayout.addView(view)
                    }catch (e:Exception){
                        Logger.e(e.toString())
                    }
                }
            }
        }
    }

    fun openDrawer() {
        // Nothing happens if the drawer is already open; otherwise setViewData() is called on each
        // filter child before the drawer is shown.
        if (!findViewById<DrawerLayout>(R.id.dl_drawer).isDrawerOpen(findViewById<RelativeLayout>(R.id.menu_layout_right))) {
            val llScreeningLayout:LinearLayout = findViewById(R.id.ll_screening_layout)
            for (i in 0 until llScreeningLayout.childCount) {
                val view = llScreeningLayout.getChildAt(i)
                if (view is SiteView) {
                    view.setViewData()
                } else if (view is PriceView) {
                    view.setViewData()
                } else if (view is GeneralView) {
                    view.setViewData()
                }
            }
            findViewById<DrawerLayout>(R.id.dl_drawer).openDrawer(findViewById<RelativeLayout>(R.id.menu_layout_right))
            // The soft keyboard is hidden so it doesn't cover the drawer.
            SoftKeyboardUtils.hideInputForce(this)
        }
    }

    /**
     * 重置
     */
    fun reset() {
        // Both maps are cleared and the drawer views are rebuilt from the current filter,
        // discarding their selections, before page 1 is reloaded without criteria.
        screeningMap.clear()
        searchCriteriaMap.clear()
        setScreeningLayout()
        showLoading()
        page = 1
        loadData()
    }

    /**
     * 提交
     */
    @SuppressLint("CutPasteId")
    fun commit() {
        // With an empty drawer, commit does nothing: the criteria are unchanged and the drawer
        // stays open.
        if (findViewById<LinearLayout>(R.id.ll_screening_layout).childCount > 0) {
            val llScreeningLayout:LinearLayout = findViewById(R.id.ll_screening_layout)
            for (i in  0 until llScreeningLayout.childCount) {
                val view = llScreeningLayout.getChildAt(i)
                if (view is PriceView){
                    val selectMap=view.getSelectMap()
                    // searchCriteriaMap isn't cleared first, so a key that was set by an earlier
                    // commit stays until a view reports it again or reset runs.
                    for (key in selectMap.keys){
                        searchCriteriaMap[key]=selectMap.getValue(key)
                    }
                }else if (view is GeneralView){
                    val selectMap=view.getSelectMap()
                    screeningMap[view.tag.toString()]=selectMap
                    for (key in selectMap.keys){
                        searchCriteriaMap[key]=selectMap.getValue(key)
                    }
                }
            }
            // The price range is checked only when both bounds are present and non-empty,
            // comparing them as whole numbers: priceMax 50 with priceMin 100 shows a toast and
            // returns with the drawer still open, though the values are already merged into the
            // map.
            if (searchCriteriaMap.containsKey("priceMax")&&searchCriteriaMap.containsKey("priceMin")){
                if (searchCriteriaMap["priceMax"]!!.isNotEmpty()&&searchCriteriaMap["priceMin"]!!.isNotEmpty()){
                    if (searchCriteriaMap["priceMax"]!!.toLong() < searchCriteriaMap["priceMin"]!!.toLong()){
                        Toaster.showCenter(getString(R.string.other_maximum_price_canno))
                        return
                    }
                }
            }
            // The drawer is closed and the list is reloaded from page 1 with the merged criteria.
            findViewById<DrawerLayout>(R.id.dl_drawer).closeDrawer(findViewById<RelativeLayout>(R.id.menu_layout_right))
            page = 1
            showLoading()
            loadData()
        }
    }
}
