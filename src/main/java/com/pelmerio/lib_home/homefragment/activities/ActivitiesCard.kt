/*
 * Builds one home-page activity card from a WidgetBean, whose data field holds JSON and whose
 * title fills the card heading. The constructor's type picks which JSON shape is parsed, which
 * layout is inflated into this FrameLayout and how child item views are built. initView runs once
 * from init, so the card is complete as soon as it is constructed. Cover taps go through jump,
 * which turns jump fields into a route for JumpRoutingUtils; goods item taps in type 2 call the
 * goods-details route directly.
 */
package com.pelmerio.lib_home.homefragment.activities

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelmerio.app_base.http.bean.home.Activities1ContentBean
import com.pelmerio.app_base.http.bean.home.Activities2CardContentBean
import com.pelmerio.app_base.http.bean.home.Activities3ContentBean
import com.pelmerio.app_base.http.bean.home.JumpDataBean
import com.pelmerio.app_base.http.bean.home.WidgetBean
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.lib_home.JumpRoutingUtils
import com.pelmerio.lib_home.R
import java.text.DecimalFormat

/**
 * Takes a layout type and a WidgetBean; both are kept as private properties and are read only by
 * initView, so the card's content is fixed once construction ends.
 */
class ActivitiesCard(context: Context, private var type: Int, private var data: WidgetBean) :
    FrameLayout(context) {

    /**
     * Building the views inside init means the caller can add the card to a parent straight away,
     * with no separate setup call.
     */
    init {
        initView()
    }

    private fun initView() {

        // Only types 1, 2 and 3 inflate anything; any other value leaves an empty FrameLayout.
        when (type) {
            1 -> {
                // Type 1 reads data.data as a single Activities3ContentBean and shows it with the
                // activities_card_2 layout.
                val bean = Gson().fromJson(data.data, Activities3ContentBean::class.java)
                // With this as the root, inflate attaches the layout to the card and returns the
                // card, so every findViewById below searches the card's own tree.
                val view = LayoutInflater.from(context).inflate(R.layout.activities_card_2, this)
                view.findViewById<TextView>(R.id.tv_card_title).text = data?.title
                Glide.with(context).load(bean.cover)
                    .into(view.findViewById<ImageView>(R.id.rimg_activities_cover))
                // The cover is looked up again as a RadiusImageView so that taps on the image
                // Glide just filled in send the bean's jump fields to jump.
                view.findViewById<RadiusImageView>(R.id.rimg_activities_cover)
                    .setOnClickListener {
                        jump(bean.jump_data, bean.jump_type, bean.jump_val)
                    }
                view.findViewById<TextView>(R.id.tv_activities_title).text = bean.title
                // A null or empty description uses GONE, so the content line takes no space and
                // the title sits alone.
                if (bean.desc == null || bean.desc == "") {
                    view.findViewById<TextView>(R.id.tv_activities_content).visibility = View.GONE
                } else {
                    view.findViewById<TextView>(R.id.tv_activities_content).visibility =
                        View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_activities_content).text = bean.desc
                }

            }
            2 -> {
                // Type 2 reads one main activity plus a list of follows, each follow being a goods
                // item laid out in ll_shopping_layout.
                val bean = Gson().fromJson(data.data, Activities1ContentBean::class.java)
                val view = LayoutInflater.from(context).inflate(R.layout.activities_card_4, this)
                view.findViewById<TextView>(R.id.tv_card_title).text = data?.title
                Glide.with(context).load(bean.main?.cover)
                    .into(view.findViewById<ImageView>(R.id.rimg_activities_cover))
                view.findViewById<TextView>(R.id.tv_activities_title).text = bean.main?.title
                view.findViewById<TextView>(R.id.tv_activities_content).text = bean.main?.desc
                if (bean.main?.desc == null || bean.main?.desc == "") {
                    view.findViewById<TextView>(R.id.tv_activities_content).visibility = View.GONE
                } else {
                    view.findViewById<TextView>(R.id.tv_activities_content).visibility =
                        View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_activities_content).text = bean.main?.desc
                }
                view.findViewById<RadiusImageView>(R.id.rimg_activities_cover)
                    .setOnClickListener {
                        jump(bean.main?.jump_data, bean.main?.jump_type, bean.main?.jump_val)
                    }
                val ll = view.findViewById<LinearLayout>(R.id.ll_shopping_layout)
                bean.follows!!.forEach {
                    // Inflating with a null root leaves the item unattached; addView then gives it
                    // LinearLayout.LayoutParams, which the margin cast after the loop relies on.
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.view_activities_card_1_shop, null)
                    itemView.findViewById<TextView>(R.id.tv_shop_name).text = it.title
                    // With a missing price the price and unit views use INVISIBLE rather than
                    // GONE, so they keep their space and the items stay the same size.
                    if (it.price == null || it.price?.length == 0) {
                        itemView.findViewById<TextView>(R.id.tv_price).visibility = View.INVISIBLE
                        itemView.findViewById<TextView>(R.id.tv_price_unit).visibility =
                            View.INVISIBLE
                    } else {
                        // The pattern groups digits in threes and keeps no fraction digits; for
                        // example "1234567.6" becomes 1,234,568 after rounding.
                        val df = DecimalFormat("##,###,###")
                        itemView.findViewById<TextView>(R.id.tv_price).text =
                            df.format(it.price!!.toDouble())
                    }
                    Glide.with(context).load(it.cover)
                        .into(itemView.findViewById<ImageView>(R.id.rimg_shop_cover))
                    ll.addView(itemView)
                    // The tapped item is disabled for 500 ms so quick repeated taps cannot open
                    // the details screen more than once.
                    itemView.setOnClickListener { v ->
                        v?.setClickable(false)
                        v?.postDelayed({ v?.setClickable(true) }, 500)
                        val bundle = Bundle()
                        // The goods id and site type come from this follow's own jump_data, not
                        // from the main activity.
                        bundle.putString("goods_id", it.jump_data?.goods_id.toString())
                        bundle.putString("goods_site", it.jump_data?.site_type)
                        JumpRoutingUtils.jump(
                            context,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS,
                            bundle
                        )
                    }
                }
                // When follows is empty the shopping row has no children, and this return ends
                // initView, which is safe because nothing else follows in this branch.
                val firstView = ll.getChildAt(0) ?: return
                var lp = firstView.layoutParams as LinearLayout.LayoutParams
                // Only the first item gets a dp_8 left margin and only the last a dp_8 right
                // margin, which insets the row's outer edges; a single item gets both.
                lp.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
                firstView.layoutParams = lp
                val lastView = ll.getChildAt(ll.childCount - 1)
                lp = lastView.layoutParams as LinearLayout.LayoutParams
                lp.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
                lastView.layoutParams = lp
            }
            3 -> {
                // Type 3 data is a JSON array, so a TypeToken supplies the generic list type that
                // a plain class literal cannot carry.
                val list: ArrayList<Activities2CardContentBean> = Gson().fromJson(
                    data?.data,
                    object : TypeToken<ArrayList<Activities2CardContentBean>>() {}.type
                )
                val view = LayoutInflater.from(context).inflate(R.layout.activities_card_3, this)
                view.findViewById<TextView>(R.id.tv_card_title).text = data?.title
                val ll = view.findViewById<LinearLayout>(R.id.ll_activities_layout)
                list.forEach {
                    val itemView = LayoutInflater.from(context)
                        .inflate(R.layout.view_activities_card_3, null)
                    // The item is attached before it is filled; its order in ll follows the list.
                    ll.addView(itemView)
                    itemView.findViewById<TextView>(R.id.tv_activities_title).text = it.title
                    Glide.with(context).load(it.mainCover)
                        .into(itemView.findViewById<ImageView>(R.id.rimg_activities_view_cover))
                    itemView.findViewById<TextView>(R.id.tv_activities_time).text = it.desc
                    val rimg = arrayListOf<RadiusImageView>(
                        itemView.findViewById<RadiusImageView>(R.id.rimg_activities_pic_1),
                        itemView.findViewById<RadiusImageView>(R.id.rimg_activities_pic_2),
                        itemView.findViewById<RadiusImageView>(R.id.rimg_activities_pic_3),
                        itemView.findViewById<RadiusImageView>(R.id.rimg_activities_pic_4)
                    )
                    // All four thumbnail slots start hidden, and then only the first min(pictures,
                    // 4) are shown and loaded; six pictures fill all four slots, while two leave
                    // slots 3 and 4 blank but still taking space.
                    rimg.forEach {
                        it.visibility = View.INVISIBLE
                    }
                    if (it.follows_pic != null && it.follows_pic!!.isNotEmpty()) {
                        for (i in 0 until minOf(it.follows_pic!!.size, rimg.size)) {
                            rimg[i].visibility = View.VISIBLE
                            Glide.with(context).load(it.follows_pic!![i]).into(rimg[i])
                        }
                    }
                    // A one-dp divider with 10 dp above and below follows each item, so children
                    // alternate item, divider.
                    val line = View(context)
                    line.setBackgroundResource(R.color.color_eeeeee)
                    ll.addView(line)
                    // The cast holds because addView has already given the bare View
                    // LinearLayout.LayoutParams.
                    val lp = line.layoutParams as LinearLayout.LayoutParams
                    lp.width = LinearLayout.LayoutParams.MATCH_PARENT
                    lp.height = context.resources.getDimensionPixelSize(R.dimen.dp_1)
                    lp.topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    lp.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_10)
                    line.layoutParams = lp
                }
                // Dropping the last child removes the trailing divider, so dividers appear only
                // between items; three items give six children, and five remain.
                if (ll.childCount > 0) ll.removeViewAt(ll.childCount - 1)
            }
        }
    }

    /**
     * An outer jump_type of 1 defers to the type set inside jumpData, and 2 opens jumpVal as a web
     * page; null or any other value does nothing.
     */
    fun jump(jumpData: JumpDataBean?, jump_type: Int?, jumpVal: String?) {
        when (jump_type) {
            1 -> {
                // With a null jumpData the apply block is skipped and the tap has no effect.
                jumpData?.apply {
                    // the bean's own jump type, not the parameter
                    when (this.jump_type) {
                        1 -> {
                            val bundle = Bundle()
                            bundle.putString("show_title", "")
                            // The web page shows the URL passed in as jumpVal, with an empty
                            // title.
                            bundle.putString("show_url", jumpVal)
                            JumpRoutingUtils.jump(
                                context,
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                bundle
                            )
                        }
                        2 -> {
                            // A search opens only when categoryId is -1 and keyword is non-empty;
                            // in any other case this branch does nothing.
                            if (categoryId == -1) {
                                if (!keyword.isNullOrEmpty()) {
                                    val bundle = Bundle()
                                    bundle.putString("keyword", keyword)
                                    var websiteType = ""
                                    if (!website.isNullOrEmpty()) {
                                        // The website entries are joined with commas, so entries
                                        // a, b and c give "a,b,c"; websiteType is put in the
                                        // bundle only when website is non-empty.
                                        website.forEach {
                                            if (websiteType != "") {
                                                websiteType += "," + it
                                            } else {
                                                websiteType += it
                                            }
                                        }
                                        bundle.putString("websiteType", websiteType)
                                    }
                                    JumpRoutingUtils.jump(
                                        context,
                                        RoutingConfig.MODEL_HOME,
                                        RoutingConfig.HOME.ACTIVITY_SEARCH,
                                        bundle
                                    )
                                }
                            }
                        }
                        // This case ignores jumpVal and always opens the same fixed web address.
                        3 -> {
                            val bundle = Bundle()
                            bundle.putString("show_title", "")
                            bundle.putString(
                                "show_url",
                                "https://site.example/help/privacy_agreement"
                            )
                            JumpRoutingUtils.jump(
                                context,
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                                bundle
                            )
                        }
                        // Opens the main activity with index 1 in the bundle.
                        4 -> {
                            val bundle = Bundle()
                            bundle.putInt("index", 1)
                            JumpRoutingUtils.jump(
                                context,
                                RoutingConfig.MODEL_APP,
                                RoutingConfig.APP.ACTIVITY_MAIN,
                                bundle
                            )
                        }
                    }
                }
            }
            // Unlike the inner web case, this route puts no show_title in the bundle.
            2 -> {
                val bundle = Bundle()
                bundle.putString("show_url", jumpVal)
                JumpRoutingUtils.jump(
                    context,
                    RoutingConfig.MODEL_APP,
                    RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                    bundle
                )
            }
        }

    }
}
