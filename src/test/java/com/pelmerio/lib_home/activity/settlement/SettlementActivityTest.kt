/*
 * Drives the settlement screen end to end against the test backend. A settlement is first built
 * through HomeModel, then passed to SettlementActivity as JSON under "pay_info". Taps on pay are
 * answered on the card page, and each test checks which screen the app asks the router for next.
 * The shared jumps list is what links them: open builds and checks the screen, pay snapshots the
 * list size before tapping, and each test reads only what was appended after that.
 */
package com.pelmerio.lib_home.activity.settlement

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import backend.BackendServer
import com.google.gson.Gson
import com.pelmerio.app_base.http.bean.home.PayGoodsBean
import com.pelmerio.app_base.http.bean.home.SettlementBean
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.pelmerio.lib_home.HomeProvider
import com.pelmerio.lib_home.R
import com.pelmerio.lib_home.activity.PayResultsActivity
import com.pelmerio.lib_home.recordJumps
import jp.alverex.androidapp.elepay.R as ElepayR
import jp.alverex.androidapp.elepay.activity.creditcard.CreditCardActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.answerCardPage
import testing.enterCard
import testing.await
import testing.logIn
import testing.processingPage
import testing.startBackend

@RunWith(RobolectricTestRunner::class)
class SettlementActivityTest {
    /** The jumps the screen asks for (the start's router is not in yet): model, activity id, bundle. */
    private var jumps = listOf<Triple<Int, Int, Bundle?>>()

    @Before
    fun setUp() {
        // The backend has to be running before logIn, which signs in against it; recording starts
        // only after both have finished.
        startBackend()
        logIn()
        jumps = recordJumps()
    }

    @After
    fun tearDown() {
        // Resets the routing listener before the backend stops, so a later test's screens do not
        // route through a listener left over from this one.
        HomeProvider.instance.routingListener = null
        BackendServer.stop()
    }

    /** Settles a Mercari goods as its details screen does and opens the settlement screen with it, notices ticked. */
    private fun open(quantity: Int = 1, total: String = "1,613", agree: Boolean = true): SettlementActivity {
        // Stays null unless the success callback runs; the error callback does nothing, so a
        // failed settlement leaves await with nothing to return.
        var bean: SettlementBean? = null
        HomeModel().settlement("productDetails", Gson().toJson(listOf(PayGoodsBean("m10001", "mercari", quantity))), null, null, "0", "m10001",
            { bean = it }, { _, _ -> })
        // The screen reads its input from a bundle under "data", holding the settlement serialised
        // back to JSON under "pay_info".
        val intent = Intent(RuntimeEnvironment.getApplication(), SettlementActivity::class.java)
            .putExtra("data", bundleOf("pay_info" to Gson().toJson(await { bean })))
        // setup() takes the activity through create, start and resume, so its views are populated
        // before the asserts below run.
        val activity = Robolectric.buildActivity(SettlementActivity::class.java, intent).setup().get()
        // With the defaults one piece shows "1,613"; the three-D-secure test opens two pieces and
        // expects "3,226", twice that.
        assertEquals(total, activity.findViewById<TextView>(R.id.tv_goods_price).text.toString())
        assertEquals("共${quantity}件", activity.findViewById<TextView>(R.id.tv_goods_number).text.toString())
        // isSelectedPaymentMethodView() stays false until a method is chosen; takeIf hands await
        // null until then, so toBuy is never tapped without a method.
        await { activity.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method).takeIf { it.isSelectedPaymentMethodView() } }
        // The first child of the prompt layout is the notice checkbox; agree = false leaves it
        // unticked for the test that removes all notices.
        if (agree) (activity.findViewById<LinearLayout>(R.id.ll_prompt_layout).getChildAt(0) as CheckBox).isChecked = true
        return activity
    }

    /** Taps pay and answers the card page that the Elepay facade opens; the test's own step pays the payment first. */
    private fun pay(activity: SettlementActivity, paid: Boolean, threeDSecure: Boolean = false): Triple<Int, Int, Bundle?> {
        // Only jumps appended after this index belong to this payment, so a jump from an earlier
        // call to pay in the same test is never read.
        val before = jumps.size
        activity.toBuy()
        answerCardPage(activity, paid, threeDSecure)
        // Returns the first new jump and ignores anything routed after it.
        return await { jumps.getOrNull(before) }
    }

    @Test
    fun aPaidOrderLeadsToTheOrderList() {
        // A paid card payment must route to the order list in the "me" module.
        val (model, id, _) = pay(open(), paid = true)
        assertEquals(RoutingConfig.MODEL_ME to RoutingConfig.ME.ACTIVITY_MY_ORDER, model to id)
    }

    @Test
    fun anUnpaidOrderLeadsToThePayResultWhoseRetrySettlesItAgain() {
        val (model, id, bundle) = pay(open(), paid = false)
        assertEquals(RoutingConfig.MODEL_HOME to RoutingConfig.HOME.ACTIVITY_PAY_RESULTS, model to id)
        // The pay-result screen needs pay_type "good_settlement" to know what to retry, and
        // order_status "-1" marks the order as unpaid.
        assertEquals("good_settlement", bundle!!.getString("pay_type"))
        assertEquals("-1", JSONObject(bundle.getString("pay_results")!!).getString("order_status"))

        // The retry runs through a real PayResultsActivity built from the very bundle the unpaid
        // payment routed with.
        Robolectric.buildActivity(PayResultsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PayResultsActivity::class.java)
            .putExtra("data", bundle)).setup().get().toPay()
        // Waits until the newest jump is another settlement and takes its bundle, whose pay_info
        // must still name goods m10001.
        val retry = await { jumps.last().takeIf { it.second == RoutingConfig.HOME.ACTIVITY_SETTLEMENT }?.third }
        assertEquals("m10001", Gson().fromJson(retry.getString("pay_info"), SettlementBean::class.java).settlementGoods!![0].goods!![0].id)
    }

    @Test
    fun aChargeAboveTheThreeDSecureAmountIsAuthenticatedAndPaidOnlyOnceThePaymentGoesThrough() {
        // Two pieces push the charge to 3,226, which the test name places above the three-D-secure
        // amount. An unanswered authentication must leave the order unpaid.
        val (_, unpaid, bundle) = pay(open(quantity = 2, total = "3,226"), paid = false, threeDSecure = true)
        assertEquals(RoutingConfig.HOME.ACTIVITY_PAY_RESULTS, unpaid)
        assertEquals("-1", JSONObject(bundle!!.getString("pay_results")!!).getString("order_status"))
        // A new screen is opened for the paid run, so its order is separate from the unpaid one
        // above.
        assertEquals(RoutingConfig.ME.ACTIVITY_MY_ORDER, pay(open(quantity = 2, total = "3,226"), paid = true, threeDSecure = true).second)
    }

    @Test
    fun withNoNoticesToAgreeToThePaymentGoesAhead() {
        // Empties the seeded notice list in place, so the screen has no checkbox to tick and
        // open(agree = false) adds nothing.
        BackendServer.store.seed.getAsJsonArray("buyerReading").apply { while (size() > 0) remove(0) }
        val activity = open(agree = false)
        activity.toBuy()
        // With nothing left to agree to, tapping pay must go straight to the card screen.
        assertEquals(CreditCardActivity::class.java.name, await { shadowOf(activity).peekNextStartedActivity() }.component!!.className)
    }

    @Test
    fun aCouponLowersTheShownTotalAsMuchAsTheCharge() {
        val activity = open()
        activity.findViewById<TextView>(R.id.tv_coupons).performClick()
        val coupons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_coupons)
        // Running the main looper lets the coupon list bind its data. The measure and layout that
        // follow give it view holders, because findViewHolderForAdapterPosition returns null for a
        // list that has never been laid out.
        shadowOf(Looper.getMainLooper()).idle()
        coupons.measure(0, 0); coupons.layout(0, 0, 1080, 2000)
        coupons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The shown total falls from 1,613 to 1,563.
        assertEquals("1,563元", activity.findViewById<TextView>(R.id.tv_goods_price).text.toString())
        pay(activity, paid = false)
        // The last payment the backend recorded carries the exact charge, 1562.80, under the
        // coupon.
        assertEquals("1562.80", BackendServer.store.payments.values.last().get("amount").asString)
    }

    @Test
    fun aCardTheCardScreenRefusesIsNotSentAndLeavingItLeavesTheOrderUnpaid() {
        val activity = open()
        activity.toBuy()
        val card = Robolectric.buildActivity(CreditCardActivity::class.java, await { shadowOf(activity).peekNextStartedActivity() }).setup()
        val message = card.get().findViewById<TextView>(ElepayR.id.credit_card_message)
        // Each entry changes one field from a valid card (4242 4242 4242 4242, 12/30, 123): a
        // wrong last digit, an expiry of 12/20, or a two-digit CVC. Each must show its own refusal
        // message.
        for ((entered, refusal) in listOf(listOf("4242 4242 4242 4241", "12/30", "123") to ElepayR.string.elepay_card_number_invalid,
                listOf("4242 4242 4242 4242", "12/20", "123") to ElepayR.string.elepay_card_expiry_invalid,
                listOf("4242 4242 4242 4242", "12/30", "12") to ElepayR.string.elepay_card_cvc_invalid)) {
            enterCard(card.get(), entered[0], entered[1], entered[2])
            assertEquals(card.get().getString(refusal), message.text.toString())
        }
        // No processing page means none of the refused cards was submitted.
        assertEquals(null, processingPage(card.get()))
        // Finishing and destroying the card screen without paying must still route to pay results.
        card.get().finish()
        card.destroy()
        assertEquals(RoutingConfig.HOME.ACTIVITY_PAY_RESULTS, await { jumps.lastOrNull() }.second)
    }
}
