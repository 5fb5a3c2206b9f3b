/*
 * Tests PaymentMethodCardView, which lists one PaymentMethodView row per PaymentMethodBean and
 * tracks the chosen pay type and instalment period. A pay type or period set before setData takes
 * precedence over the beans' checkout flag and over the first period. Tapping a row's state image
 * switches the choice. With nothing chosen, the getters return the text "null" rather than a
 * Kotlin null.
 */
package com.pelmerio.app_ui_base.settlement.views.paymentmethod

import android.widget.LinearLayout
import com.pelmerio.app_base.http.bean.home.PaymentMethodBean
import com.pelmerio.app_base.http.bean.home.SubordinateBean
import com.pelmerio.app_ui_base.R
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.view.PaymentMethodView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentMethodCardViewTest {

    /**
     * JUnit builds a new test instance for each method, so every test starts with an empty card.
     */
    private val card = PaymentMethodCardView(RuntimeEnvironment.getApplication())
    private fun row(index: Int) =
        card.findViewById<LinearLayout>(R.id.ll_payment_method_layout).getChildAt(index) as PaymentMethodView

    /**
     * This bean is marked checkout and offers two periods, "3" and "6".
     */
    private fun instalments() = PaymentMethodBean(payType = "global_alipay_hbfq", checkout = true,
        subordinate = mutableListOf(SubordinateBean(nper = "3"), SubordinateBean(nper = "6")))

    @Test
    fun preselectedPayTypeWinsAndTappingAnotherRowSwitches() {
        card.setPayType("alipay")
        card.setData(listOf(PaymentMethodBean(payType = "wechat", checkout = true), PaymentMethodBean(payType = "alipay")))
        // The pay type preset before setData wins over the bean whose checkout is true.
        assertEquals("alipay", card.getPayType())
        row(0).stateImg.performClick()
        assertEquals("wechat", card.getPayType())
        // The newly chosen row has no periods, so getPayNper returns the string "null".
        assertEquals("null", card.getPayNper())
    }

    @Test
    fun instalmentsDefaultToTheFirstPeriodUnlessOneIsPreselected() {
        card.setData(listOf(instalments()))
        // With no preset period, the first one, "3", is chosen.
        assertEquals("3", card.getPayNper())
        card.setPayNper("6")
        // setPayNper is followed by a fresh setData, which picks the preset "6" over the default
        // first period.
        card.setData(listOf(instalments()))
        assertEquals("6", card.getPayNper())
    }

    @Test
    fun withNothingCheckedNoPayTypeIsChosen() {
        card.setData(listOf(PaymentMethodBean(payType = "wechat")))
        // No bean has checkout true and no type is preset, so no row is selected and getPayType
        // gives "null".
        assertEquals(false, card.isSelectedPaymentMethodView())
        assertEquals("null", card.getPayType())
    }
}
