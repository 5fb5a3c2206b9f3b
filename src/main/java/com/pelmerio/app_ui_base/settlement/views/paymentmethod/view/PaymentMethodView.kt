/*
 * Shows one payment method with icon, title, optional cover image and a check icon, plus a
 * two-column grid of installment options for one specific pay type. Call setPayNper before
 * setData, because setData uses the stored count to choose the preselected installment. The owning
 * card drives selection through setSelectedState and setUnSelectedState. The grid is visible only
 * while the row is selected, and getPayNper reports an installment only for that pay type.
 */
package com.pelmerio.app_ui_base.settlement.views.paymentmethod.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.pelmerio.app_base.http.bean.home.PaymentMethodBean
import com.pelmerio.app_base.http.bean.home.SubordinateBean
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.app_ui_base.R
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.adapter.PaymentMethodAdapter

class PaymentMethodView @JvmOverloads constructor(context: Context) : FrameLayout(context) {
    private var adapter: PaymentMethodAdapter? = null
    private var selectedState: Boolean = false
    /**
     * Chosen installment: set from a setPayNper match, a default, or a tap, and read by
     * getPayNper.
     */
    private var subordinateBean: SubordinateBean? = null
    private var paymentMethodBean: PaymentMethodBean? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_payment_method, this)
    }

    /**
     * Cell currently drawn as chosen, so the next tap can restore its colors.
     */
    private var selectedView: RadiusTextView? = null

    fun setData(bean: PaymentMethodBean) {
        paymentMethodBean = bean
        Glide.with(context).load(bean.image).into(findViewById<ImageView>(R.id.img_pay_icon))
        findViewById<TextView>(R.id.tv_pay_title).text = bean.name
        if (!bean.kv_img.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.img_activity_cover).visibility = VISIBLE
            Glide.with(context).load(bean.kv_img).into(findViewById<ImageView>(R.id.img_activity_cover))
        } else {
            findViewById<ImageView>(R.id.img_activity_cover).visibility = GONE
        }
        if (bean.checkout) {
            findViewById<ImageView>(R.id.img_selected_state).setImageResource(R.drawable.icon_cb_selected)
            findViewById<RecyclerView>(R.id.rv_payment_mrthhod).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.img_selected_state).setImageResource(R.drawable.icon_cb_uncheck)
            findViewById<RecyclerView>(R.id.rv_payment_mrthhod).visibility = GONE
        }
        // Mirrors the check icon; setSelectedState relies on it to ignore taps on a row that is
        // already selected.
        selectedState = bean.checkout

        // Only this pay type gets an installment grid; other types leave adapter null and the list
        // unused.
        if (bean.payType == "global_alipay_hbfq") {
            adapter = PaymentMethodAdapter()
            findViewById<RecyclerView>(R.id.rv_payment_mrthhod).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.rv_payment_mrthhod).isNestedScrollingEnabled = false
            findViewById<RecyclerView>(R.id.rv_payment_mrthhod).layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            findViewById<RecyclerView>(R.id.rv_payment_mrthhod).adapter = adapter
            adapter!!.addChildClickViewIds(R.id.tv_payment_method_content)
            // On a tap, the previous cell goes back to the neutral colors, the tapped cell takes
            // the highlight color, and its item becomes the chosen installment.
            adapter!!.setOnItemChildClickListener { adapter, view, position ->
                selectedView?.let {
                    it.delegate.strokeColor = ContextCompat.getColor(context, R.color.color_dddddd)
                    it.setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                }
                selectedView = view as RadiusTextView
                selectedView!!.delegate.strokeColor = ContextCompat.getColor(context, R.color.color_ff6a5b)
                selectedView!!.setTextColor(ContextCompat.getColor(context, R.color.color_ff6a5b))
                subordinateBean = adapter.data[position] as SubordinateBean
            }

            // Example: with a stored count of "6" and options 3, 6 and 12, the option with nper
            // "6" is chosen.
            if (mPayNper != null && bean.subordinate != null) {
                for (subordinateBean in bean.subordinate!!) {
                    if (subordinateBean.nper == mPayNper) {
                        this.subordinateBean = subordinateBean
                    }
                }
            }

            // The highlight is set only when there is more than one option; when nothing matched,
            // the first option becomes the default. With exactly one option and no match, nothing
            // is preselected and getPayNper returns null until a tap.
            if ((null == subordinateBean || mPayNper != null) && bean.subordinate != null && bean.subordinate!!.size > 1) {
                if (null == subordinateBean) {
                    subordinateBean = bean.subordinate!![0]
                }
                adapter!!.setSelectedSubordinateId(subordinateBean!!.nper)
                // Registered before setNewInstance, so binding the matching cell hands it back as
                // selectedView and the first tap can restore it.
                adapter!!.getSelectedView() {
                    selectedView = it
                }
            }

            adapter!!.setNewInstance(bean.subordinate as MutableList<SubordinateBean>?)
        }
    }

    fun setSelectedState(setState: (PaymentMethodView) -> Unit) {
        if (!selectedState) {
            findViewById<ImageView>(R.id.img_selected_state).setImageResource(R.drawable.icon_cb_selected)
            selectedState = !selectedState
            findViewById<RecyclerView>(R.id.rv_payment_mrthhod).visibility = VISIBLE
            // The callback receives this view so the owner can record it as the new selection.
            setState(this)
        }
    }

    fun setUnSelectedState() {
        findViewById<ImageView>(R.id.img_selected_state).setImageResource(R.drawable.icon_cb_uncheck)
        selectedState = false
        findViewById<RecyclerView>(R.id.rv_payment_mrthhod).visibility = GONE
    }

    fun getPayType(): String? {
        return paymentMethodBean?.payType
    }

    fun getPayNper(): String? {
        if (paymentMethodBean?.payType == "global_alipay_hbfq") {
            return subordinateBean?.nper
        }
        return null
    }

    /*选中的分期*/
    private var mPayNper: String? = null
    fun setPayNper(payNper: String?) {
        this.mPayNper = payNper

    }

    /**
     * Exposed so the card can attach its click listener to the check icon.
     */
    val stateImg: ImageView get() = findViewById(R.id.img_selected_state)
}
