/*
 * Binds each installment option into one styled text cell. The cell whose nper equals the stored
 * selected id is highlighted and handed to a registered callback, so the owning view can track it.
 */
package com.pelmerio.app_ui_base.settlement.views.paymentmethod.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelmerio.app_base.http.bean.home.SubordinateBean
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.app_ui_base.R

class PaymentMethodAdapter :
    BaseQuickAdapter<SubordinateBean, BaseViewHolder>(R.layout.item_payment_method) {
        private var getView: (RadiusTextView) -> Unit ={}
    fun getSelectedView(getView: (RadiusTextView) -> Unit) {
        this.getView = getView
    }
    /**
     * Compared against item.nper; the empty default matches no row unless some nper is empty.
     */
    private var selectedSubordinateId: String = ""
    fun setSelectedSubordinateId(id: String) {
        selectedSubordinateId = id
    }
    override fun convert(holder: BaseViewHolder, item: SubordinateBean) {
        val tvPayContent: RadiusTextView = holder.itemView.findViewById(R.id.tv_payment_method_content)
        val header = "分 ${item.nper} 期 "
        val body = "（每期 ${item.total_charge} 手续费）\n "
        val content = "${item.per_total_amount} 元/期"
        val text = header + body + content
        val s = SpannableString(text)
        // The header is bold and the body is shrunk to about 0.83 of normal size. Span ends come
        // from the string lengths, so editing a piece keeps the spans aligned.
        s.setSpan(StyleSpan(Typeface.BOLD), 0, header.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(RelativeSizeSpan(0.8333333f), header.length, header.length + body.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvPayContent.setText(s)
        if (item.nper == selectedSubordinateId) {
            tvPayContent.delegate.strokeColor = ContextCompat.getColor(context, R.color.color_f29f27)
            tvPayContent.setTextColor(ContextCompat.getColor(context, R.color.color_f29f27))
            // Runs during binding, so the callback fires only once the matching row is bound,
            // which is after setNewInstance, not when the id is set.
            getView(tvPayContent)
        } else {
            tvPayContent.delegate.strokeColor = ContextCompat.getColor(context, R.color.color_bbbbbb)
            tvPayContent.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
        }
    }
}
