/*
 * Binds each specification row: the name, a coloured tag line, a yen price with the converted
 * amount below it, and an action button whose colour and label depend on the item's status and the
 * type flag. The tags are joined into one string in a first pass. A second pass walks the same
 * tags with a running offset to place colour spans and, on prefixed tags, an icon span. The price
 * string is built once, and its span ranges come from measuring the same formatted prefix again.
 */
package com.pelmerio.lib_home.activity.details.dialog.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.SpecificationBean
import com.pelmerio.app_base.utils.string.CenterAlignImageSpan
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_home.R
import java.text.DecimalFormat

class SpecificationsAdapter :
    BaseQuickAdapter<SpecificationBean, BaseViewHolder>(R.layout.item_specifications) {

    /**
     * With status "1", 0 selects the add-to-cart label and any other value selects the buy-now
     * label.
     */
    var type = 0

    /**
     * Groups digits by three with no decimal places, e.g. 12345.0 formats as "12,345".
     */
    val df = DecimalFormat("##,###,###")

    override fun convert(helper: BaseViewHolder, item: SpecificationBean) {
        helper.itemView.findViewById<TextView>(R.id.tv_specifications_title).text = item.name
        var tipText=""
        // every tag after the first is prefixed with a 4-char placeholder that is later covered by an icon
        for (bean in item.tag){
            // The first tag keeps its bare value with no placeholder.
            if (item.tag.indexOf(bean)==0){
                bean.showValue=bean.value
                tipText+=bean.showValue
            }else{
                bean.showValue="abba"+bean.value
                tipText+=bean.showValue
            }
        }
        // Example: tags "A" then "B" give "AabbaB", so "A" is coloured over 0..1, the icon covers
        // 1..5 and the second colour span covers 1..6.
        var tip=SpannableString(tipText)
        var startIndex=0
        for (bean in item.tag){
            // Only tags whose showValue contains the placeholder get an icon.
            if (bean.showValue.indexOf("abba")!=-1){
                var icon=context.getDrawable(R.drawable.icon_link_point)
                icon!!.setBounds(0,0,icon.minimumWidth,icon.minimumHeight)
                // The image span replaces the four placeholder characters starting at the tag's
                // offset.
                tip.setSpan(CenterAlignImageSpan(icon),startIndex,startIndex+4,SpannableString.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            // Colours the whole showValue, including the placeholder; colour must be a string
            // Color.parseColor accepts, such as "#RRGGBB", or it throws.
            tip.setSpan(
                ForegroundColorSpan(Color.parseColor(bean.colour)),
                startIndex,
                startIndex + bean.showValue.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Offsets stay correct only because this loop visits tags in the same order the first
            // loop joined them.
            startIndex += bean.showValue.length
        }
        helper.itemView.findViewById<TextView>(R.id.tv_specifications_tip).text=tip
        // Line one holds the symbol, the formatted yen amount and a suffix, and line two holds the
        // converted amount.
        var price = "￥" + df.format(item.priceJpy.toDouble()) + "日元 (税込) " + "\n(约 " + item.priceRmb + " 元)";
        var priceStyle=SpannableString(price)
        // Enlarges the symbol and the amount, e.g. "￥12,345" covers 0..7 at 2.33 times size.
        priceStyle.setSpan(RelativeSizeSpan(2.3333333f),0,("￥" + df.format(item.priceJpy.toDouble())).length,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The suffix runs from the end of the amount, 7 in the example, up to the newline at 1.17
        // times size, and the second line keeps the default size.
        priceStyle.setSpan(RelativeSizeSpan(1.1666666f),("￥" + df.format(item.priceJpy.toDouble())).length,("￥" + df.format(item.priceJpy.toDouble())+"日元 (税込) ").length,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        helper.itemView.findViewById<TextView>(R.id.tv_specifications_price).text = priceStyle
        // Set on every bind so recycled rows return to full red; status "0" then overrides it with
        // the faded colour.
        helper.itemView.findViewById<TextView>(R.id.tv_specifications_price)
            .setTextColor(ContextCompat.getColor(this.context, R.color.color_f14f46))
        val v: RadiusTextView = helper.getView(R.id.rtv_ok)
        // Any status other than "1" or "0" sets nothing on the button.
        if (item.status.equals("1")) {
            if (type==0){
                v.delegate.backgroundColor=ContextCompat.getColor(context,R.color.color_f29f27)
                v.setTextColor(ContextCompat.getColor(this.context, R.color.color_ffffff))
                v.text = "加入购物车"
            }else{
                v.delegate.backgroundColor=ContextCompat.getColor(context,R.color.color_f29f27)
                v.setTextColor(ContextCompat.getColor(this.context, R.color.color_ffffff))
                v.text = "立即购买"
            }
        } else if (item.status.equals("0")) {
            // Unavailable rows get a grey button and a lighter red price.
            v.delegate.backgroundColor=ContextCompat.getColor(context,R.color.color_cccccc)
            v.setTextColor(ContextCompat.getColor(this.context, R.color.color_ffffff))
            v.text = "不可购买"
            helper.itemView.findViewById<TextView>(R.id.tv_specifications_price)
                .setTextColor(ContextCompat.getColor(this.context, R.color.color_80f14f46))
        }

    }
}
