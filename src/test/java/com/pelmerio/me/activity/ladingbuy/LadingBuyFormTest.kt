/*
 * Covers the lading-buy item form and what follows from it: the fee shown as price and amount
 * change, the rejection of unknown sites, the preference dialog leading to settlement and card
 * payment, and adding an item to the pending list before paying for it. Each screen is opened
 * through the inherited route, and the test moves on by reading the jumps the routing listener
 * records. Dialogs are reached through the newest dialog that is showing.
 */
package com.pelmerio.me.activity.ladingbuy

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.http.bean.home.RequestBean
import com.pelmerio.app_base.routing.RoutingConfig.HOME
import com.pelmerio.app_base.routing.RoutingConfig.ME
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.pelmerio.me.MeScreenTest
import com.pelmerio.me.R
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyWebInstructionsActivity
import com.pelmerio.me.activity.ladingbuy.fragment.LadingBuyOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.answerCardPage
import testing.await
import testing.logIn
import testing.startBackend
import testing.toastOf

/** The lading-buy item form and where it leads: the preference dialog, the settlement and its payment, the pending list. */
@RunWith(RobolectricTestRunner::class)
class LadingBuyFormTest : MeScreenTest() {

    /**
     * Opens the form for a pasted link. The site name fills in only after the link has been
     * matched, so the test waits for it before the form is used.
     */
    private fun form(): LadingBuyActivity {
        val form = route<LadingBuyActivity>(ME.ACTIVITY_LADING_BUY, Bundle().apply {
            putString("activity_type", "search"); putSerializable("request", RequestBean("https://jp.mercari.com/item/m1"))
        })
        await { form.text(R.id.tv_lading_site_name).ifEmpty { null } }
        return form
    }

    /**
     * Waits for the newest dialog, and only once it is showing.
     */
    private fun dialog() = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    @Test
    fun theFormChecksItsFieldsAndChargesTheFeeOnPriceTimesAmount() {
        val form = form()
        assertEquals("Mercari", form.text(R.id.tv_lading_site_name))
        // the request keeps the pasted link, which its spans open
        assertEquals("https://jp.mercari.com/item/m1", form.webLink)
        val submit = form.findViewById<View>(R.id.rtv_right_button)
        // The name is checked before the price.
        assertEquals("请输入商品名称", toastOf { submit.performClick() })
        form.type(R.id.edit_good_name, "Switch")
        assertEquals("请输入商品单价", toastOf { submit.performClick() })

        val price = form.findViewById<EditText>(R.id.edit_good_price)
        price.setText("1000")
        // The fee is recalculated when the price field loses focus, so the listener is called as
        // if focus had left.
        price.onFocusChangeListener.onFocusChange(price, false)
        // the lading-buy fee: 5% of price × amount
        await { form.text(R.id.tv_lading_good_price).takeIf { it == "代购手续费：50円" } }
        form.findViewById<View>(R.id.img_add_number).performClick()
        // One more unit makes 1000 × 2 = 2000, which charges a fee of 100.
        await { form.text(R.id.tv_lading_good_price).takeIf { it == "代购手续费：100円" } }
        assertEquals("2", form.text(R.id.tv_good_number))
    }

    @Test
    fun aLinkFromAnUnsupportedSiteClosesTheForm() {
        lateinit var form: LadingBuyActivity
        // The toast comes while the screen is starting, so route runs inside toastOf, and form is
        // set from inside the block.
        assertEquals("暂不支持该网站", toastOf {
            form = route(ME.ACTIVITY_LADING_BUY, Bundle().apply {
                putString("activity_type", "search"); putSerializable("request", RequestBean("https://example.org/item/1"))
            })
        })
        // Beyond the toast, the form closes itself.
        assertTrue(form.isFinishing)
    }

    @Test
    fun submittingGoesThroughThePreferencesToTheSettlementAndPaysThroughElepay() {
        startBackend()
        logIn()
        val form = form()
        form.type(R.id.edit_good_name, "Switch")
        form.type(R.id.edit_good_price, "1000")
        form.findViewById<View>(R.id.rtv_right_button).performClick()
        // Submitting opens the preference dialog instead of going straight to settlement.
        val prefs = dialog()
        val commit = prefs.findViewById<View>(R.id.rtv_commit)
        // The dialog will not commit until its agreement box is ticked.
        assertEquals("请阅读并同意交易规则", toastOf { commit.performClick() })
        prefs.findViewById<CheckBox>(R.id.cb_prefer_choose).isChecked = true
        commit.performClick()
        val (_, id, data) = await { jumps.lastOrNull()?.takeIf { it.second == ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT } }

        val settlement = route<LadingBuyOrderSettlementActivity>(id, data)
        // One item from one site.
        assertEquals("共1个网站，1件商品", settlement.text(R.id.tv_goods_number))
        val methods = settlement.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method)
        // Payment methods load after the screen opens. getPayType is non-null once they have
        // arrived.
        await { methods.getPayType() }
        val buy = settlement.findViewById<View>(R.id.tv_goods_price)
        assertEquals("请阅读并勾选同意", toastOf { settlement.toBuy(buy) })
        (settlement.findViewById<LinearLayout>(R.id.ll_prompt_layout).getChildAt(0) as CheckBox).isChecked = true
        // Calls the method-choice handler directly to select card payment.
        settlement.getPaymentMethod(55.0, "creditcard")
        await { methods.getPayType().takeIf { it == "creditcard" } }
        settlement.toBuy(buy)
        // answerCardPage with paid = true answers the payment step as paid.
        answerCardPage(settlement, paid = true)
        val result = await { jumps.lastOrNull()?.takeIf { it.second == HOME.ACTIVITY_PAY_RESULTS } }
        // The result route is told which form paid, and which order tab to open.
        assertEquals(listOf("lading_buy_order_settlement", 2), listOf(result.third!!.getString("form_type"), result.third!!.getInt("index")))
    }

    @Test
    fun anItemAddedToThePendingListIsPaidFromTheOrderList() {
        val form = form()
        form.type(R.id.edit_good_name, "Switch")
        form.type(R.id.edit_good_price, "1000")
        // The left button adds the item to the pending list instead of buying it, after a
        // confirmation.
        form.findViewById<View>(R.id.rtv_lift_button).performClick()
        dialog().findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(ME.ACTIVITY_LADING_BUY_ORDER, jumps.last().second)

        val orders = route<LadingBuyOrderActivity>(ME.ACTIVITY_LADING_BUY_ORDER, Bundle().apply { putInt("index", 0) })
        // The order screen has a fragment for each tab. The wait is for the one whose list has a
        // first row ready.
        val pending = await {
            orders.supportFragmentManager.fragments.filterIsInstance<LadingBuyOrderFragment>()
                .firstOrNull { f -> f.view?.findViewById<RecyclerView>(R.id.rv_order_list)?.getChildAt(0)?.let { rowReady(it) } == true }
        }
        val row = pending.requireView().findViewById<RecyclerView>(R.id.rv_order_list).getChildAt(0)
        row.findViewById<View>(R.id.img_order_select_state).performClick()
        val selected = pending.requireView().findViewById<TextView>(R.id.tv_selected_number)
        assertEquals("已选 1", await { selected.text.toString().ifEmpty { null } })
        // The selected total is the price of 1000 plus its fee of 50.
        assertEquals("1,050", pending.requireView().findViewById<TextView>(R.id.tv_selected_price_jpy).text.toString())
        pending.toPay(row)
        val prefs = dialog()
        prefs.findViewById<CheckBox>(R.id.cb_prefer_choose).isChecked = true
        prefs.findViewById<View>(R.id.rtv_commit).performClick()
        val (_, _, data) = await { jumps.lastOrNull()?.takeIf { it.second == ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT } }
        // Paying from the list sends the selected cart entry ids, here just the one row.
        assertEquals(1, data!!.getStringArrayList("request_cart_ids")!!.size)
    }

    @Test
    fun webInstructionsShowTheMatchedSiteAndItsNotice() {
        val page = route<LadingBuyWebInstructionsActivity>(ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS, Bundle().apply {
            // The instructions screen looks up a site by type and key, and then shows its name and
            // notice.
            putString("web_instructions_type", "1"); putString("web_instructions_relevant_val", "amazon")
        })
        await { page.text(R.id.tv_web_site_name).ifEmpty { null } }
        assertEquals(listOf("Amazon", "日本亚马逊"), listOf(page.text(R.id.tv_web_site_name), page.text(R.id.tv_content)))
    }
}
