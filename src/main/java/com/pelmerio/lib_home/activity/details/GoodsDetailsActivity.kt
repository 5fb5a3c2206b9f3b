/*
 * Shows the details screen for one goods item. It reads an id and a site from the launching bundle
 * and loads the item through the home model. From the response it builds the detail, comment,
 * instructions and recommended sections inside a scrolling view, and it picks which buy controls
 * appear and what each tap does by branching on the site string. A tab indicator follows the
 * scroll position and also scrolls the content when tapped, using section heights measured at run
 * time. detailBean is filled by the detail callback and read later by click handlers, so those
 * handlers rely on a successful load.
 */
package com.pelmerio.lib_home.activity.details

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.logger.Logger
import com.pelmerio.app_base.dialog.TipDialog
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.event.CollectionEvent
import com.pelmerio.app_base.event.FootprintEvent
import com.pelmerio.app_base.event.RefreshCartEvent
import com.pelmerio.app_base.http.bean.home.GoodsCommentBean
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.http.bean.home.PayGoodsBean
import com.pelmerio.app_base.http.bean.home.ProcurementTipsBean
import com.pelmerio.app_base.http.bean.home.SearchContentBean
import com.pelmerio.app_base.http.bean.home.SearchGoodBean
import com.pelmerio.app_base.http.bean.home.SpecificationBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.Toaster
import com.pelmerio.app_ui_base.good_item.adapter.GoodAdapter
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.details.dialog.SpecificationsDialog
import com.pelmerio.lib_home.activity.details.view.GoodsCommentsView
import com.pelmerio.lib_home.activity.details.view.GoodsDetailsView
import com.pelmerio.lib_home.activity.details.view.InstructionsView
import com.pelmerio.lib_home.databinding.ActivityGoodsDetailsBinding

import kotlinx.android.synthetic.main.activity_goods_details.*

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class GoodsDetailsActivity : BaseMvvmActivity() {

    /**
     * Created in initRecommended and filled by loadDataRecommended, so it stays null until a
     * detail response has arrived.
     */
    private var adapter: GoodAdapter? = null
    /**
     * Tab titles read by the navigator adapter's getCount and getTitleView when they are called.
     * The list is replaced as a whole with four or three entries, and
     * magic_indicator.navigator.notifyDataSetChanged must follow each replacement for the tabs to
     * be rebuilt.
     */
    private var mTitleList = ArrayList<String>()
    /**
     * Set in the detail success callback. Many later handlers dereference it with !!, so they
     * throw if they run before a detail load succeeds.
     */
    private var detailBean: GoodsDetailsBean? = null
    /**
     * Read from the "goods_id" extra. The refresh callback in setDetail also overwrites it before
     * calling initData again.
     */
    var goodsId = ""
    /**
     * Read from the "goods_site" extra and sent with the detail, procurement tips, comment and
     * recommend requests. Unlike goodsId, the refresh callback does not change it.
     */
    var site = ""
    /**
     * Id of the specification picked in a SpecificationsDialog. It is null until a pick is made,
     * and toPay sends it in both the payload list and the settlement or rapid-commit arguments.
     */
    private var specification_id: String? = null
    /**
     * Assigned in bindingLayout. Reading it earlier throws UninitializedPropertyAccessException,
     * and its collectionState holds the favourite flag that collection toggles.
     */
    lateinit var binding: ActivityGoodsDetailsBinding
    /**
     * Inflates the layout through data binding and creates the HomeModel used by every request in
     * this class. It exposes this activity to the layout as the activity variable and starts
     * collectionState as false until getFavoritesState answers.
     */
    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_details)
        homeModel = HomeModel()
        binding.activity = this
        binding.collectionState = false
    }

    /**
     * Dark status bar text, set through ImmersionBar.
     */
    override fun setBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /**
     * getString with a default returns "" when the key is absent or maps to null, so goodsId and
     * site are never null here.
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        goodsId = bundle.getString("goods_id", "")
        site = bundle.getString("goods_site", "")
    }

    /**
     * The indicator starts with four tabs. initRecommended and loadDataRecommended may later cut
     * this to three and restore it.
     */
    override fun initView() {
        mTitleList = arrayListOf(
            getString(R.string.product),
            getString(R.string.product_details),
            getString(R.string.other_special_privileges),
            getString(R.string.product_qa)
        )
        // The mask covers the content until the detail callback hides it. It stays up when the
        // item is risk-rejected, because the hiding step is not reached in that branch.
        v_mask.visibility = View.VISIBLE
        v_mask.isEnabled = false
        // Waits until ll_bar has a measured height, then removes itself before growing the bar by
        // the status bar height. Removing it first stops later layout passes from adding the
        // height again. The same amount is added as top padding inside the bar and as top margin
        // on the content and refresh views so they start below the taller bar. Example: a 48 px
        // bar with a 24 px status bar becomes 72 px with 24 px top padding, and nsv_content's top
        // margin grows by 24.
        ll_bar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // A height of 0 means the bar has not been laid out yet, so this pass is skipped
                // and the listener stays registered.
                if (ll_bar.height != 0) {
                    ll_bar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val laParams = ll_bar.layoutParams as RelativeLayout.LayoutParams
                    laParams.height += statusBarHeight
                    ll_bar.layoutParams = laParams
                    ll_bar.setPadding(0, statusBarHeight, 0, 0)
                    val laParamsContent = nsv_content.layoutParams as RelativeLayout.LayoutParams
                    laParamsContent.topMargin += statusBarHeight
                    nsv_content.layoutParams = laParamsContent
                    val laParamsRefresh = rtv_refresh.layoutParams as RelativeLayout.LayoutParams
                    laParamsRefresh.topMargin += statusBarHeight
                    rtv_refresh.layoutParams = laParamsRefresh
                }
            }
        })
        // bar is the scroll offset where the hero area ends: the dp_375 dimension in pixels minus
        // the bar height. It is recomputed on each scroll event because ll_bar's height changes
        // once the layout listener above runs.
        nsv_content.setOnScrollChangeListener(View.OnScrollChangeListener { _: View?, _: Int, scrollY: Int, _: Int, _: Int ->
            val bar = resources.getDimensionPixelSize(R.dimen.dp_375) - ll_bar.height
            // Keeps the highlighted tab in step with the content position; see setDetailTag for
            // how scrollY maps to tabs.
            setDetailTag(scrollY)
            if (scrollY >= bar) {
                ll_item_layout.visibility = View.VISIBLE
            } else {
                ll_item_layout.visibility = View.VISIBLE
            }
            setDetailTag(scrollY)
        })
        // The getter builds a new CommonNavigator on every access, so it is read once here. Later
        // refreshes go through magic_indicator.navigator, the instance installed on the view.
        magic_indicator.navigator = commonNavigator
    }

    /**
     * Starts the detail request and the procurement tips request, which run independently. Detail
     * success then starts the recommend and comment requests. The refresh button and the detail
     * view's refresh callback call this again, and each reload rebuilds the containers rather than
     * appending to them.
     */
    override fun initData() {
        super.initData()
        // Hidden in both detail callbacks. The tips request does not touch the loading view.
        showLoading()
        // On success the result is cast to GoodsDetailsBean, stored, and a FootprintEvent is
        // posted before any UI is built. On failure the loading view is hidden, the message is
        // toasted only for a positive code, and the screen finishes.
        homeModel?.detail(goodsId, site, onSuccess = {
            hiddenLoading()
            detailBean = it as GoodsDetailsBean
            postEvent(FootprintEvent())
            if (detailBean!!.risk_reject) {
                // A risk-rejected item shows a centred toast and starts a
                // GoodsDetailsCountdownTimer bound to this activity. None of the buy controls
                // below are configured in this case.
                Toaster.showCenter(getString(R.string.other_product_not_purchased))
                GoodsDetailsCountdownTimer(this).start()
            } else {
                // When logged in with favourites enabled, the server state arrives later through
                // GoodsDetailsCollectionStateCallback. In the logged-out case and the logged-in
                // case with favourites hidden, the collection icon is removed instead.
                if (isLogin() && detailBean!!.isShowFavorites) {
                    homeModel?.getFavoritesState(it.id, it.site, GoodsDetailsCollectionStateCallback(
                        this@GoodsDetailsActivity
                    )
                    )
                } else {
                    if (isLogin()) {
                        if (detailBean!!.isShowFavorites) {
                            binding.collectionState = false
                        } else {
                            img_collection.visibility = View.GONE
                        }
                    } else {
                        img_collection.visibility = View.GONE
                    }
                }
                // Content is revealed only on the non-rejected path, once the item has loaded.
                v_mask.visibility = View.GONE
                // For this site a tip dialog is shown that back and outside taps cannot dismiss,
                // with the cancel button hidden, so the OK button is the way out. It does not
                // block the setup below, which continues at once.
                if (it.site == "toranoana") {
                    TipDialog(this)
                        .builder()!!
                        .setCancelable(false)!!
                        .setCanceledOnTouchOutside(false)!!
                        .setCancelMsg(getString(R.string.product_cancel))!!
                        .setOkMsg(getString(R.string.personal_info_confirm))!!
                        .setTitle(getString(R.string.other_some_our_include_special))!!
                        .showCancel(false)!!
                        .setEvent(GoodsDetailsTipDialogListener())!!
                        .show()
                }
                // initRecommended must come after detailBean is set, because loadDataRecommended
                // reads detailBean's category id.
                setDetail(it)
                initRecommended()
                // This site hides both regular buy layouts and uses its own buttons. When both
                // price buttons exist, the two-button row is shown; otherwise a single button is
                // shown. Button labels and colours come from the server, and every colour string
                // must be one Color.parseColor accepts, such as #RRGGBB, or it throws
                // IllegalArgumentException.
                if (it.site == "yahooauction") {
                    rtv_buy.visibility = View.GONE
                    ll_buy_lay.visibility = View.GONE
                    if (it.yahooWinPriceButton != null && it.yahooPriceButton != null) {
                        ll_yahoo_buy_lay.visibility = View.VISIBLE
                        rtv_yahoo_buy.visibility = View.GONE
                        rtv_yahoo_buy_1.text = it.yahooWinPriceButton!!.name
                        rtv_yahoo_buy_1.setTextColor(Color.parseColor(it.yahooWinPriceButton!!.textColour))
                        rtv_yahoo_buy_1.delegate.setBackgroundColor(
                            Color.parseColor(it.yahooWinPriceButton!!.buttonColour)
                        )
                        // The win-price button opens the rapid commit screen with style 0. The
                        // other button opens the same screen with style 1.
                        rtv_yahoo_buy_1.setOnClickListener { v: View? ->
                            fastClickChecked(v)
                            val bundle = Bundle()
                            bundle.putString("good_id", detailBean!!.id)
                            bundle.putInt("style", 0)
                            JumpRoutingUtils.jump(
                                this@GoodsDetailsActivity,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT,
                                bundle
                            )
                        }
                        rtv_yahoo_buy_2.text = it.yahooPriceButton!!.name
                        rtv_yahoo_buy_2.setTextColor(Color.parseColor(it.yahooPriceButton!!.textColour))
                        rtv_yahoo_buy_2.delegate.setBackgroundColor(
                            Color.parseColor(it.yahooPriceButton!!.buttonColour)
                        )
                        rtv_yahoo_buy_2.setOnClickListener(View.OnClickListener { v: View? ->
                            fastClickChecked(v)
                            val bundle = Bundle()
                            bundle.putString("good_id", detailBean!!.id)
                            bundle.putInt("style", 1)
                            JumpRoutingUtils.jump(
                                this@GoodsDetailsActivity,
                                RoutingConfig.MODEL_HOME,
                                RoutingConfig.HOME.ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT,
                                bundle
                            )
                        })
                    } else {
                        // Single-button precedence: win-price button first, then price button,
                        // then end button. The end button gets a label and colours but no click
                        // listener, so tapping it does nothing new.
                        ll_yahoo_buy_lay.visibility = View.GONE
                        rtv_yahoo_buy.visibility = View.VISIBLE
                        if (it.yahooWinPriceButton != null) {
                            rtv_yahoo_buy.setText(it.yahooWinPriceButton!!.name)
                            rtv_yahoo_buy.setTextColor(Color.parseColor(it.yahooWinPriceButton!!.textColour))
                            rtv_yahoo_buy.delegate.setBackgroundColor(Color.parseColor(it.yahooWinPriceButton!!.buttonColour))
                            rtv_yahoo_buy.setOnClickListener { v: View? ->
                                fastClickChecked(v)
                                val bundle = Bundle()
                                bundle.putString("good_id", detailBean!!.id)
                                bundle.putInt("style", 0)
                                JumpRoutingUtils.jump(
                                    this@GoodsDetailsActivity, RoutingConfig.MODEL_HOME,
                                    RoutingConfig.HOME.ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT, bundle
                                )
                            }
                        } else if (it.yahooPriceButton != null) {
                            rtv_yahoo_buy.setText(it.yahooPriceButton!!.name)
                            rtv_yahoo_buy.setTextColor(Color.parseColor(it.yahooPriceButton!!.textColour))
                            rtv_yahoo_buy.delegate.setBackgroundColor(Color.parseColor(it.yahooPriceButton!!.buttonColour))
                            rtv_yahoo_buy.setOnClickListener { v: View? ->
                                fastClickChecked(v)
                                val bundle = Bundle()
                                bundle.putString("good_id", detailBean!!.id)
                                bundle.putInt("style", 1)
                                JumpRoutingUtils.jump(
                                    this@GoodsDetailsActivity, RoutingConfig.MODEL_HOME,
                                    RoutingConfig.HOME.ACTIVITY_YA_HOO_AUCTION_RAPID_COMMIT, bundle
                                )
                            }
                        } else if (it.yahooEndButton != null) {
                            rtv_yahoo_buy.setText(it.yahooEndButton!!.name)
                            rtv_yahoo_buy.setTextColor(Color.parseColor(it.yahooEndButton!!.textColour))
                            rtv_yahoo_buy.delegate.setBackgroundColor(Color.parseColor(it.yahooEndButton!!.buttonColour))
                        }
                    }
                } else if (it.site == "surugaya") {
                    // For this site, isShowCart == 1 swaps the single rtv_buy for the ll_buy_lay
                    // row. status 0 paints both buttons grey with the sold-out label, and any
                    // other status paints them orange with the buy-now label.
                    ll_yahoo_buy_lay.visibility = View.GONE
                    rtv_yahoo_buy.visibility = View.GONE
                    if (it.isShowCart == 1) {
                        rtv_buy.visibility = View.GONE
                        ll_buy_lay.visibility = View.VISIBLE
                    } else {
                        rtv_buy.visibility = View.VISIBLE
                        ll_buy_lay.visibility = View.GONE
                    }
                    if (it.status == 0) {
                        rtv_buy.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cccccc
                            )
                        )
                        rtv_buy_2.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cccccc
                            )
                        )
                        rtv_buy.text = getString(R.string.other_sold_out)
                        rtv_buy_2.text = getString(R.string.other_sold_out)
                    } else {
                        rtv_buy.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cf8047
                            )
                        )
                        rtv_buy_2.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cf8047
                            )
                        )
                        rtv_buy.text = getString(R.string.other_buy_now)
                        rtv_buy_2.text = getString(R.string.other_buy_now)
                    }
                    // When buyButton is present its colours and name overwrite the status-based
                    // look above, so the server's values win. Only buyButton.status "1" attaches a
                    // click listener. With any other status, or no buyButton, the buttons carry no
                    // listener from this code.
                    if (it.buyButton != null) {
                        rtv_buy.delegate.setBackgroundColor(Color.parseColor(it.buyButton!!.buttonColour))
                        rtv_buy_2.delegate.setBackgroundColor(Color.parseColor(it.buyButton!!.buttonColour))
                        rtv_buy.text = it.buyButton!!.name
                        rtv_buy_2.text = it.buyButton!!.name
                        rtv_buy.setTextColor(Color.parseColor(it.buyButton!!.textColour))
                        rtv_buy_2.setTextColor(Color.parseColor(it.buyButton!!.textColour))
                        if (it.buyButton!!.status == "1") {
                            val toSelectedGood = View.OnClickListener { v: View? ->
                                fastClickChecked(v)
                                val bundle = Bundle()
                                // The whole detail bean is passed as Gson JSON, so the receiving
                                // screen must parse the same GoodsDetailsBean shape. Id and site
                                // are also sent separately.
                                bundle.putString("good_info", Gson().toJson(it))
                                bundle.putString("good_site", it.site)
                                bundle.putString("good_id", it.id)
                                JumpRoutingUtils.jump(
                                    this@GoodsDetailsActivity, RoutingConfig.MODEL_HOME,
                                    RoutingConfig.HOME.ACTIVITY_SURUGAYA_SELECTED_GOOD, bundle
                                )
                            }
                            rtv_buy.setOnClickListener(toSelectedGood)
                            rtv_buy_2.setOnClickListener(toSelectedGood)
                        }
                    }
                } else if (it.site == "amazon") {
                    // Same visibility, status colouring and buyButton override rules as the
                    // previous branch. Taps open a different selected-good screen.
                    ll_yahoo_buy_lay.visibility = View.GONE
                    rtv_yahoo_buy.visibility = View.GONE
                    if (it.isShowCart == 1) {
                        rtv_buy.visibility = View.GONE
                        ll_buy_lay.visibility = View.VISIBLE
                    } else {
                        rtv_buy.visibility = View.VISIBLE
                        ll_buy_lay.visibility = View.GONE
                    }
                    if (it.status == 0) {
                        rtv_buy.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cccccc
                            )
                        )
                        rtv_buy_2.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cccccc
                            )
                        )
                        rtv_buy.text = getString(R.string.other_sold_out)
                        rtv_buy_2.text = getString(R.string.other_sold_out)
                    } else {
                        rtv_buy.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cf8047
                            )
                        )
                        rtv_buy_2.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cf8047
                            )
                        )
                        rtv_buy.text = getString(R.string.other_buy_now)
                        rtv_buy_2.text = getString(R.string.other_buy_now)
                    }
                    if (it.buyButton != null) {
                        rtv_buy.delegate.setBackgroundColor(Color.parseColor(it.buyButton!!.buttonColour))
                        rtv_buy_2.delegate.setBackgroundColor(Color.parseColor(it.buyButton!!.buttonColour))
                        rtv_buy.text = it.buyButton!!.name
                        rtv_buy_2.text = it.buyButton!!.name
                        rtv_buy.setTextColor(Color.parseColor(it.buyButton!!.textColour))
                        rtv_buy_2.setTextColor(Color.parseColor(it.buyButton!!.textColour))
                        if (it.buyButton!!.status == "1") {
                            val toSelectedGood = View.OnClickListener { v: View? ->
                                fastClickChecked(v)
                                val bundle = Bundle()
                                bundle.putString("good_info", Gson().toJson(it))
                                bundle.putString("good_site", it.site)
                                bundle.putString("good_id", it.id)
                                JumpRoutingUtils.jump(
                                    this@GoodsDetailsActivity, RoutingConfig.MODEL_HOME,
                                    RoutingConfig.HOME.ACTIVITY_AMAZON_SELECTED_GOOD, bundle
                                )
                            }
                            rtv_buy.setOnClickListener(toSelectedGood)
                            rtv_buy_2.setOnClickListener(toSelectedGood)
                        }
                    }
                } else if (it.site == "toranoana" || it.site == "melonbooks" || it.site == "rakutenbooks") {
                    // These sites always show the single rtv_buy button with no sold-out
                    // colouring. With buyButton.status "1", a tap adds the item straight to the
                    // cart. Because seller fields go through toString on a nullable value, a
                    // missing seller or field is sent as the text "null".
                    ll_yahoo_buy_lay.visibility = View.GONE
                    rtv_yahoo_buy.visibility = View.GONE
                    rtv_buy.visibility = View.VISIBLE
                    ll_buy_lay.visibility = View.GONE
                    if (it.buyButton != null) {
                        rtv_buy.delegate.setBackgroundColor(Color.parseColor(it.buyButton!!.buttonColour))
                        rtv_buy_2.delegate.setBackgroundColor(Color.parseColor(it.buyButton!!.buttonColour))
                        rtv_buy.text = it.buyButton!!.name
                        rtv_buy_2.text = it.buyButton!!.name
                        rtv_buy.setTextColor(Color.parseColor(it.buyButton!!.textColour))
                        rtv_buy_2.setTextColor(Color.parseColor(it.buyButton!!.textColour))
                        if (it.buyButton!!.status == "1") {
                            rtv_buy.setOnClickListener { v: View? ->
                                fastClickChecked(v)
                                val seller: HashMap<String, String> = HashMap()
                                seller["id"] = detailBean!!.seller?.id.toString()
                                seller["name"] = detailBean!!.seller?.name.toString()
                                homeModel?.addCart(
                                    detailBean!!.id,
                                    detailBean!!.site,
                                    detailBean!!.link,
                                    seller,
                                    {
                                        // Shared cart success handling: hide loading, post
                                        // RefreshCartEvent so cart views can reload, and toast a
                                        // two-line message built from two string resources.
                                        hiddenLoading()
                                        postEvent(RefreshCartEvent())
                                        Toaster.showCenter(
                                            getString(R.string.other_add_successfully) + "\n" + getString(R.string.other_proceed_shopping_checkout)
                                        )
                                    })
                            }
                            rtv_buy_2.setOnClickListener { v: View? ->
                                fastClickChecked(v)
                                val seller: HashMap<String, String> = HashMap()
                                seller["id"] = detailBean!!.seller?.id.toString()
                                seller["name"] = detailBean!!.seller?.name.toString()
                                homeModel?.addCart(
                                    detailBean!!.id,
                                    detailBean!!.site,
                                    detailBean!!.link,
                                    seller,
                                    {
                                        hiddenLoading()
                                        postEvent(RefreshCartEvent())
                                        Toaster.showCenter(
                                            getString(R.string.other_add_successfully) + "\n" + getString(R.string.other_proceed_shopping_checkout)
                                        )
                                    })
                            }
                        }
                    }
                } else {
                    // Any other site uses the same layout and override rules as the earlier
                    // branches, but enabled taps go to toBuy, which picks the action from
                    // detailBean's site.
                    ll_yahoo_buy_lay.visibility = View.GONE
                    rtv_yahoo_buy.visibility = View.GONE
                    if (it.isShowCart == 1) {
                        rtv_buy.visibility = View.GONE
                        ll_buy_lay.visibility = View.VISIBLE
                    } else {
                        rtv_buy.visibility = View.VISIBLE
                        ll_buy_lay.visibility = View.GONE
                    }
                    if (it.status == 0) {
                        rtv_buy.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cccccc
                            )
                        )
                        rtv_buy_2.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cccccc
                            )
                        )
                        rtv_buy.text = getString(R.string.other_sold_out)
                        rtv_buy_2.text = getString(R.string.other_sold_out)
                    } else {
                        rtv_buy.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cf8047
                            )
                        )
                        rtv_buy_2.delegate.setBackgroundColor(
                            ContextCompat.getColor(
                                this@GoodsDetailsActivity, R.color.color_cf8047
                            )
                        )
                        rtv_buy.text = getString(R.string.other_buy_now)
                        rtv_buy_2.text = getString(R.string.other_buy_now)
                    }
                    if (it.buyButton != null) {
                        rtv_buy.delegate.setBackgroundColor(Color.parseColor(it.buyButton!!.buttonColour))
                        rtv_buy_2.delegate.setBackgroundColor(Color.parseColor(it.buyButton!!.buttonColour))
                        rtv_buy.text = it.buyButton!!.name
                        rtv_buy_2.text = it.buyButton!!.name
                        rtv_buy.setTextColor(Color.parseColor(it.buyButton!!.textColour))
                        rtv_buy_2.setTextColor(Color.parseColor(it.buyButton!!.textColour))
                        if (it.buyButton!!.status == "1") {
                            rtv_buy.setOnClickListener { v: View? ->
                                fastClickChecked(v)
                                toBuy()
                            }
                            rtv_buy_2.setOnClickListener { v: View? ->
                                fastClickChecked(v)
                                toBuy()
                            }
                        }
                    }
                }
                // The comments request needs a seller id. A missing seller or an empty id leaves
                // the comment section untouched.
                if (it.seller != null && !(it.seller!!.id.isNullOrEmpty())) {
                    getComments(it.seller!!.id)
                }
                // Each link of the chain is null-checked before reading flag. The dialog shows the
                // remind value and passes GoodsDetailsFinishIfFalseCallback bound to this
                // activity.
                if (it.safeGoodsInfo != null && it.safeGoodsInfo!!.goodsBlackWhiteRemind != null && it.safeGoodsInfo!!.goodsBlackWhiteRemind!!.flag) {
                    DialogProvider.getInstance().showGoodDetailTipDialog(this, it.safeGoodsInfo!!.goodsBlackWhiteRemind!!.value, GoodsDetailsFinishIfFalseCallback(this))
                }
            }
        }, onFail = { code: Int, msg: String ->
            hiddenLoading()
            if (code > 0) Toaster.showCenter(msg)
            finish()
        })
        // The tips request is keyed only by site and does not wait for the detail response.
        // removeAllViews keeps a reload from doubling the rows. The last row hides its divider:
        // with three tips, the first two show dividers and the third does not. An empty list
        // leaves rll_instructions_layout at whatever visibility it already had.
        homeModel?.procurementTips(site, {
            Logger.e(" aa----- " + Gson().toJson(it))
            // Unchecked cast. The loop iterates tips, while the emptiness and last-item checks use
            // it; both refer to the same list.
            val tips = it as ArrayList<ProcurementTipsBean>
            if (it.isNotEmpty()) {
                rll_instructions_layout.visibility = View.VISIBLE
                ll_instructions_layout.removeAllViews()
                for (tip in tips) {
                    val view = InstructionsView(this)
                    view.setContent(tip)
                    if (it.lastOrNull() == tip) {
                        view.setShowDivider(View.GONE)
                    } else {
                        view.setShowDivider(View.VISIBLE)
                    }
                    ll_instructions_layout.addView(view)
                }
            }
        })
    }

    /**
     * Asks for comments by seller, goods and site, with the fixed argument "3" passed as given.
     * Success hands the list straight to setComment.
     */
    private fun getComments(sellerId: String) {
        homeModel?.comment(sellerId, goodsId, site, "3", onSuccess = {
            setComment(it as ArrayList<GoodsCommentBean>, sellerId)
        })
    }

    /**
     * Replaces any previous detail view, so repeated loads never stack. The view's refresh
     * callback switches goodsId and reloads through initData while keeping the current site. The
     * refresh button is hidden here, and a 120 * 1000 = 120000 ms timer, with ignored 1000 ms
     * ticks, shows it when it finishes. Each call starts its own timer.
     */
    private fun setDetail(it: GoodsDetailsBean) {
        fl_details.removeAllViews()
        val view = GoodsDetailsView(this)
        view.setData(it)
        view.refresh = { id: String ->
            goodsId = id
            initData()
        }
        view.merchant = GoodsDetailsNotReadyCallback
        fl_details.addView(view)
        rtv_refresh.setOnClickListener { initData() }
        rtv_refresh.visibility = View.GONE
        object : CountDownTimer(120 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                rtv_refresh.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * Clears the comment container first. An empty list leaves the section blank, and the "more"
     * action gets a callback holding sellerId.
     */
    private fun setComment(it: ArrayList<GoodsCommentBean>, sellerId: String) {
        fl_comment.removeAllViews()
        if (it.size > 0) {
            val view = GoodsCommentsView(this)
            view.setComments(it)
            view.toMore(GoodsDetailsCommentClickCallback(sellerId, this))
            fl_comment.addView(view)
        }
    }

    /**
     * Builds a fresh adapter on each detail load and shows results in a two-column vertical
     * staggered grid. Nested scrolling is turned off so the outer scroll view moves the whole
     * page. Tapping an item opens another details screen using the same goods_id and goods_site
     * keys that getBundle reads, plus a tag value.
     */
    private fun initRecommended() {
        adapter = GoodAdapter()
        rv_recommended_goods.setHasFixedSize(true)
        rv_recommended_goods.isNestedScrollingEnabled = false
        rv_recommended_goods.layoutManager = StaggeredGridLayoutManager(
            2, StaggeredGridLayoutManager.VERTICAL
        )
        rv_recommended_goods.adapter = adapter
        adapter!!.setOnItemClickListener { a, v, p ->
            fastClickChecked(v)
            val bundle = Bundle()
            bundle.putString("goods_id", (a.data[p] as SearchGoodBean).id)
            bundle.putString("goods_site", (a.data[p] as SearchGoodBean).source)
            bundle.putString("tag", "good_detail_list")
            JumpRoutingUtils.jump(
                this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS, bundle
            )
        }
        // Until recommendations arrive, the section is hidden and the indicator shows three tabs.
        // loadDataRecommended then settles both.
        mTitleList = arrayListOf(getString(R.string.product), getString(R.string.product_details), getString(R.string.product_qa))
        magic_indicator.navigator.notifyDataSetChanged()
        tv_recommended_title.visibility = View.GONE
        rv_recommended_goods.visibility = View.GONE
        loadDataRecommended()
    }

    private fun loadDataRecommended() {
        // detailBean!!.category!! throws when the item has no category. A non-null, non-empty list
        // shows the section and restores four tabs. A null or empty list hides it and keeps three
        // tabs.
        homeModel?.recommend(site,
            detailBean!!.category!!.id,
            { bean ->
                bean as SearchContentBean
                if (bean.list != null && bean.list!!.isNotEmpty()) {
                    tv_recommended_title.visibility = View.VISIBLE
                    rv_recommended_goods.visibility = View.VISIBLE
                    // Existing rows are cleared and redrawn before setNewInstance installs the new
                    // list.
                    adapter!!.data.clear()
                    adapter!!.notifyDataSetChanged()
                    adapter!!.setNewInstance(bean.list!! as ArrayList<SearchGoodBean>)
                    mTitleList = arrayListOf(
                        getString(R.string.product),
                        getString(R.string.product_details),
                        getString(R.string.other_special_privileges),
                        getString(R.string.product_qa)
                    )
                    magic_indicator.navigator.notifyDataSetChanged()
                } else {
                    tv_recommended_title.visibility = View.GONE
                    rv_recommended_goods.visibility = View.GONE
                    mTitleList = arrayListOf(
                        getString(R.string.product),
                        getString(R.string.product_details),
                        getString(R.string.product_qa)
                    )
                    magic_indicator.navigator.notifyDataSetChanged()
                }
            })
    }

    /**
     * Each access builds a new navigator with a new adapter. The adapter reads mTitleList only
     * when asked, so the current list is always what gets drawn after a notifyDataSetChanged.
     */
    private val commonNavigator: CommonNavigator
        get() {
            val commonNavigator = CommonNavigator(this)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mTitleList.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // Each tab is 64 dp wide and fades from the normal colour to the selected
                    // colour.
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                    simplePagerTitleView.text = mTitleList[index]
                    simplePagerTitleView.normalColor = Color.parseColor("#333333")
                    simplePagerTitleView.selectedColor = Color.parseColor("#F29F27")
                    simplePagerTitleView.minWidth = resources.getDimensionPixelSize(R.dimen.dp_64)
                    simplePagerTitleView.width = resources.getDimensionPixelSize(R.dimen.dp_64)
                    // A tap jumps the content to the section and selects the tab at once. The
                    // resulting scroll event then runs setDetailTag, which may choose a different
                    // tab if the offset lands on or past a boundary.
                    simplePagerTitleView.setOnClickListener {
                        toDetailTag(index)
                        magic_indicator.onPageSelected(index)
                        magic_indicator.onPageScrolled(index, 0f, 0)
                    }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    // MODE_EXACTLY draws the line at lineWidth: 28.4 dp wide and 4 dp high,
                    // converted to pixels for this context. It starts with an accelerating motion
                    // and ends with a decelerating one.
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    indicator.lineWidth = UIUtil.dip2px(context, 28.4).toFloat()
                    indicator.startInterpolator = AccelerateInterpolator()
                    indicator.endInterpolator = DecelerateInterpolator(2.0f)
                    indicator.setColors(Color.parseColor("#F29F27"))
                    return indicator
                }
            }
            return commonNavigator
        }

    /**
     * Uses the same boundaries as setDetailTag, taken from live view heights. Example: if dp_375
     * is 1125 px, ll_bar is 200 px, fl_details is 3000 px and fl_comment is 500 px, then tab 1
     * scrolls to 925 and tab 2 scrolls to 3300. Indexes outside 0 to 3 leave the scroll position
     * alone.
     */
    private fun toDetailTag(index: Int) {
        when (index) {
            0 -> nsv_content.scrollY = 0
            1 -> nsv_content.scrollY = resources.getDimensionPixelSize(R.dimen.dp_375) - ll_bar.height
            2 -> nsv_content.scrollY = fl_details.height + fl_comment.height - ll_bar.height
            3 -> nsv_content.scrollY = fl_details.height + fl_comment.height + rll_instructions_layout.height - ll_bar.height
        }
    }

    /**
     * Every comparison is strict, so a scrollY exactly on a boundary matches no branch and the
     * previous tab stays highlighted. With the example numbers from toDetailTag: 500 selects tab
     * 0, 1500 selects tab 1, and 3300 exactly changes nothing.
     */
    private fun setDetailTag(scrollY: Int) {
        if (scrollY < resources.getDimensionPixelSize(R.dimen.dp_375) - ll_bar.height) {
            magic_indicator.onPageSelected(0)
            magic_indicator.onPageScrolled(0, 0f, 0)
        } else if (scrollY > resources.getDimensionPixelSize(R.dimen.dp_375) - ll_bar.height
            && scrollY < fl_details.height + fl_comment.height - ll_bar.height
        ) {
            magic_indicator.onPageSelected(1)
            magic_indicator.onPageScrolled(1, 0f, 0)
        } else if (scrollY > fl_details.height + fl_comment.height - ll_bar.height
            && scrollY < fl_details.height + fl_comment.height + rll_instructions_layout.height - ll_bar.height
        ) {
            magic_indicator.onPageSelected(2)
            magic_indicator.onPageScrolled(2, 0f, 0)
        } else if (scrollY > fl_details.height + fl_comment.height + rll_instructions_layout.height - ll_bar.height) {
            magic_indicator.onPageSelected(3)
            magic_indicator.onPageScrolled(3, 0f, 0)
        }
    }

    /**
     * Toggles the favourite for a logged-in user based on collectionState, treating null as not
     * favourited. It returns quietly if the detail has not loaded. State, icon, CollectionEvent(0)
     * and the toast change only in the success callback, so a failed request leaves the UI as it
     * was. Logged-out users are sent to email login instead.
     */
    fun collection() {
        if (isLogin()) {
            if (binding.collectionState != null && binding.collectionState!!) {
                if (detailBean == null) return
                homeModel?.removeByGoodsIdCollection(detailBean!!.id, detailBean!!.site, {
                    binding.collectionState = false
                    img_collection.setImageResource(R.drawable.icon_collection_off)
                    postEvent(CollectionEvent(0))
                    Toaster.showCenter(getString(R.string.other_unfavorite_successfully))
                })
            } else {
                if (detailBean == null) return
                homeModel?.addCollection(detailBean!!.id, detailBean!!.site, {
                    binding.collectionState = true
                    img_collection.setImageResource(R.drawable.icon_collection_on)
                    postEvent(CollectionEvent(0))
                    Toaster.showCenter(getString(R.string.other_favorited_successfully))
                })
            }
        } else {
            JumpRoutingUtils.jump(
                this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
            )
        }
    }

    /**
     * Dialog position 0 opens the web screen with the item link, which is null before the detail
     * loads. Positions 1 and 3 open the main screen, and any other position does nothing.
     */
    fun showMore() {
        DialogProvider.getInstance().showDetailMoreDialog(this, { position: Int ->
            when (position) {
                0 -> {
                    val bundle = Bundle()
                    bundle.putString("show_url", detailBean?.link)
                    JumpRoutingUtils.jump(
                        this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle
                    )
                }
                1, 3 -> JumpRoutingUtils.jump(
                    this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN
                )
            }
        })
    }

    /**
     * existSpecs "0" means no picker is needed. For the first site the item goes straight to
     * toPay; otherwise a picker in mode 1 stores the choice and then calls toPay. For the second
     * site the item is added to the cart with the first specification's id, which throws if the
     * list is null or empty; otherwise a picker in mode 0 adds the chosen one. The picker height
     * is the screen height / 3 * 2, using integer division first: 2000 px gives 666 * 2 = 1332.
     */
    private fun toBuy() {
        when {
            detailBean!!.site == "mercari" -> {
                if (detailBean!!.buyButton!!.existSpecs == "0") {
                    toPay()
                } else {
                    SpecificationsDialog(this)
                        .builder()!!
                        .setCancelable(true)!!
                        .setCanceledOnTouchOutside(true)!!
                        .setSpecificationsLayoutSize(getScreenHeightSize() / 3 * 2)!!
                        .setSpecificationsData(detailBean!!.specification, 1)!!
                        .setEvent(object : SpecificationsDialog.SelectorListener {
                            override fun selected(bean: SpecificationBean) {
                                specification_id = bean.id
                                toPay()
                            }
                        })!!.show()
                }
            }
            detailBean!!.site == "booth" -> {
                if (detailBean!!.buyButton!!.existSpecs == "0") {
                    val seller: HashMap<String, String> = HashMap()
                    seller["id"] = detailBean!!.seller?.id.toString()
                    seller["name"] = detailBean!!.seller?.name.toString()
                    //直接添加购物车
                    homeModel?.addCart(
                        detailBean!!.id,
                        detailBean!!.site,
                        detailBean!!.specification!![0].id,
                        detailBean!!.link,
                        seller,
                        {
                            hiddenLoading()
                            postEvent(RefreshCartEvent())
                            Toaster.showCenter(
                                getString(R.string.other_add_successfully) + "\n" + getString(R.string.other_proceed_shopping_checkout)
                            )
                        })
                } else {
                    SpecificationsDialog(this)
                        .builder()!!
                        .setCancelable(true)!!
                        .setCanceledOnTouchOutside(true)!!
                        .setSpecificationsLayoutSize(getScreenHeightSize() / 3 * 2)!!
                        .setSpecificationsData(detailBean!!.specification, 0)!!
                        .setEvent(object : SpecificationsDialog.SelectorListener {
                            override fun selected(bean: SpecificationBean) {
                                specification_id = bean.id
                                val seller: HashMap<String, String> =
                                    HashMap()
                                seller["id"] = detailBean!!.seller?.id.toString()
                                seller["name"] = detailBean!!.seller?.name.toString()
                                homeModel?.addCart(
                                    detailBean!!.id,
                                    detailBean!!.site,
                                    specification_id.toString(),
                                    detailBean!!.link,
                                    seller,
                                    {
                                        hiddenLoading()
                                        postEvent(RefreshCartEvent())
                                        Toaster.showCenter(
                                            getString(R.string.other_add_successfully) + "\n" + getString(R.string.other_proceed_shopping_checkout)
                                        )
                                    })
                            }
                        })!!.show()
                }
            }
        }
    }

    /**
     * Shows a picker that back and outside taps cannot dismiss, only when specifications exist. A
     * selection just stores specification_id and starts no request.
     */
    private fun toAddShopping() {
        if (detailBean!!.buyButton!!.existSpecs != "0") {
            SpecificationsDialog(this)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setSpecificationsLayoutSize(getScreenHeightSize() / 3 * 2)!!
                .setSpecificationsData(detailBean!!.specification, 0)!!
                .setEvent(object : SpecificationsDialog.SelectorListener {
                    override fun selected(bean: SpecificationBean) {
                        specification_id = bean.id
                    }
                })!!.show()
        }
    }

    /**
     * 直接购买的方法
     */
    private fun toPay() {
        // Does nothing unless the detail has loaded with status 1. Login is checked through
        // UserProvider rather than isLogin, and a logged-out user is sent to email login.
        if (detailBean == null) return
        if (detailBean!!.status == 1) {
            if (!UserProvider.getInstance().isLogin()) {
                JumpRoutingUtils.jump(
                    this, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN
                )
            } else {
                // Single-item payload built from the item id, site, the fixed values 1 and 0, and
                // the chosen specification id. It is serialised with Gson for both paths below.
                val data = java.util.ArrayList<PayGoodsBean>()
                data.add(
                    PayGoodsBean(
                        detailBean!!.id,
                        detailBean!!.site,
                        1,
                        0,
                        specification_id
                    )
                )
                //如果是快速支付，直接跳下单
                if (detailBean!!.rapidPlaceOrderStatus == "1") {
                    // With rapidPlaceOrderStatus "1", settlement is skipped: the form type, the
                    // payload JSON, a null item id list and the specification go straight to the
                    // rapid commit screen.
                    val bundle = Bundle()
                    bundle.putString("good_site", detailBean!!.site)
                    bundle.putString("good_id", detailBean!!.id)
                    bundle.putString("settlement_formType", detailBean!!.formType)
                    bundle.putString("settlement_goodsInfo", Gson().toJson(data))
                    bundle.putString("settlement_itemIds", null)
                    bundle.putString("settlement_specification_id", specification_id)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_HOME,
                        RoutingConfig.HOME.ACTIVITY_MERCARI_RAPID_COMMIT,
                        bundle
                    )
                } else {
                    // Otherwise a settlement request runs behind a loading message. Its result is
                    // passed as JSON to the settlement screen, and on failure the message is
                    // toasted and loading is hidden.
                    showLoading(getString(R.string.other_get_setting_settlement))
                    homeModel?.settlement(
                        detailBean!!.formType,
                        Gson().toJson(data),
                        null, specification_id, "0", detailBean!!.id, {
                            hiddenLoading()
                            val bundle = Bundle()
                            bundle.putString(
                                "pay_info", Gson().toJson(it)
                            )
                            JumpRoutingUtils.jump(
                                this, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SETTLEMENT, bundle
                            )
                        }, { i, s ->
                            Toaster.showCenter(s)
                            hiddenLoading()
                        })
                }
            }
        }
    }

    /**
     * 购物车
     */
    fun shoppingCart() {
        // Opens the main screen with index 1 in the bundle.
        val bundle = Bundle()
        bundle.putInt("index", 1)
        JumpRoutingUtils.jump(
            this, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN, bundle
        )
    }

    /**
     * 分享
     */
    fun share() {}
}
