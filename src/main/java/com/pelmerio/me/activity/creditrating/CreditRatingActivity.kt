/*
 * Shows the user's credit-rating screen. It loads credit info through UserModel, fills a header
 * card, a tip link and a cancel reminder, and lists other credit levels in a RecyclerView, with an
 * optional cancel footer. Row buttons either open a settlement screen with the serialized
 * settlement result, or confirm a downgrade refund. Every successful refund, and every
 * RefreshCreditEvent, clears the list and calls initData again, so initData must be safe to
 * repeat.
 */
package com.pelmerio.me.activity.creditrating

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelmerio.app_base.dialog.provider.DialogProvider
import com.pelmerio.app_base.http.bean.me.CreditBodyOtherCreditInfoBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.me.JumpRoutingUtils
import com.pelmerio.me.R
import com.pelmerio.me.activity.creditrating.adapter.CreditRatingAdapter
import com.pelmerio.me.databinding.CreditRatingActivityBinding
import com.pelmerio.me.event.RefreshCreditEvent
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe

/**
 * 信用评级
 */
class CreditRatingActivity :
    BaseMvvmActivity() {
    /**
     * Assigned in bindingLayout; later code reaches views through findViewById rather than through
     * this binding.
     */
    private lateinit var binding: CreditRatingActivityBinding
    /**
     * Groups digits with commas and keeps no fraction digits, so 1234.6 is rounded and formatted
     * as "1,235".
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Gives a white navigation bar and dark status-bar icons, to suit the light layout.
     */
    override fun setBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff)
            .statusBarDarkFont(true).init()
    }

    override fun bindingLayout() {
        // binding.activity exposes this activity to expressions in the layout XML.
        binding = DataBindingUtil.setContentView(this, R.layout.credit_rating_activity)
        binding.activity = this;
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Created after super so that initView's click handlers and initData both use this
        // instance; they call it with ?., so a null model skips the request without any message.
        userModel = UserModel()
    }

    /**
     * Nullable, but initData and the click handlers dereference it with !!, so initView must
     * assign it before either of them runs.
     */
    var adapter: CreditRatingAdapter? = null;

    override fun initView() {
        adapter = CreditRatingAdapter();
        // The same RecyclerView is looked up again for each setting; fixed size and disabled
        // nested scrolling are applied before the adapter is attached.
        findViewById<RecyclerView>(R.id.rv_list)!!.setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_list)!!.setNestedScrollingEnabled(false)
        findViewById<RecyclerView>(R.id.rv_list)!!.layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list)!!.adapter = adapter
        // The adapter only reports child clicks for ids registered here, so without this call the
        // listener below never sees taps on rtv_to_pay.
        adapter!!.addChildClickViewIds(R.id.rtv_to_pay)
        // The list item is cast to CreditBodyOtherCreditInfoBean. An actionButtonUrlType of "1"
        // starts settlement; any other value, including null, goes to the confirm-and-refund path.
        adapter!!.setOnItemChildClickListener { quickAdapter, view, position ->
            val data: CreditBodyOtherCreditInfoBean =
                quickAdapter.data[position] as CreditBodyOtherCreditInfoBean
            if (view.id == R.id.rtv_to_pay) {
                if (data.actionButtonUrlType == "1") {
                    // Only a non-null result navigates. The row's level is copied into the result
                    // before it is serialized with Gson, so the settlement screen receives it
                    // under "dataJson".
                    userModel?.settlementCredit(data.level, onSuccess = {
                        if (it != null) {
                            it.level = data.level
                            val s: String = Gson().toJson(it)
                            val bundle = Bundle()
                            bundle.putString("dataJson", s)
                            JumpRoutingUtils.jump(
                                this,
                                RoutingConfig.MODEL_ME,
                                RoutingConfig.ME.ACTIVITY_CREDIT_RATING_SETTLEMENT,
                                bundle
                            )
                        }
                    })
                } else {
                    // Passing true lets the dialog report a choice; its callback receives true
                    // only on confirmation, and only then is the refund sent.
                    DialogProvider.getInstance().showCancelCreditTipDialog(
                        this,
                        "是否确定降低信用等级并退款？",
                        true
                    ) { refresh ->
                        if (refresh) {
                            // A refund for this row's level. On success the list is emptied and
                            // notified first, then initData fetches fresh data and repopulates it.
                            userModel?.refundCredit(data.level, onSuccess = {
                                adapter!!.data.clear()
                                adapter!!.notifyDataSetChanged()
                                initData()
                            })
                        }
                    };

                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // A single request drives the whole screen; onFail comes from the base class and handles
        // the failure case.
        userModel?.creditInfo(onSuccess = {
            if (it != null) {
                val header = it.header
                findViewById<TextView>(R.id.tv_subscribe_title).setText(header?.subscribeInfo?.title.toString())
                // When not subscribed, the card shows the empty image and description and hides
                // the count and price fields. The else branch reverses every one of these
                // visibility changes, so repeated loads can switch between the two states.
                if (!it.header!!.subscribe) {//未认购
                    findViewById<ImageView>(R.id.img_current_credit_bg).setImageResource(R.mipmap.icon_rating_card_empty)
                    findViewById<ImageView>(R.id.img_current_credit_level).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_number_tip).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_number).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_max_price_tip).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_max_price).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_subscribe_decs).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_subscribe_decs).setText(header?.subscribeInfo?.desc.toString())
                } else {
                    findViewById<ImageView>(R.id.img_current_credit_bg).setImageResource(R.drawable.icon_current_credit_bg)
                    findViewById<ImageView>(R.id.img_current_credit_level).visibility =
                        View.VISIBLE
                    // The level name picks both the badge image and a shared text colour. A name
                    // other than S, A, B or C sets no image and leaves whatever colour the views
                    // already had.
                    when (it.header!!.subscribeInfo?.name) {
                        "S" -> {
                            findViewById<ImageView>(R.id.img_current_credit_level).setImageResource(
                                R.drawable.icon_rating_s
                            )
                            findViewById<TextView>(R.id.tv_number).setTextColor(Color.parseColor("#FF6A5B"))
                            findViewById<TextView>(R.id.tv_max_price).setTextColor(Color.parseColor("#FF6A5B"))
                        }
                        "A" -> {
                            findViewById<ImageView>(R.id.img_current_credit_level).setImageResource(
                                R.drawable.icon_rating_a
                            )
                            findViewById<TextView>(R.id.tv_number).setTextColor(Color.parseColor("#A887FF"))
                            findViewById<TextView>(R.id.tv_max_price).setTextColor(Color.parseColor("#A887FF"))
                        }
                        "B" -> {
                            findViewById<ImageView>(R.id.img_current_credit_level).setImageResource(
                                R.drawable.icon_rating_b
                            )
                            findViewById<TextView>(R.id.tv_number).setTextColor(Color.parseColor("#537EFF"))
                            findViewById<TextView>(R.id.tv_max_price).setTextColor(Color.parseColor("#537EFF"))
                        }
                        "C" -> {
                            findViewById<ImageView>(R.id.img_current_credit_level).setImageResource(
                                R.drawable.icon_rating_c
                            )
                            findViewById<TextView>(R.id.tv_number).setTextColor(Color.parseColor("#61D2B1"))
                            findViewById<TextView>(R.id.tv_max_price).setTextColor(Color.parseColor("#61D2B1"))
                        }
                    }
                    findViewById<TextView>(R.id.tv_number_tip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_number).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_max_price_tip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_max_price).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_subscribe_decs).visibility = View.GONE
                    // Each level-info entry is a key/value pair: the key fills the label and the
                    // value fills the number beside it.
                    findViewById<TextView>(R.id.tv_number_tip).setText(it.header!!.subscribeInfo?.levelInfo?.max?.key.toString())
                    findViewById<TextView>(R.id.tv_number).setText(it.header!!.subscribeInfo?.levelInfo?.max?.value.toString())
                    findViewById<TextView>(R.id.tv_max_price_tip).setText(it.header!!.subscribeInfo?.levelInfo?.limit?.key.toString())
                    // The limit value is parsed to a Double before grouping, so a missing or
                    // non-numeric limit leaves the price empty; a value of 1234567 shows as
                    // "1,234,567日元".
                    findViewById<TextView>(R.id.tv_max_price).setText(it.header!!.subscribeInfo?.levelInfo?.limit?.value
                        ?.toDoubleOrNull()?.let { v -> df.format(v) + "日元" } ?: "")
                }
                findViewById<TextView>(R.id.tv_credit_tip).setText(header?.creditAuctionExplain?.title.toString())
                // The listener reads header when tapped, so it opens the URL from the most recent
                // load in the web activity, passed under "show_url".
                findViewById<TextView>(R.id.tv_credit_tip).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("show_url", header?.creditAuctionExplain?.url)
                    JumpRoutingUtils.jump(
                        this,
                        RoutingConfig.MODEL_APP,
                        RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                        bundle
                    )
                }

                // The reminder dialog is opened with false and an empty callback, so it only
                // displays the server text and triggers no action.
                if (it.body!!.downCancelReminder!!.show) {
                    findViewById<TextView>(R.id.tv_cancel_tip).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_cancel_tip).setOnClickListener { _ ->
                        DialogProvider.getInstance()
                            .showCancelCreditTipDialog(
                                this,
                                it.body!!.downCancelReminder!!.content.toString(),
                                false
                            ) { }
                    }
                } else {
                    findViewById<TextView>(R.id.tv_cancel_tip).visibility = View.GONE
                }
                // setNewInstance replaces the adapter's list, rather than appending, with this
                // response's items.
                adapter!!.setNewInstance(it.body!!.otherCreditList)

                // Footers are removed before any is added, so repeated calls to initData leave at
                // most one cancel footer.
                adapter!!.removeAllFooterView()
                // The footer is inflated with no parent and added only when the server flags
                // cancellation. Confirming sends a refund with level "0", followed by the same
                // clear-and-reload as a row refund.
                if (it.foot!!.cancelCredit!!.show) {
                    val inflate =
                        LayoutInflater.from(this).inflate(R.layout.view_credit_cancel, null)
                    inflate.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                        DialogProvider.getInstance().showCancelCreditTipDialog(
                            this,
                            "是否确定取消信用等级并退款？",
                            true
                        ) { refresh ->
                            if (refresh) {
                                userModel?.refundCredit("0", onSuccess = {
                                    adapter!!.data.clear()
                                    adapter!!.notifyDataSetChanged()
                                    initData()
                                })
                            }
                        }
                    }
                    adapter!!.addFooterView(inflate)
                }
            }
        }, onFail)
    }


    /**
     * EventBus calls this when a RefreshCreditEvent is posted to a bus this activity is registered
     * with; it reloads the screen in full.
     */
    @Subscribe
    fun onRefreshCreditEvent(event: RefreshCreditEvent) {
        initData()
    }
}
