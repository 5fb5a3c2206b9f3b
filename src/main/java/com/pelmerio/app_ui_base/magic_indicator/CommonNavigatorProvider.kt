/*
 * Builds a `CommonNavigator` for a MagicIndicator tab strip. Its adapter creates one coloured
 * `PagerTitleView` per entry in `titleList`, plus a fixed-width underline indicator. A tap on a
 * title only calls `pagerTitleClickListener` with that view and its index. The caller must attach
 * the returned navigator and link it to page changes.
 */
package com.pelmerio.app_ui_base.magic_indicator

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.pelmerio.app_ui_base.R
import com.pelmerio.app_ui_base.magic_indicator.views.PagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

object CommonNavigatorProvider {

    /**
     * MagicIndicator - mNavigator
     */
    fun getCommonNavigator(mContext: Context,
                           titleList: ArrayList<String>,
                           pagerTitleClickListener: (v: View, pos: Int) -> Unit,
    ): CommonNavigator {
        val mNavigator = CommonNavigator(mContext)
        // The strip has 15dp of padding on both ends, read from dimension resources.
        mNavigator.rightPadding =
            mContext.resources.getDimensionPixelSize(R.dimen.dp_15)
        mNavigator.leftPadding =
            mContext.resources.getDimensionPixelSize(R.dimen.dp_15)
        mNavigator.adapter = object : CommonNavigatorAdapter() {
            // `titleList` is held by reference, so its current size is read each time the
            // navigator asks.
            override fun getCount(): Int {
                return titleList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val customNavigatorView = PagerTitleView(context)
                // The navigator passes indexes in 0 until `getCount()`.
                customNavigatorView.textView.text = titleList[index]
                // Grey is the normal colour and orange the selected one. The orange matches the
                // indicator colour below.
                customNavigatorView.setNormalColor(Color.parseColor("#333333"))
                customNavigatorView.setSelectedColor(Color.parseColor("#F29F27"))
                // Padding is 3dp horizontally and zero vertically. The size is taken from
                // `mContext` resources rather than the `context` parameter.
                customNavigatorView.setPadding(
                    mContext.resources.getDimensionPixelSize(R.dimen.dp_3),
                    0,
                    mContext.resources.getDimensionPixelSize(R.dimen.dp_3), 0
                )
                // The click only forwards to the callback; switching pages is left to the caller.
                customNavigatorView.setOnClickListener {
                    pagerTitleClickListener(it, index)
                }
                return customNavigatorView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 40.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 0.0).toFloat()
                // The start edge accelerates and the end edge decelerates with factor 2, so the
                // line stretches and shrinks while moving between tabs.
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(Color.parseColor("#F29F27"))
                return linePagerIndicator
            }
        }

        return mNavigator
    }


}
