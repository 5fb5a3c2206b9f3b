package com.pelmerio.lib_home.activity.details.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.pelmerio.app_base.http.bean.home.ConditionStateBean
import com.pelmerio.app_base.http.bean.home.GoodsDetailsBean
import com.pelmerio.app_base.http.bean.home.SellerBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.utils.ContentUtils
import com.pelmerio.app_base.utils.string.CenterAlignImageSpan
import com.pelmerio.app_base.view.flowlayout.TagFlowLayout
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.pelmerio.lib_home.databinding.ViewGoodDetailBinding
import org.sufficientlysecure.htmltextview.HtmlTextView

class GoodsDetailsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var collectionMerchant: ((SellerBean) -> Unit) = { }
    private var merchant: ((SellerBean) -> Unit) = { }

    private var isShowInformation = false

    private lateinit var view: ViewGoodDetailBinding

    private var bean: GoodsDetailsBean? = null

    private fun showNameCopy(surugayaBinding: ViewGoodDetailBasicInfoSurugayaBinding, tv_surguaya_good_name: TextView): Boolean {
        surugayaBinding.imgCopy.visibility = View.VISIBLE
        surugayaBinding.imgCopy.setOnClickListener {
            // The empty-string prefix makes a null name copy as the text "null". The copy icon
            // hides itself after one use.
            ContentUtils.copy(context, "" + bean!!.name)
            surugayaBinding.imgCopy.visibility = View.GONE
        }
        return true
    }

    private fun copyLink(tv_info_catalog: TextView) {
        ContentUtils.copy(context, "" + bean!!.link)
    }

    private fun copyInformation(goodInformation: String?, tv_information: HtmlTextView) {
        ContentUtils.copy(context, goodInformation)
    }

    private fun copyInformationText(goodInformation: String?, tv_information: HtmlTextView) {
        // This copies the HTML as plain text with the tags stripped. copyInformation copies the
        // raw markup instead.
        ContentUtils.copy(context, Html.fromHtml(goodInformation).toString())
    }

    private fun limitInformationHeight() {
        // The height is read from the laid-out view, so this only has an effect after layout has
        // happened. Once the user has expanded the text, isShowInformation stops it from
        // collapsing again.
        if (findViewById<HtmlTextView>(R.id.tv_information).height > context.resources.getDimensionPixelSize(R.dimen.dp_155) && !isShowInformation) {
            findViewById<RelativeLayout>(R.id.rl_show).visibility = View.VISIBLE
            val informationParams = findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams
            // The text is clipped to dp_155 and its container is set to dp_192. The extra height
            // leaves room for the rl_show toggle row shown above.
            informationParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_155)
            findViewById<HtmlTextView>(R.id.tv_information).layoutParams = informationParams
            val containerParams = findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams
            containerParams.height = context.resources.getDimensionPixelSize(R.dimen.dp_192)
            findViewById<RelativeLayout>(R.id.rl_information).layoutParams = containerParams
        }
    }

    private fun expandInformation(rl_information_show: RelativeLayout) {
        // This flag is set first so that a later limitInformationHeight call does not shrink the
        // block again.
        isShowInformation = true
        val informationParams = findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams
        // WRAP_CONTENT on both the text and its container undoes the fixed heights set by
        // limitInformationHeight.
        informationParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
        findViewById<HtmlTextView>(R.id.tv_information).layoutParams = informationParams
        val containerParams = findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams
        containerParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        findViewById<RelativeLayout>(R.id.rl_information).layoutParams = containerParams
        findViewById<RelativeLayout>(R.id.rl_information_show).visibility = View.GONE
    }

    private fun setProvider(sellerBean: SellerBean?, site: String?) {
        if (sellerBean != null) {
            findViewById<RelativeLayout>(R.id.rl_provider).visibility = View.VISIBLE
            Glide.with(context).load(sellerBean.avatar).into(findViewById<RadiusImageView>(R.id.rimg_provider_avatar))
            findViewById<TextView>(R.id.tv_provider_name).text = sellerBean.name
            // Each site has its own rating fields. yahooauction uses totalFb and goodRate, mercari
            // uses ratings.good and ratings.bad, and every other site hides both rating labels.
            when {
                site == "yahooauction" -> {
                    // The seller tag is only made visible, never hidden, in this branch. It keeps
                    // its previous state when merchantTypeTitle is empty.
                    if (!sellerBean.merchantTypeTitle.isNullOrEmpty()) {
                        findViewById<RadiusTextView>(R.id.tv_seller_tag).visibility = View.VISIBLE
                        findViewById<RadiusTextView>(R.id.tv_seller_tag).text = sellerBean.merchantTypeTitle
                        // Color.parseColor throws IllegalArgumentException on a malformed string.
                        // These colour fields must hold a valid colour whenever a title is
                        // present.
                        findViewById<RadiusTextView>(R.id.tv_seller_tag).delegate.setBackgroundColor(Color.parseColor(sellerBean.merchantBackgroundColour))
                        findViewById<RadiusTextView>(R.id.tv_seller_tag).setTextColor(Color.parseColor(sellerBean.merchantTypeFontColour))
                    }
                    when {
                        sellerBean.totalFb.isNullOrEmpty() -> findViewById<RadiusTextView>(R.id.tv_like).visibility = View.GONE
                        else -> {
                            findViewById<RadiusTextView>(R.id.tv_like).text = context.getString(R.string.other_production_rating)+sellerBean.totalFb
                            findViewById<RadiusTextView>(R.id.tv_like).setTextColor(Color.parseColor("#FFB43B"))
                            findViewById<RadiusTextView>(R.id.tv_like).visibility = View.VISIBLE
                        }
                    }
                    when {
                        sellerBean.goodRate.isNullOrEmpty() -> findViewById<RadiusTextView>(R.id.tv_bad).visibility = View.GONE
                        else -> {
                            findViewById<RadiusTextView>(R.id.tv_bad).text = context.getString(R.string.other_positive_review_rate)+sellerBean.goodRate
                            findViewById<RadiusTextView>(R.id.tv_bad).setTextColor(Color.parseColor("#FF6A5B"))
                            findViewById<RadiusTextView>(R.id.tv_bad).visibility = View.VISIBLE
                        }
                    }
                }
                site == "mercari" -> {
                    when {
                        sellerBean.ratings?.good.isNullOrEmpty() -> findViewById<RadiusTextView>(R.id.tv_like).visibility = View.GONE
                        else -> {
                            findViewById<RadiusTextView>(R.id.tv_like).text = context.getString(R.string.other_positive_review)+sellerBean.ratings?.good
                            findViewById<RadiusTextView>(R.id.tv_like).visibility = View.VISIBLE
                        }
                    }
                    when {
                        sellerBean.ratings?.bad.isNullOrEmpty() -> findViewById<RadiusTextView>(R.id.tv_bad).visibility = View.GONE
                        else -> {
                            findViewById<RadiusTextView>(R.id.tv_bad).text = context.getString(R.string.other_negative_review)+ sellerBean.ratings?.bad
                            findViewById<RadiusTextView>(R.id.tv_bad).visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                    findViewById<RadiusTextView>(R.id.tv_like).visibility = View.GONE
                    findViewById<RadiusTextView>(R.id.tv_bad).visibility = View.GONE
                }
            }
            // The avatar and the whole provider row have separate callbacks. The avatar consumes
            // its own taps, so those taps never reach the row's listener.
            findViewById<RadiusImageView>(R.id.rimg_provider_avatar).setOnClickListener {
                collectionMerchant(sellerBean)
            }
            findViewById<RelativeLayout>(R.id.rl_provider).setOnClickListener {
                merchant(sellerBean)
            }
        } else {
            // With no seller, the whole provider block is hidden and any earlier listeners stay
            // attached but unreachable.
            findViewById<RelativeLayout>(R.id.rl_provider).visibility = View.GONE
        }
    }

    private fun setGoodTag(flow_good_tag: TagFlowLayout, tags: List<ConditionStateBean>) {
        flow_good_tag.setAdapter(GoodTagAdapter(tags,this,flow_good_tag))
    }

    private fun setOnClickATagListener(htmlTextView: HtmlTextView) {
        // Returning true marks the link tap as handled. Every anchor opens in the in-app web page
        // and is not passed to default handling.
        htmlTextView.setOnClickATagListener({ widget, spannedText, href ->
            val parameters = Bundle()
            parameters.putString("show_url", href)
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, parameters)
            true
        })
    }

    private fun setTransportationModel(tv_good_information_proportion: RadiusTextView) {
        var transportTypeIcon: Drawable? = null
        // Only the codes "1", "2" and "3" pick an icon. Any other value, or a missing
        // transportTypeInfo, falls through to the text-only branch below.
        when (bean!!.transportTypeInfo?.iconType) {
            "1" -> {
                transportTypeIcon = context.getDrawable(R.drawable.icon_tip_eaffe9)
            }
            "2" -> {
                transportTypeIcon = context.getDrawable(R.drawable.icon_tip_f14f46)
            }
            "3" -> {
                transportTypeIcon = context.getDrawable(R.drawable.icon_tip_9195a2)
            }
        }
        if (transportTypeIcon != null) {
            // The text is used as given, so a null name shows as "null" after the icon.
            val ssb = SpannableString("icon" + " " + bean!!.transportTypeInfo?.name)
            // Bounds must be set before an ImageSpan can draw. The drawable's minimum size keeps
            // it at its natural dimensions.
            transportTypeIcon.setBounds(0, 0, transportTypeIcon.minimumWidth, transportTypeIcon.minimumHeight)
            // The image span covers only the four characters of "icon". The space and the name
            // after it stay as plain text, so the prefix must stay exactly four characters long.
            ssb.setSpan(CenterAlignImageSpan(transportTypeIcon), 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tv_good_information_proportion.text = ssb
        } else {
            // Concatenating with an empty string turns a null name into the text "null" rather
            // than clearing the label.
            tv_good_information_proportion.text = "" + bean!!.transportTypeInfo?.name
        }
        // Both colour strings are parsed unconditionally. A null or malformed value throws here,
        // after the text has already been set.
        tv_good_information_proportion.setTextColor(Color.parseColor(bean!!.transportTypeInfo?.fontColour))
        tv_good_information_proportion.delegate.setBackgroundColor(Color.parseColor(bean!!.transportTypeInfo?.backgroundColour))
        tv_good_information_proportion.visibility = View.VISIBLE
        // The click listener is attached only when jump is "1". An existing listener is never
        // removed here, so a view reused for a later bean keeps the old one.
        if (bean!!.transportTypeInfo?.jump == "1") {
            tv_good_information_proportion.setOnClickListener {
                val parameters = Bundle()
                parameters.putString("show_url", bean!!.transportTypeInfo?.jumpVal)
                JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, parameters)
            }
        }
    }

    private fun setGoodsTip(tv_good_information_tip: TextView) {
        val ssb = SpannableString("可能未显示完整的商品信息，您可 img 访问原站")
        val transportTypeIcon = context.getDrawable(R.drawable.icon_detail_link)
        transportTypeIcon!!.setBounds(0, 0, transportTypeIcon.minimumWidth, transportTypeIcon.minimumHeight)
        // Offsets 16 to 19 cover the "img" placeholder in the literal above, so the image replaces
        // that word. Editing the sentence, including its spaces, moves these offsets, and an end
        // past 24 throws.
        ssb.setSpan(CenterAlignImageSpan(transportTypeIcon), 16, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Characters 19 to 24 run from the space after "img" to the end of the string. This
        // stretch is drawn underlined and in the accent colour as the link text.
        ssb.setSpan(UnderlineSpan(), 19, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff6a5b)), 19, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv_good_information_tip.text = ssb
        tv_good_information_tip.setOnClickListener {
            val parameters = Bundle()
            parameters.putString("show_url", bean!!.link)
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, parameters)
        }
    }

    fun toWeb() {
        val parameters = Bundle()
        // A null bean or site gives a title that starts with "null".
        parameters.putString("show_title", bean?.site + context.getString(R.string.other_purchase_notes))
        parameters.putString("show_url", bean?.shoppingTips?.link)
        // The request code 1002 lets the caller pick out this result in its activity-result
        // handling.
        JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, parameters, 1002)
    }
}
