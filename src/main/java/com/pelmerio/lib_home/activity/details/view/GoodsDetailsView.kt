package com.pelmerio.lib_home.activity.details.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.http.bean.home.SellerBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.ui.BaseMvvmActivity
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.app_base.view.radiu.RadiusLinearLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.details.view.adapter.DetailPicAdapter
import com.pelmerio.lib_home.databinding.ViewGoodDetailBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailPictureBinding
import com.zhpan.bannerview.BannerViewPager
import java.text.DecimalFormat

class GoodsDetailsView(context: Context) : FrameLayout(context) {
    var bean: GoodsDetailsBean? = null
    var bannerVp: BannerViewPager<String>? = null
    private lateinit var view : ViewGoodDetailBinding

    private var isShowDescribe = false
    private var isShowInformation = false

    /**
     * Groups digits with commas and drops fractions, e.g. 1234567.8 formats as "1,234,568".
     */
    val df = DecimalFormat("##,###,###")
    /**
     * Always prints four decimals with at least one integer digit, e.g. 0.05 formats as "0.0500".
     */
    val exchangeRateDf = DecimalFormat("##,###,##0.0000")

    var collectionMerchant : (seller: SellerBean)->Unit = {_->
    }

    var merchant : (seller: SellerBean)->Unit = {_->
    }

    var showCostDetail : (tag : View)->Unit = {_->
    }

    var refresh = { string : String ->

    }

    /**
     * The binding gets a reference to this view so layout expressions can call into it; the
     * inflated root becomes the only child of this FrameLayout.
     */
    init {
        view = ViewGoodDetailBinding.inflate(LayoutInflater.from(context))
        view.view = this
        addView(view.root)
    }

    /**
     * Fills every section from one goods bean; safe to call again, since pictures, visibility and
     * the site styling are reset on each call.
     */
    fun setData(it: GoodsDetailsBean){
        bean = it
        //图片
        setPicture()
        //购买说明
        if (it.isShowBuyInstructions){
            // The button label joins the site name with the localized shopping guide text, e.g.
            // "mercari" followed by that guide string.
            findViewById<RadiusTextView>(R.id.rtv_instructions).visibility = VISIBLE
            findViewById<RadiusTextView>(R.id.rtv_instructions).text = "${it.siteName}${context.getString(R.string.product_shopping_guide)}"
        }else{
            findViewById<RadiusTextView>(R.id.rtv_instructions).visibility = GONE
        }
        //所需代购服务
        when (it.site) {
            "surugaya" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#90ACFF")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo)
                setSurugayaGoodInfo()
            }

            "mercari" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#FF4A55")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_6)
                setMercariGoodInfo()
            }

            "melonbooks" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#FF577255")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_4)
                setMelonbooksGoodInfo()
            }

            "booth" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#FF9394")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_7)
                setBoothGoodInfo()
            }

            "rakutenbooks" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#FFF18E8E")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.mipmap.icon_site_logo_5)
                setRakutenBooksGoodInfo()
            }

            "amazon" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#788ca6")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_2)
                setAmazonGoodInfo()
            }

            "yahooauction" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#7A6851")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_8)
                setYahooGoodInfo()
            }

            "toranoana" -> {
                findViewById<RadiusTextView>(R.id.rtv_instructions).delegate
                    .setBackgroundColor(
                        Color.parseColor("#ABAE6C")
                    )
                findViewById<ImageView>(R.id.img_site_logo)
                    .setImageResource(R.drawable.icon_site_logo_3)
                // toranoana reuses the Amazon info layout.
                setAmazonGoodInfo()
            }

            else -> {
                // Unknown sites fall back to the Mercari info layout and keep whatever background
                // colour and logo the views already had.
                setMercariGoodInfo()
            }
        }

        // Only a value of 1 shows the shop block; 0 and every other value hide it and clear the
        // provider.
        val showAudit = Constant.isShowAudit()
        //是否展示店铺
        if (showAudit == 0) {
            setProvider(null, "")
            findViewById<RelativeLayout>(R.id.rl_instructions_layout).visibility = GONE
        } else if (showAudit == 1) {
            // toranoana shows the instructions block but never passes a seller, so no shop is
            // shown for that site.
            if (it.site == "toranoana") {
                setProvider(null, "")
                findViewById<RelativeLayout>(R.id.rl_instructions_layout).visibility = VISIBLE
            } else {
                setProvider(it.seller, it.site)
                findViewById<RelativeLayout>(R.id.rl_instructions_layout).visibility = VISIBLE
            }
        } else {
            setProvider(null, "")
            findViewById<RelativeLayout>(R.id.rl_instructions_layout).visibility = GONE
        }
        //描述
        if (it.description.isNullOrEmpty()) {
            findViewById<RadiusLinearLayout>(R.id.rll_describe).visibility = GONE
        } else {

            findViewById<RadiusLinearLayout>(R.id.rll_describe).visibility = VISIBLE
            // Text with no closing tag is shown as plain text; anything containing "</" is parsed
            // as HTML so markup from the site is rendered rather than printed.
            if (it.description.indexOf("</") == -1) {
                findViewById<TextView>(R.id.tv_describe).text = it.description
            } else {
                findViewById<TextView>(R.id.tv_describe).text = Html.fromHtml(it.description)
            }
            // The copy button copies the text as currently shown, so for HTML descriptions it
            // copies the rendered text without tags.
            findViewById<TextView>(R.id.tv_copy).setOnClickListener {
                ContentUtils.copy(
                    context,
                    findViewById<TextView>(R.id.tv_describe).text.toString()
                )
            }
        }
        // This listener is added on every setData call and is never removed, so it fires on each
        // layout pass; it caps the description only while isShowDescribe is false, which keeps a
        // user-expanded text from collapsing again.
        findViewById<TextView>(R.id.tv_describe).viewTreeObserver.addOnGlobalLayoutListener {
            if (findViewById<TextView>(R.id.tv_describe).height > context.resources.getDimensionPixelSize(R.dimen.dp_338) && !isShowDescribe) {
                //超过时处理
                findViewById<RelativeLayout>(R.id.rl_show).visibility = VISIBLE
                // The description is clipped to dp_338 and its container to dp_375; the extra
                // height of the container leaves room for the rl_show button below the clipped
                // text.
                findViewById<TextView>(R.id.tv_describe).layoutParams = {
                    val temp =
                        findViewById<TextView>(R.id.tv_describe).layoutParams as RelativeLayout.LayoutParams;
                    temp.height = context.resources.getDimensionPixelSize(R.dimen.dp_338);
                    temp
                }.invoke() as ViewGroup.LayoutParams
                findViewById<RelativeLayout>(R.id.rl_describe).layoutParams = {
                    val temp =
                        findViewById<RelativeLayout>(R.id.rl_describe).layoutParams as LinearLayout.LayoutParams;
                    temp.height = context.resources.getDimensionPixelSize(R.dimen.dp_375);
                    temp
                }.invoke() as ViewGroup.LayoutParams
            }
        }
        // Expanding sets isShowDescribe first so the global layout listener stops re-applying the
        // cap when the new WRAP_CONTENT heights trigger the next layout.
        findViewById<RelativeLayout>(R.id.rl_show).setOnClickListener {
            isShowDescribe = true
            findViewById<TextView>(R.id.tv_describe).layoutParams = {
                val temp =
                    findViewById<TextView>(R.id.tv_describe).layoutParams as RelativeLayout.LayoutParams;
                temp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                temp
            }.invoke() as ViewGroup.LayoutParams
            findViewById<RelativeLayout>(R.id.rl_describe).layoutParams = {
                val temp =
                    findViewById<RelativeLayout>(R.id.rl_describe).layoutParams as LinearLayout.LayoutParams;
                temp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                temp
            }.invoke() as ViewGroup.LayoutParams
            findViewById<RelativeLayout>(R.id.rl_show).visibility = GONE
        }
    }

    private fun setPicture(){
        // The picture area is cleared first so repeated setData calls replace the banner instead
        // of stacking a new one on top.
        findViewById<FrameLayout>(R.id.fl_picture).removeAllViews()
        val pictureView = ViewGoodDetailPictureBinding.inflate(LayoutInflater.from(context))
        bannerVp = pictureView.banner
        // The context must be a BaseMvvmActivity or this cast throws; the banner is bound to that
        // activity's lifecycle.
        bannerVp!!.setLifecycleRegistry((context as BaseMvvmActivity).lifecycle)
            .setAdapter(DetailPicAdapter())
            .setScrollDuration(1000)
            .setPageMargin(0)
            .setAutoPlay(false)
            .setIndicatorVisibility(View.GONE)
            .setPageStyle(8)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }
            })
            .setOnPageClickListener { _, position ->
                val bundle = Bundle()
                // The banner's data list is cast to ArrayList so it can go into the bundle;
                // together with the clicked position it lets the picture viewer open at the tapped
                // image.
                bundle.putStringArrayList("pic_list",bannerVp!!.data as ArrayList<String>)
                bundle.putInt("position",position)
                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_HOME,RoutingConfig.HOME.ACTIVITY_PICTURES_SHOW,bundle)
            }.create()
        // bean must already be set before setPicture runs, which setData guarantees by assigning
        // it first.
        bannerVp!!.refreshData(bean!!.images)
        findViewById<FrameLayout>(R.id.fl_picture).addView(pictureView.root)
    }

}
