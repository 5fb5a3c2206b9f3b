/*
 * Binds each selected-good bean to one row of the item_surugaya_selected_good layout, filling the
 * seller, review, price, delivery and condition-tag views. The adapter calls convert once per
 * bind, and because RecyclerView reuses row views, convert sets visibility on both sides of each
 * null check rather than trusting the layout defaults. Both price lines go through the shared
 * grouping formatter df, while the review score uses a separate one-decimal formatter.
 * setEvaluation is a standalone private helper that turns a 0 to 5 score into a label followed by
 * one to five icon slots, built from placeholder tokens covered by image spans.
 */
package com.pelmerio.lib_home.activity.settlement.rapid.adapter

import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.SuruyagaSelectedGoodInfoBean
import com.pelmerio.app_base.utils.string.CenterAlignImageSpan
import com.pelmerio.app_base.view.ExpandLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.R

import java.text.DecimalFormat

/**
 * Single-layout adapter: BaseQuickAdapter inflates the given layout for every row and passes each
 * row's holder and bean to convert. The context used in convert is the adapter's own property.
 */
class SurugayaGoodAdapter :
    BaseQuickAdapter<SuruyagaSelectedGoodInfoBean, BaseViewHolder>(
        R.layout.item_surugaya_selected_good
    ) {

    /**
     * Shared formatter for both price lines. It has no fraction digits, so values are rounded to
     * whole numbers using DecimalFormat's default HALF_EVEN rounding, and digits are grouped in
     * threes; for example, 1234567.6 becomes 1,234,568. The separator characters follow the
     * default locale.
     */
    val df = DecimalFormat("##,###,###")

    /**
     * Writes every dynamic field of the row from the bean. Any view left untouched here keeps
     * whatever an earlier bind put on the recycled row.
     */
    override fun convert(holder: BaseViewHolder, item: SuruyagaSelectedGoodInfoBean) {
        holder.itemView.findViewById<TextView>(R.id.tv_seller_name).text = item.sellerName

        // The review pair is shown only when the good is not a branch and reviews exist. Otherwise
        // both views are hidden, so a recycled row does not show the previous seller's numbers.
        if (!item.branch && item.reviews != null) {
            holder.itemView.findViewById<TextView>(R.id.tv_seller_comments).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_seller_evaluation).visibility = View.VISIBLE
            // The count text is the localized label, a colon and a space, then the raw count, for
            // example "label: 128".
            holder.itemView.findViewById<TextView>(R.id.tv_seller_comments).text =
                context.getString(R.string.other_number_reviews) + ": " + item.reviews?.count
            // This local df shadows the price formatter only inside this block. It gives one fixed
            // decimal and an optional integer digit, so a rate of 4.56 shows as 4.6/5 and 0.8
            // shows as .8/5. The price lines below still use the class field.
            val df = DecimalFormat("#.0")
            holder.itemView.findViewById<TextView>(R.id.tv_seller_evaluation).text =
                df.format(item.reviews!!.rate) + "/5"
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_seller_comments).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_seller_evaluation).visibility = View.GONE
        }

        holder.itemView.findViewById<TextView>(R.id.tv_price).text =
            "￥" + df.format(item.yenPrice.toDouble())
        // The RMB line puts the formatted amount between two localized strings, with a space
        // before the trailing one. Fractional yuan are rounded away by the field formatter, so
        // 641.7 prints as 642.
        holder.itemView.findViewById<TextView>(R.id.tv_price_rmb).text =
            context.getString(R.string.other2_jpy_approx) + df.format(
                item.rmbPrice.toDouble()
            ) + " " + context.getString(R.string.product_jpy_cny)
        holder.itemView.findViewById<TextView>(R.id.tv_send_time).text = item.deliveryTime
        // deliveryPayer may carry HTML markup. It is parsed here first, only to test whether any
        // visible text survives the parse.
        val payer = Html.fromHtml(item.deliveryPayer)
        // If parsing leaves nothing (null or empty, for example markup with no text content), the
        // raw string is shown instead. Otherwise the text is parsed a second time and that styled
        // result is displayed.
        val payer1 = if (payer.isNullOrEmpty()) {
            item.deliveryPayer
        } else {
            Html.fromHtml(item.deliveryPayer)
        }
        holder.itemView.findViewById<TextView>(R.id.tv_send_freight).text = payer1

        // The expandable content block is hidden on every bind, and nothing in this adapter makes
        // it visible again.
        holder.itemView.findViewById<ExpandLayout>(R.id.tv_content).visibility = View.GONE

        // With no condition the tag is hidden. With a condition, its name is shown and its colours
        // are chosen from its style.
        if (item.condition != null) {
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.VISIBLE
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).text =
                item.condition!!.name

            // style is matched as a string against "1" to "6". Each case sets a stroke width of 1,
            // a stroke colour and a text colour. Cases 1 and 2 use one resource for both colours;
            // cases 3 to 6 use separate resources. Any other value leaves the stroke and text
            // colour as the view already had them, which on a recycled row may be the previous
            // item's colours.
            when (item.condition!!.style) {
                "1" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeColor =
                        ContextCompat.getColor(context, R.color.color_f14f46)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeWidth = 1
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_f14f46
                        )
                    )
                }
                "2" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeColor =
                        ContextCompat.getColor(context, R.color.color_8f6b92)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeWidth = 1
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_8f6b92
                        )
                    )
                }
                "3" -> {
                    // Case 3 uses exactly the same stroke and text resources as case 6.
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeColor =
                        ContextCompat.getColor(context, R.color.color_dbf6ef)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeWidth = 1
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_469a80
                        )
                    )
                }
                "4" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeColor =
                        ContextCompat.getColor(context, R.color.color_deecff)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeWidth = 1
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_537eff
                        )
                    )
                }
                "5" -> {
                    // Case 5 takes its stroke and text colours from two different resources, as
                    // cases 3, 4 and 6 do.
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeColor =
                        ContextCompat.getColor(context, R.color.color_ff968c)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeWidth = 1
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_ff6a5b
                        )
                    )
                }
                "6" -> {
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeColor =
                        ContextCompat.getColor(context, R.color.color_dbf6ef)
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).delegate.strokeWidth = 1
                    holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_469a80
                        )
                    )
                }
            }
        } else {
            // Only the visibility changes here. Colours set for an earlier item stay on the view,
            // hidden, until the next condition overwrites them.
            holder.itemView.findViewById<RadiusTextView>(R.id.rtv_tag).visibility = View.GONE
        }
    }

    /**
     * Renders the score in half steps: floor(evaluation) full icons, plus one half icon if the
     * fractional part is at least 0.5, or a single empty icon below 0.5. For example, 3.7 gives
     * three full icons and one half icon. Negative scores take the first branch. Scores of 5.0 and
     * above, and NaN (every comparison with NaN fails), fall through to the last branch with five
     * full icons.
     */
    private fun setEvaluation(context: Context, view: TextView, evaluation: Double) {
        val drawableLeft1 = context.getDrawable(R.drawable.icon_evaluation_2)!!
        // A new Drawable has empty bounds, so each icon is given its minimum width and height
        // before being handed to the spans. The same three drawable instances are reused for every
        // slot in the string.
        drawableLeft1.setBounds(0, 0, drawableLeft1.minimumWidth, drawableLeft1.minimumHeight)

        val drawableLeft2 = context.getDrawable(R.drawable.icon_evaluation_1)!!
        drawableLeft2.setBounds(0, 0, drawableLeft2.minimumWidth, drawableLeft2.minimumHeight)

        val drawableLeft3 = context.getDrawable(R.drawable.icon_evaluation_0)!!
        drawableLeft3.setBounds(0, 0, drawableLeft3.minimumWidth, drawableLeft3.minimumHeight)

        // Each slot is a space plus a three-character token, four characters in all. Each span
        // skips the space and covers only the token. Example: the label is four characters, so "
        // |_|" makes the length 8, and the span runs from 8 - 4 + 1 = 5 to 8.
        if (evaluation < 0.5) {
            // The token text differs by slot kind, but the icon actually drawn is whichever
            // drawable the span receives. Here that is icon_evaluation_2, through drawableLeft1.
            val price = "好评率:" + " |_|"
            val priceSpannable = SpannableString(price)
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft1),
                price.length - 4 + 1,
                price.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            view.text = priceSpannable

        } else if (evaluation >= 0.5 && evaluation < 1.0) {
            // A single half slot: the |-| token is paired with drawableLeft2, which is
            // icon_evaluation_1, in every branch that ends in a half icon.
            val price = "好评率:" + " |-|"
            val priceSpannable = SpannableString(price)
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft2),
                price.length - 4 + 1,
                price.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            view.text = priceSpannable

        } else if (evaluation >= 1.0 && evaluation < 1.5) {
            // A single full slot: every |=| token is paired with drawableLeft3, which is
            // icon_evaluation_0.
            val price = "好评率:" + " |=|"
            val priceSpannable = SpannableString(price)
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 + 1,
                price.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            view.text = priceSpannable

        } else if (evaluation >= 1.5 && evaluation < 2.0) {
            // Two slots make the string 12 characters long. Each extra slot moves its offsets four
            // more characters back from the end.
            val price = "好评率:" + " |=| |-|"
            val priceSpannable = SpannableString(price)
            // The first slot's span runs from 12 - 8 + 1 = 5 to 12 - 4 = 8, covering the full
            // token.
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 + 1,
                price.length - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The last slot's span runs from 9 to 12 and covers the trailing half token.
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft2),
                price.length - 4 + 1,
                price.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            view.text = priceSpannable

        } else if (evaluation >= 2.0 && evaluation < 2.5) {
            // Two full icons, with the same offsets as the 1.5 branch but both spans using
            // drawableLeft3.
            val price = "好评率:" + " |=| |=|"
            val priceSpannable = SpannableString(price)
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 + 1,
                price.length - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 + 1,
                price.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            view.text = priceSpannable

        } else if (evaluation >= 2.5 && evaluation < 3.0) {
            // Three slots make a length of 16, with spans at 5–8, 9–12 and 13–16. The spans never
            // overlap, so the order in which they are added does not change the result.
            val price = "好评率:" + " |=| |=| |-|"
            val priceSpannable = SpannableString(price)
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 + 1,
                price.length - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 + 1,
                price.length - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft2),
                price.length - 4 + 1,
                price.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            view.text = priceSpannable

        } else if (evaluation >= 3.0 && evaluation < 3.5) {
            // Three full icons: the offsets match the branch above, with drawableLeft3 on the last
            // slot instead of the half icon.
            val price = "好评率:" + " |=| |=| |=|"
            val priceSpannable = SpannableString(price)
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 + 1,
                price.length - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 + 1,
                price.length - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 + 1,
                price.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            view.text = priceSpannable

        } else if (evaluation >= 3.5 && evaluation < 4.0) {
            // Four slots make a length of 20. The first span starts at 20 - 16 + 1 = 5, directly
            // after the label, and every branch keeps this same start.
            val price = "好评率:" + " |=| |=| |=| |-|"
            val priceSpannable = SpannableString(price)
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 - 4 + 1,
                price.length - 4 - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 + 1,
                price.length - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 + 1,
                price.length - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft2),
                price.length - 4 + 1,
                price.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            view.text = priceSpannable

        } else if (evaluation >= 4.0 && evaluation < 4.5) {
            // Four full icons, spanning 5–8, 9–12, 13–16 and 17–20.
            val price = "好评率:" + " |=| |=| |=| |=|"
            val priceSpannable = SpannableString(price)
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 - 4 + 1,
                price.length - 4 - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 + 1,
                price.length - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 + 1,
                price.length - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 + 1,
                price.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            view.text = priceSpannable

        } else if (evaluation >= 4.5 && evaluation < 5.0) {
            // Five slots make a length of 24. The first span starts at 24 - 20 + 1 = 5 and the
            // final half span covers 21 to 24.
            val price = "好评率:" + " |=| |=| |=| |=| |-|"
            val priceSpannable = SpannableString(price)
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 - 4 - 4 + 1,
                price.length - 4 - 4 - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 - 4 + 1,
                price.length - 4 - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 + 1,
                price.length - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 + 1,
                price.length - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft2),
                price.length - 4 + 1,
                price.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            view.text = priceSpannable

        } else {
            // Reached for 5.0 and above and for NaN, and shows five full icons over a 24-character
            // string.
            val price = "好评率:" + " |=| |=| |=| |=| |=|"
            val priceSpannable = SpannableString(price)
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 - 4 - 4 + 1,
                price.length - 4 - 4 - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 - 4 + 1,
                price.length - 4 - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 - 4 + 1,
                price.length - 4 - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 - 4 + 1,
                price.length - 4,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            priceSpannable.setSpan(
                CenterAlignImageSpan(drawableLeft3),
                price.length - 4 + 1,
                price.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Each branch assigns its finished spannable to view directly. The method returns
            // nothing, so callers only see the change on the TextView.
            view.text = priceSpannable
        }
    }
}
