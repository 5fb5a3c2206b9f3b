/*
 * Binds each search result into the `item_good` row layout. It loads the thumbnail and shows or
 * hides the site icon and the bottom tag. It then clears the state rows, sets the title, and swaps
 * a source-specific price panel into `fl_info_fragment_view`. Holders are recycled, so every view
 * this method touches is reset on each bind. A value from an earlier item never survives into the
 * next one.
 */
package com.pelmerio.app_ui_base.good_item.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.http.bean.home.SearchGoodBean
import com.pelmerio.app_base.utils.LoadingImgUtil
import com.pelmerio.app_base.view.radiu.RadiusImageView
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.app_ui_base.R
import com.pelmerio.app_ui_base.databinding.ComponentDefaultBinding
import com.pelmerio.app_ui_base.databinding.ComponentSurugayaBinding
import com.pelmerio.app_ui_base.databinding.ComponentYahooBinding
import java.text.DecimalFormat

class GoodAdapter : BaseQuickAdapter<SearchGoodBean, BaseViewHolder>(R.layout.item_good) {

    override fun convert(holder: BaseViewHolder, item: SearchGoodBean) {
        LoadingImgUtil.loadImg(
            holder.itemView.context,
            holder.itemView.findViewById<RadiusImageView>(R.id.img_icon),
            item.thumbnail
        )
        // Only the value 1 shows the site icon; 0 and any other value hide it. The hide branches
        // set GONE explicitly because a recycled holder may still be VISIBLE from an earlier item.
        when (Constant.isShowAudit) {
            0 -> holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon).visibility =
                View.GONE
            1 -> {
                holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon).visibility =
                    View.VISIBLE
                LoadingImgUtil.loadSiteImg(
                    holder.itemView.context,
                    holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon),
                    item.siteIcon
                )
            }
            else -> holder.itemView.findViewById<RadiusImageView>(R.id.img_site_icon).visibility =
                View.GONE
        }

        // A null tag hides the view. `Color.parseColor` throws `IllegalArgumentException` if
        // either colour string is malformed.
        item.bottomTag?.let {
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.VISIBLE
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text = it.name
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.backgroundColor =
                Color.parseColor(it.backgroundColour)
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(Color.parseColor(it.fontColour))
        } ?: run {
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.GONE
        }

        // Both state rows are emptied and hidden here. Nothing later in this method adds children
        // back, so they stay empty and hidden after every bind.
        holder.itemView.findViewById<LinearLayout>(R.id.ll_left_state_layout).removeAllViews()
        holder.itemView.findViewById<LinearLayout>(R.id.ll_left_state_layout).visibility =
            View.GONE
        holder.itemView.findViewById<LinearLayout>(R.id.ll_right_state_layout).removeAllViews()
        holder.itemView.findViewById<LinearLayout>(R.id.ll_right_state_layout).visibility =
            View.GONE

        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.name

        // The pattern groups digits by three and keeps no fraction digits. For example,
        // "1234567.6" becomes 1234567.6 and then "1,234,568" under the default HALF_EVEN rounding.
        // The separator follows the default locale.
        val decimalFormat = DecimalFormat("##,###,###")

        //底部 价格部位 加载样式
        val mFragmentView = when (item.source) {
            "yahooauction" -> {
                // `context` is the adapter's own property. A new panel is inflated with no parent
                // on every bind.
                val binding = ComponentYahooBinding.inflate(LayoutInflater.from(context))
                item.customizeSiteOtherInfo?.let {
                    it.price?.let { priceStr ->
                        binding.setPrice(if (priceStr.isEmpty()) "-" else decimalFormat.format(priceStr.toDouble()))
                    } ?: run {
                        binding.setPrice("-")
                    }
                    it.winPrice?.let { winPriceStr ->
                        binding.setWinPrice(if (winPriceStr.isEmpty()) "-" else decimalFormat.format(winPriceStr.toDouble()))
                    } ?: run {
                        binding.setWinPrice("-")
                    }

                    // The end time and its unit text are passed through unformatted.
                    binding.setCountdown(it.endTime)
                    binding.setCountdownUnit(it.endTimeText)

                    binding.setBiddingNumber(it.bids)
                } ?: kotlin.run {
                    binding.setPrice("-")
                    binding.setWinPrice("-")
                    binding.setCountdown("-")
                    binding.setCountdownUnit(context.getString(R.string.other3_days))
                    binding.setBiddingNumber("-")
                }
                binding.root
            }
            "surugaya" -> {
                // The used and new yen prices follow the same null, empty and number rules as the
                // yahooauction branch.
                val binding = ComponentSurugayaBinding.inflate(LayoutInflater.from(context))
                item.customizeSiteOtherInfo?.let {
                    it.usedPriceYen?.let { usedPriceStr ->
                        binding.setOldPrice(if (usedPriceStr.isEmpty()) "-" else decimalFormat.format(
                            usedPriceStr.toDouble()
                        )
                        )
                    } ?: run {
                        binding.setOldPrice("-")
                    }
                    it.newPriceYen?.let { newPriceStr ->
                        binding.setNewPrice(if (newPriceStr.isEmpty()) "-" else decimalFormat.format(
                            newPriceStr.toDouble()
                        )
                        )
                    } ?: run {
                        binding.setNewPrice("-")
                    }
                } ?: kotlin.run {

                    binding.setOldPrice("-")
                    binding.setNewPrice("-")
                }
                binding.root
            }
            else -> {
                // Any other source, including null, reads the top-level `price` and shows the like
                // count.
                val binding = ComponentDefaultBinding.inflate(LayoutInflater.from(context))
                item.price?.let {
                    binding.setPrice(if (it.isEmpty()) "-" else decimalFormat.format(it.toDouble()))
                } ?: kotlin.run {
                    binding.setPrice("-")
                }
                binding.setCollection(item.likeCount)
                binding.root
            }
        }

        // The container is cleared before adding. Without this, each rebind of a recycled holder
        // would stack another panel.
        holder.itemView.findViewById<FrameLayout>(R.id.fl_info_fragment_view).removeAllViews()
        holder.itemView.findViewById<FrameLayout>(R.id.fl_info_fragment_view).addView(mFragmentView)
    }


}
