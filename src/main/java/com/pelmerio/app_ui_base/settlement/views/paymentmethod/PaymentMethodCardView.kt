/*
 * Stacks one PaymentMethodView per bean in the inflated card and tracks at most one of them as
 * selected. Call setPayType and setPayNper before setData, because setData reads both while it
 * builds the rows. Tapping a row's state icon moves the selection to that row, and the getters
 * read from whichever row is selected.
 */
package com.pelmerio.app_ui_base.settlement.views.paymentmethod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.pelmerio.app_base.http.bean.home.PaymentMethodBean
import com.pelmerio.app_ui_base.R
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.view.PaymentMethodView

class PaymentMethodCardView @JvmOverloads constructor(
    context: Context, attribute: AttributeSet? = null
) :
    FrameLayout(context, attribute) {
    /**
     * Preferred pay type; when non-empty it overrides every bean's checkout flag in setData.
     */
    private var payType: String? = null
    private var mPayNper: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_card_payment_method, this)
    }

    var selectedPaymentMethodView: PaymentMethodView? = null


    /**
     * Rebuilds the list each call; an empty list leaves the layout empty and nothing
     * selected.
     */
    fun setData(list: List<PaymentMethodBean>) {
        findViewById<LinearLayout>(R.id.ll_payment_method_layout).removeAllViews()
        selectedPaymentMethodView = null
        if (list.isNotEmpty()) {
            for (bean in list) {
                // With a pay type set, only beans whose payType equals it stay checked; otherwise
                // the bean's own checkout flag decides. If several beans end up checked, the last
                // one becomes the selection.
                if (!payType.isNullOrEmpty()) {
                    bean.checkout = payType == bean.payType
                }
                val view = PaymentMethodView(context)
                if (bean.checkout) {
                    // Must run before view.setData, which reads the stored count to preselect an
                    // installment.
                    if (!mPayNper.isNullOrEmpty()) {
                        view.setPayNper(mPayNper)
                    }
                    selectedPaymentMethodView = view
                }
                view.setData(bean)
                // setSelectedState does nothing on a row that is already selected, so the callback
                // runs only on a real change: the old row is unselected and the tapped one is
                // recorded.
                view.stateImg.setOnClickListener {
                    view.setSelectedState {
                        if (null != selectedPaymentMethodView) {
                            selectedPaymentMethodView?.setUnSelectedState()
                        }
                        selectedPaymentMethodView = it
                    }
                }
                findViewById<LinearLayout>(R.id.ll_payment_method_layout).addView(view)
            }
        }
    }

    fun setPayNper(payNper: String?) {
        this.mPayNper = payNper
    }

    fun setPayType(payType: String?) {
        this.payType = payType
    }

    fun isSelectedPaymentMethodView(): Boolean {
        return null != selectedPaymentMethodView
    }

    fun getPayType(): String {
        // With nothing selected, toString on the null result gives the text "null", not an empty
        // string.
        return selectedPaymentMethodView?.getPayType().toString()
    }

    fun getPayNper(): String {
        return selectedPaymentMethodView?.getPayNper().toString()
    }

}
