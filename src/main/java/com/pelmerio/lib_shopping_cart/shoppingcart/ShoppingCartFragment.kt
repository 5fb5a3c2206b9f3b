/*
 * Shows the signed-in user's shopping cart as a paged list of merchant groups, each with a header
 * and a list of goods, and lets the user select, edit, delete, favourite and check out goods.
 * Selection lives in flags on the adapter's beans; commit() turns those flags into
 * selectedGoodIdList, updates the selected-count labels and asks ShoppingCartModel for a fee
 * breakdown, which fills the price panel. loadData fetches 15 entries per page, using the last
 * entry's updated_at as a cursor after the first page. Pull-to-refresh, the initial autoRefresh
 * and the cart-refresh and login events reload page 1, while logout clears everything. initView
 * must run before any code that force-unwraps adapter.
 */
package com.pelmerio.lib_shopping_cart.shoppingcart

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.pelmerio.app_base.event.LogOutEvent
import com.pelmerio.app_base.event.LoginEvent
import com.pelmerio.app_base.event.RefreshCartEvent
import com.pelmerio.app_base.http.bean.shopping_cart.CalFeeInfoBean
import com.pelmerio.app_base.http.bean.shopping_cart.CartGoodsDataBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.model.ShoppingCartModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmFragment
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_base.view.empty.EmptyShoppingCartView
import com.pelmerio.lib_shopping_cart.JumpRoutingUtils
import com.pelmerio.lib_shopping_cart.R
import com.pelmerio.lib_shopping_cart.databinding.FragmentShoppingCartBinding
import com.pelmerio.lib_shopping_cart.databinding.ViewPriceInfoBinding
import com.pelmerio.lib_shopping_cart.shoppingcart.adapter.MerchantsAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import java.text.DecimalFormat

class ShoppingCartFragment : BaseMvvmFragment() {

    /**
     * Assigned only in bindingLayout; isCreate records that it has been assigned, so code that may
     * run earlier checks that flag first.
     */
    private lateinit var dataBind: FragmentShoppingCartBinding

    /**
     * Created in initView; later code unwraps it with !!, so that code needs initView to have run.
     */
    private var adapter: MerchantsAdapter? = null

    /**
     * Holds the last successful fee calculation. While it is null, payDetail will not open the
     * fee-detail panel.
     */
    private var priceInfoBean: CalFeeInfoBean? = null

    private var isCreate: Boolean = false
    /**
     * Formats whole numbers with comma grouping in threes and no fraction digits, e.g. "1234567.8"
     * becomes "1,234,568".
     */
    private val df = DecimalFormat("##,###,###")

    /**
     * The next page to request. A successful load increments it, so after page 1 loads a load-more
     * asks for page 2.
     */
    private var page = 1
    /**
     * Maps each selected cart_mall_id to its amount. Its keys are what calFee, remove, collect and
     * settlement receive, and commit() rebuilds it from scratch each time.
     */
    private val selectedGoodIdList = HashMap<String, Int>()

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBind = FragmentShoppingCartBinding.inflate(inflater, container, false)
        dataBind.fragment = this
        // Both panels start closed. management() and payDetail() flip these flags, and the layout
        // binding reacts to them.
        dataBind.isFeeDetail = false
        dataBind.isManagement = false
        isCreate = true
        return dataBind.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Sets the base-class model fields that loadData, commit and the action handlers call
        // through with ?., so a missing model silently skips the call.
        shoppingCartModel = ShoppingCartModel()
        homeModel = HomeModel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isCreate check keeps this from touching dataBind before bindingLayout has assigned
        // it. Hiding the page leaves management mode, so the user returns to the normal view.
        if (!isVisibleToUser && isCreate) {
            dataBind.isManagement?.let {
                if (it) {
                    dataBind.isManagement = !it
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<TextView>(R.id.tv_fee_detail).paint.flags =
            Paint.UNDERLINE_TEXT_FLAG

        adapter = MerchantsAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_goods_list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_goods_list).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rv_goods_list).layoutManager =
            LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rv_goods_list).adapter = adapter
        // Only the merchant-level checkbox is reported through the child-click listener;
        // goods-level selection reaches this fragment through setCommitClick.
        adapter!!.addChildClickViewIds(R.id.img_selected_state)
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as CartGoodsDataBean
            when (view.id) {
                R.id.img_selected_state -> {
                    // Toggling a merchant's select-all copies the new state to every one of its
                    // goods and rebinds the whole row. A merchant entry with no goods has no row
                    // content to rebind, so only its checkbox image is swapped. Both paths then
                    // call commit() so the totals follow.
                    bean.isAllSelectedState = !bean.isAllSelectedState
                    view as ImageView
                    if (bean.body != null && bean.body!!.size > 0) {
                        for (body in bean.body!!) {
                            body.isSelectedState = bean.isAllSelectedState
                        }
                        adapter.notifyItemChanged(position)
                        commit()
                    } else {
                        view.setImageResource(
                            if (!bean.isAllSelectedState) R.drawable.icon_cb_uncheck else R.drawable.icon_cb_selected
                        )
                        commit()
                    }
                }
            }
        }
        // Type 0 removes the single good from the cart; any other type favourites it. The
        // adapter's success callback runs only after the model reports success.
        adapter!!.setOperationGoodClick { type, goodid, success ->
            if (type == 0) {
                showLoading()
                shoppingCartModel?.remove(arrayListOf(goodid), {
                    hiddenLoading()
                    success()
                })
            } else {
                showLoading()
                shoppingCartModel?.collect(arrayListOf(goodid), {
                    hiddenLoading()
                    success()
                })
            }
        }

        adapter!!.setCommitClick {
            commit()
        }

        // On success the local good's amount is updated before it is handed back, so the next
        // commit() counts the new number. On failure the server message is shown and the adapter's
        // callback is not called.
        adapter!!.setEditGoodNumberClick { good, merchantId, number, success ->
            showLoading()
            shoppingCartModel?.changeAmount(
                number,
                good.cart_mall_id,
                merchantId,
                onSuccess = {
                    hiddenLoading()
                    good.amount = number
                    success(good)
                },
                onFail = { code, msg ->
                    hiddenLoading()
                    Toaster.showCenter(msg)
                })
        }

        // Called with an item the adapter has changed. If the merchant still has goods, its row is
        // rebound; if its goods list is now empty, the whole merchant row is removed.
        adapter!!.setRefreshDataClick {
            val index = adapter!!.data.indexOf(it)
            if (adapter!!.data.get(index) is CartGoodsDataBean) {
                if (adapter!!.data.get(index).body != null && adapter!!.data.get(
                        index
                    ).body!!.size > 0
                ) {
                    adapter!!.notifyItemChanged(index)
                } else {
                    adapter!!.remove(adapter!!.data.get(index))
                }
            } else {
                adapter!!.notifyItemChanged(index)
            }
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnRefreshListener {
                // A pull-to-refresh always restarts from page 1, which also makes loadData drop
                // the updated_at cursor.
                page = 1
                loadData(page)
            }

        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .setOnLoadMoreListener {
                // Load-more reuses page, which already points at the next page after the previous
                // success.
                loadData(page)
            }

        // An empty listener makes this background clickable, so taps on it are consumed and do not
        // reach views underneath.
        requireView().findViewById<RelativeLayout>(R.id.rl_bg).setOnClickListener { }

        // With the adapter still empty this sets the counters to 0 and hides the fee-detail link.
        commit()
    }

    override fun initData() {
        super.initData()
        // autoRefresh fires the refresh listener above, so the first load goes through
        // loadData(1).
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).autoRefresh()
    }

    private fun loadData(pager: Int) {
        if (isNet()) {
            if (isLogin()) {
                page = pager
                // For pages after the first, the last loaded entry's header.updated_at is sent as
                // a cursor along with the page number and a page size of 15.
                var updated_at: String =
                    if (adapter?.data != null && adapter!!.data.size > 0) adapter!!.data.last()?.header?.updated_at.toString() else ""
                if (page == 1) {
                    updated_at = ""
                }
                shoppingCartModel?.index(
                    page,
                    15,
                    updated_at,
                    onSuccess = {
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishRefresh()
                        if (page == 1) {
                            // A first page replaces the list, or clears it and shows the empty
                            // view. Either way the old selection is cleared and commit()
                            // recomputes it from the flags on the new beans.
                            if (it.result!!.isNotEmpty()) {
                                adapter!!.setNewInstance(it.result!!)
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMore()
                            } else {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMoreWithNoMoreData()
                                adapter!!.setEmptyView(EmptyShoppingCartView(activity!!))
                            }
                            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                .visibility = View.VISIBLE
                            selectedGoodIdList.clear()
                            commit()
                        } else {
                            adapter!!.addData(it.result!!)
                            // A short page (fewer than 15 entries) means the server has nothing
                            // more, so load-more is switched to its no-more-data state.
                            if (it.result!!.size < 15) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMoreWithNoMoreData()
                            } else {
                                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                                    .finishLoadMore()
                            }
                        }
                        page++
                    },
                    onFail = { code, msg ->
                        Toaster.show(msg)
                        if (adapter?.data != null && adapter!!.data.size == 0) adapter!!.setEmptyView(
                            EmptyShoppingCartView(activity!!)
                        )
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishRefresh(false)
                        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                            .finishLoadMore(false)
                    }
                )
            } else {
                // When not logged in, the refresh and load-more spinners are stopped in their
                // failed state and the empty view is set, but the list itself is left as it is.
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishRefresh(false)
                requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                    .finishLoadMore(false)
                adapter!!.setEmptyView(EmptyShoppingCartView(activity!!))
            }
        } else {
            // Without a network connection, the empty view is shown only if nothing is loaded, so
            // a cart that is already on screen stays visible.
            Toaster.showCenter(getString(R.string.other_amount_details))
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .finishRefresh(false)
            requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
                .finishLoadMore(false)
            if (adapter?.data != null && adapter!!.data.size == 0) adapter!!.setEmptyView(
                EmptyShoppingCartView(activity!!)
            )
        }

    }

    private fun commit() {
        selectedGoodIdList.clear()
        // Goods are keyed by cart_mall_id with their amount. A merchant entry with goods
        // contributes only its selected goods, whatever its own select-all flag says.
        for (bean in adapter!!.data) {
            if (bean.body != null && bean.body!!.size > 0) {
                for (body in bean.body!!) {
                    if (body.isSelectedState) {
                        selectedGoodIdList[body.cart_mall_id] = body.amount
                    }
                }
            } else {
                // a merchant entry without goods is keyed by its list id with zero amount
                if (bean.isAllSelectedState) {
                    selectedGoodIdList[bean.header!!.cart_mall_list_id] = 0
                }
            }
        }
        if (selectedGoodIdList.size > 0) {
            // The label shows the total quantity, not the number of entries. For example, two
            // goods with amounts 2 and 3 show 5, and a merchant entry without goods adds 0.
            var selNum = 0
            for (num in selectedGoodIdList.values) {
                selNum += num
            }
            requireView().findViewById<TextView>(R.id.tv_selected_number).text =
                getString(R.string.shopping_cart_selected) + " " + "$selNum"
            requireView().findViewById<TextView>(R.id.tv_management_selected_number).text =
                getString(R.string.shopping_cart_selected) + " " + "$selNum"

            // The fee panel is only filled in on success; no failure handler is passed here.
            shoppingCartModel?.calFee(ArrayList(selectedGoodIdList.keys),
                onSuccess = {
                    requireView().findViewById<TextView>(R.id.tv_fee_detail).visibility = View.VISIBLE
                    priceInfoBean = it
                    if (it != null) {
                        // The breakdown rows are cleared and rebuilt on every result, so repeated
                        // commits do not stack up rows. Each price line shows JPY and, only when
                        // rmb is present, an approximate CNY figure in parentheses.
                        requireView().findViewById<LinearLayout>(R.id.ll_price_info_layout)
                            .removeAllViews()
                        for (bean in it.list_price) {
                            val binding: ViewPriceInfoBinding =
                                ViewPriceInfoBinding.inflate(LayoutInflater.from(context))
                            binding.title = bean.title
                            binding.jpy = df.format(bean.jpy!!.toDouble()) + getString(R.string.search_jpy1)
                            binding.rmb =
                                if (bean.rmb.isNullOrEmpty()) null else "(" + getString(R.string.other_about) + df.format(bean.rmb!!.toDouble()) + getString(R.string.product_jpy_cny) + ")"
                            binding.showLine = false
                            requireView().findViewById<LinearLayout>(R.id.ll_price_info_layout)
                                .addView(binding.root)
                        }
                        // One extra row is added after the price lines, and only when the list has
                        // at least one line.
                        if (it.list_price.size > 0) {
                            val binding: ViewPriceInfoBinding =
                                ViewPriceInfoBinding.inflate(LayoutInflater.from(context))
                            binding.title = getString(R.string.other_amount_details)
                            binding.jpy = getString(R.string.other_amount_details)
                            binding.rmb = null
                            binding.showLine = false
                            requireView().findViewById<LinearLayout>(R.id.ll_price_info_layout)
                                .addView(binding.root)
                        }
                    }
                    requireView().findViewById<TextView>(R.id.tv_selected_price_jpy).text = "" + df.format(
                        it?.total_price?.jpy!!.toDouble()
                    )
                    requireView().findViewById<TextView>(R.id.tv_selected_price_rmb).text =
                        getString(R.string.other_about) + " " + df.format(
                            it?.total_price?.rmb!!.toDouble()
                        ) + getString(R.string.product_jpy_cny) + ""
                })
        } else {
            // Here the map is empty, so the count is 0 and the totals and fee-detail link are
            // reset.
            requireView().findViewById<TextView>(R.id.tv_selected_number).text =
                getString(R.string.shopping_cart_selected) + " " + "${selectedGoodIdList.size}"
            requireView().findViewById<TextView>(R.id.tv_management_selected_number).text =
                getString(R.string.shopping_cart_selected) + " " + "${selectedGoodIdList.size}"
            requireView().findViewById<TextView>(R.id.tv_selected_price_jpy).text = "0"
            requireView().findViewById<TextView>(R.id.tv_selected_price_rmb).text = "0"
            requireView().findViewById<TextView>(R.id.tv_fee_detail).visibility = View.GONE
        }
    }

    fun management(view: View) {
        // fastClickChecked comes from the base class and is called first in each click handler
        // here.
        fastClickChecked(view)
        dataBind.isManagement?.let {
            dataBind.isManagement = !it
        }
    }

    fun payDetail(view: View) {
        fastClickChecked(view)
        // The fee-detail panel only toggles once a fee result exists.
        priceInfoBean?.let {
            dataBind.isFeeDetail?.let {
                dataBind.isFeeDetail = !it
            }
        }
    }

    fun delete(view: View) {
        fastClickChecked(view)
        if (selectedGoodIdList.size > 0) {
            // After the server confirms, each key is removed from the local data. The loops break
            // right after removing a good, so neither iterator is advanced once its list has
            // changed. A merchant whose last good is removed is dropped from the list.
            shoppingCartModel?.remove(ArrayList(selectedGoodIdList.keys), {
                Toaster.show(getString(R.string.other_deleted_successfully))
                selectedGoodIdList.keys.forEach { key ->
                    for (data in adapter!!.data) {
                        var isTarget = false
                        if (data.body != null && data.body!!.size > 0) {
                            for (goods in data.body!!) {
                                if (goods.cart_mall_id == key) {
                                    data.body!!.remove(goods)
                                    if (data.body!!.size == 0) {
                                        adapter!!.data.remove(data)
                                    }
                                    isTarget = true
                                    break
                                }
                            }
                        }
                        if (isTarget) break
                    }
                }
                // One notifyDataSetChanged covers all the removed positions. Management mode is
                // then closed, and commit() rebuilds the selection and totals from what remains.
                adapter!!.notifyDataSetChanged()
                selectedGoodIdList.clear()
                dataBind.isManagement?.let {
                    if (it) {
                        dataBind.isManagement = !it
                    }
                }
                commit()
            })
        } else Toaster.showCenter(getString(R.string.other_not_selected_products))
    }

    fun collection(view: View) {
        fastClickChecked(view)
        if (selectedGoodIdList.size > 0) {
            // Same local clean-up as delete(). Favourited goods leave the cart list, and merchants
            // left without goods are dropped.
            shoppingCartModel?.collect(ArrayList(selectedGoodIdList.keys), {
                Toaster.show(getString(R.string.other2_favorited))
                selectedGoodIdList.keys.forEach { key ->
                    for (data in adapter!!.data) {
                        var isTarget = false
                        if (data.body != null && data.body!!.size > 0) {
                            for (goods in data.body!!) {
                                if (goods.cart_mall_id == key) {
                                    data.body!!.remove(goods)
                                    if (data.body!!.size == 0) {
                                        adapter!!.data.remove(data)
                                    }
                                    isTarget = true
                                    break
                                }
                            }
                        }
                        if (isTarget) break
                    }
                }
                adapter!!.notifyDataSetChanged()
                selectedGoodIdList.clear()
                dataBind.isManagement?.let {
                    if (it) {
                        dataBind.isManagement = !it
                    }
                }
                commit()
            })
        } else Toaster.showCenter(getString(R.string.other_not_selected_products))
    }

    fun hiddenTip(view: View) {
        fastClickChecked(view)
        // Hides the tip banner for the rest of this view's life; nothing here shows it again.
        requireView().findViewById<RelativeLayout>(R.id.rl_tip).visibility = View.GONE
    }

    fun toPay(view: View) {
        fastClickChecked(view)
        if (selectedGoodIdList.size > 0) {
            showLoading()
            var goods = ""
            // Each map entry is added through its toString, which for a HashMap entry is
            // key=value. The result is a comma-joined string such as "a=2,b=1", whose order
            // follows the HashMap. The substring then drops the leading comma.
            for (good in selectedGoodIdList) {
                goods += ",$good"
            }
            goods = goods.substring(1, goods.length)
            // The settlement result is serialised to JSON with Gson and passed under "pay_info" to
            // the settlement activity in the home module.
            homeModel?.yaHooUnpaidYahooSettlement("cartSettlement", goods, {
                hiddenLoading()
                val bundle = Bundle()
                bundle.putString("pay_info", Gson().toJson(it))
                JumpRoutingUtils.jump(
                    activity!!,
                    RoutingConfig.MODEL_HOME,
                    RoutingConfig.HOME.ACTIVITY_SETTLEMENT,
                    bundle
                )
            },
                { code, msg ->
                    Toaster.showCenter(msg)
                    hiddenLoading()
                })
        } else Toaster.showCenter(getString(R.string.other_not_selected_products))
    }

    @Subscribe
    fun onRefreshCartEvent(event: RefreshCartEvent) {
        // An external cart change reloads from page 1, which also resets the selection through
        // loadData's first-page path.
        page = 1
        loadData(page)
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // After login the cart is fetched from page 1 for the new user.
        page = 1
        loadData(page)
    }

    @Subscribe
    fun onLogOutEvent(logOutEvent: LogOutEvent) {
        // Logout empties the list locally without a network call, marks load-more as finished and
        // shows the empty view. Clearing priceInfoBean keeps the fee-detail panel closed, and
        // commit() resets the counters and totals to 0.
        adapter!!.data.clear()
        adapter!!.notifyDataSetChanged()
        requireView().findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            .finishLoadMoreWithNoMoreData()
        adapter!!.setEmptyView(EmptyShoppingCartView(activity!!))
        selectedGoodIdList.clear()
        priceInfoBean = null
        commit()
    }

    fun clickNull(view: View) {}
}
