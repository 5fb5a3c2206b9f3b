/*
 * Renders one additional-service option. setData fills the title, optional reminder, "recommended"
 * badge, tip icon and content, and gives unavailable options a strikethrough and a grey
 * background. setSelectedState only swaps the check image; which option is chosen is tracked by
 * the parent card.
 */
package com.pelmerio.me.activity.parcel.views

import android.content.Context
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelmerio.app_base.http.bean.me.package_settlement.AdditionalServicesDataBean
import com.pelmerio.app_base.view.radiu.RadiusRelativeLayout
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.me.R

class AdditionalServicesItemView : FrameLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_item_additional_services, this)
    }

    fun setData(data: AdditionalServicesDataBean) {
        findViewById<TextView>(R.id.tv_service_title).text = data.title
        // An empty remindTitle hides the reminder line instead of showing a blank one.
        if (data.remindTitle != "") {
            findViewById<TextView>(R.id.tv_service_title_tip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_service_title_tip).text = data.remindTitle
        } else {
            findViewById<TextView>(R.id.tv_service_title_tip).visibility = View.GONE
        }

        if (data.isRecommend) {
            findViewById<RadiusTextView>(R.id.img_recommended).visibility = View.VISIBLE
        } else {
            findViewById<RadiusTextView>(R.id.img_recommended).visibility = View.GONE
        }
        // The flag is a string and only "1" shows the icon; any other value clears the compound
        // drawables.
        if (data.isRemindImg=="1") {
            val drawable = resources.getDrawable(R.drawable.icon_service_tip);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);
            findViewById<TextView>(R.id.tv_service_title).setCompoundDrawables(drawable, null, null, null);
        } else {
            findViewById<TextView>(R.id.tv_service_title).setCompoundDrawables(null,null,null,null)
        }

        // Runs after the title and reminder are set, because setStrikethroughSpan restyles
        // whatever text the view holds.
        if (!data.readyState) {
            setStrikethroughSpan(findViewById<TextView>(R.id.tv_service_title))
            // When remindTitle is empty this view is hidden, but whatever text it already holds is
            // still struck through.
            setStrikethroughSpan(findViewById<TextView>(R.id.tv_service_title_tip))
            findViewById<RadiusRelativeLayout>(R.id.rrl_service_layout).delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_f8f8f8
                )
            )
        } else {
            findViewById<RadiusRelativeLayout>(R.id.rrl_service_layout).delegate.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_ffffff
                )
            )
        }
        // The content is set after the strikethrough step, so it is never struck through.
        findViewById<TextView>(R.id.tv_service_content).setText(data.content)
    }

    fun setSelectedState(state: Boolean) {
        if (state) {
            findViewById<ImageView>(R.id.img_selected).setImageResource(R.drawable.icon_cb_selected)
        } else {
            findViewById<ImageView>(R.id.img_selected).setImageResource(R.drawable.icon_cb_uncheck)
        }
    }

    private fun setStrikethroughSpan(view: TextView) {
        // The text is trimmed before styling, so leading and trailing whitespace is dropped from
        // what is shown; an empty text gets a zero-length span.
        val text = SpannableString(view.text.toString().trim())
        text.setSpan(StrikethroughSpan(), 0, text.length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = text
    }
}
