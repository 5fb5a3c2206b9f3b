/*
 * Drives DialogProvider's list and form dialogs in a Robolectric activity by tapping their views.
 * It checks the callbacks and the beans those taps change. Each show call builds a new dialog,
 * which the dialog getter reads back as the latest one, so the helpers always act on the dialog
 * just opened. Rows in a RecyclerView exist only after layout, so tapRow lets the main looper run
 * first.
 */
package com.pelmerio.app_base.dialog.provider

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.R
import com.pelmerio.app_base.http.bean.me.CouponBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceDetailInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoDetailBean
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferencesInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferencesOptionBean
import com.pelmerio.app_base.http.bean.me.refund.RefundReasonBean
import com.pelmerio.app_base.view.SwitchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogProviderListTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val provider = DialogProvider.getInstance()

    private val dialog: Dialog get() = ShadowDialog.getLatestDialog()
    /**
     * The !! fails the test at once when the id is not in the current dialog.
     */
    private fun <T : View> view(id: Int): T = dialog.findViewById<T>(id)!!
    private fun tapRow(listId: Int, position: Int) {
        // Idling the main looper lets the list lay out; before that,
        // findViewHolderForAdapterPosition returns null.
        shadowOf(Looper.getMainLooper()).idle()
        view<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun coupon(id: String) = CouponBean(id = id, name = "coupon $id", bgColor = "#FFF0E0", textColor = "#FF6A5B")

    @Test
    fun couponPickerReportsTheNewChoiceAndNullWhenItIsTappedAgain() {
        val coupons = arrayListOf(coupon("a"), coupon("b"))
        val picked = mutableListOf<CouponBean?>()
        provider.showChooseCouponsDialog(activity, coupons, coupons[0], callBack = { picked.add(it) })
        // Passing coupons[0] as the current choice marks it checked before any tap.
        assertTrue(coupons[0].isCheck)

        // The first tap on row 1 moves the check from a to b. The second tap on the same row
        // clears every check and reports null, so picked is [b, null].
        tapRow(R.id.rv_coupons, 1)
        assertEquals(listOf(false, true), coupons.map { it.isCheck })
        tapRow(R.id.rv_coupons, 1)
        assertEquals(listOf(coupons[1], null), picked)
        assertEquals(listOf(false, false), coupons.map { it.isCheck })
    }

    @Test
    fun refundReasonPickerReportsTheChoiceAndBackCloses() {
        val reasons = arrayListOf(RefundReasonBean("1", "damaged"), RefundReasonBean("2", "late"))
        var picked: RefundReasonBean? = null
        // The reason list opens with no current choice. Tapping row 0 reports that reason, and the
        // back image closes the dialog.
        provider.showChooseWhyDialog(activity, reasons, null) { picked = it }
        tapRow(R.id.rv_why, 0)
        assertEquals(reasons[0], picked)
        view<View>(R.id.img_back).performClick()
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun preferenceDialogCommitsEveryCardOnceTheRulesAreAccepted() {
        val open = PreferencesOptionBean(paramVal = "yes", colour = "#F29F27", buttonText = "on")
        val closed = PreferencesOptionBean(paramVal = "no", colour = "#999999")
        // Two cards: a head switch card for inspect, and a body card whose nested Box option is
        // reported inside a map under packing.
        val config = PreferenceConfigBean(
            ruleLink = "https://rules.example",
            setup = arrayListOf(
                PreferencesInfoBean(title = "Inspect", ButtonPosition = "head", paramKey = "inspect", defaultOption = "1",
                    option = arrayListOf(open, closed)),
                PreferencesInfoBean(title = "Packing", ButtonPosition = "body", paramKey = "packing", option = arrayListOf(
                    PreferencesOptionBean(title = "Box", paramKey = "box", defaultOption = "0", option = arrayListOf(open, closed)))),
            )
        )
        var committed: Map<String, Any>? = null
        provider.showPreferChooseDialog(activity, config, { committed = it }, {})
        // One child per setup entry.
        assertEquals(2, view<LinearLayout>(R.id.ll_view_group).childCount)

        // Committing before the rules box is ticked does nothing, so committed stays null.
        view<View>(R.id.rtv_commit).performClick()
        assertNull(committed)
        // One tap on the first card's switch changes inspect. With the box ticked, commit sends
        // inspect as no and the nested box as no under packing.
        view<LinearLayout>(R.id.ll_view_group).getChildAt(0).findViewById<SwitchView>(R.id.sv_prefer_state).performClick()
        view<CheckBox>(R.id.cb_prefer_choose).isChecked = true
        view<View>(R.id.rtv_commit).performClick()
        assertEquals(mapOf("inspect" to "no", "packing" to mapOf("box" to "no")), committed)
    }

    @Test
    fun priceDetailDialogListsTheFeesAndGoesToPayment() {
        // Two fee rows; the second has an empty yuan price.
        val bean = LadingBuyOrderPriceInfoBean(detailed = LadingBuyOrderPriceDetailInfoBean(
            remindTitle = "estimate",
            list = arrayListOf(
                LadingBuyOrderPriceInfoDetailBean("goods", "1000円", "50元", "1"),
                LadingBuyOrderPriceInfoDetailBean("fee", "300円", "", "0"),
            )
        ))
        var paid = false
        provider.showLadingBuyPriceDetailDialog(activity, bean) { paid = true }
        // One layout row per fee. The second row hides both its yuan price and its dashed line.
        val rows = view<LinearLayout>(R.id.ll_price_info_layout)
        assertEquals(2, rows.childCount)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.tv_info_price_rmb).visibility)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById<View>(R.id.v_dashed_line).visibility)
        // The title comes from other_amount_details, not from remindTitle.
        assertEquals(activity.getString(R.string.other_amount_details), view<TextView>(R.id.tv_dialog_title).text.toString())
        view<View>(R.id.rtv_pay_selected_goods).performClick()
        assertTrue(paid)
    }
}
