/*
 * Covers parcel shipping: parcel info gathers a customs declaration, and package settlement
 * collects a service, courier, consent and payment before paying. Parcel info holds a
 * system-filled and a user-written declaration fragment; both are checked for their validation
 * toasts and for the bundle sent on to the address choice. Settlement is opened with a ship id
 * obtained through UserModel and a one-line system declaration, then driven choice by choice. Each
 * choice reloads the settlement data, so the tests await the new state before the next click. Two
 * tests start the backend and log in themselves.
 */
package com.pelmerio.me.activity.parcel

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.routing.RoutingConfig.ME
import com.pelmerio.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import com.pelmerio.me.MeScreenTest
import com.pelmerio.me.R
import com.pelmerio.me.activity.parcel.activitys.PackageSettlementActivity
import com.pelmerio.me.activity.parcel.activitys.ParcelInfoActivity
import com.pelmerio.me.activity.parcel.fragments.SystemWriteFragment
import com.pelmerio.me.activity.parcel.fragments.WriteFragment
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.answerCardPage
import testing.await
import testing.logIn
import testing.startBackend
import testing.toastOf

@RunWith(RobolectricTestRunner::class)
class ParcelScreensTest : MeScreenTest() {

    @Test
    fun parcelInfoSendsTheSystemDeclarationOnToTheAddressChoice() {
        val activity = route<ParcelInfoActivity>(ME.ACTIVITY_PARCEL_INFO, Bundle().apply { putString("itemIds", "50001") })
        val system = activity.supportFragmentManager.fragments.filterIsInstance<SystemWriteFragment>()[0].requireView()
        // The total count is empty until the declaration loads, so ifEmpty keeps await polling.
        await { system.findViewById<TextView>(R.id.tv_total_number).text.toString().ifEmpty { null } }
        assertEquals("1", system.findViewById<TextView>(R.id.tv_total_number).text.toString())

        val next = system.findViewById<TextView>(R.id.action_next)
        // Next is refused until the agreement box is checked.
        assertEquals("请阅读并勾选同意购物说明", toastOf { next.performClick() })
        system.findViewById<CheckBox>(R.id.system_check).isChecked = true
        next.performClick()
        val (_, id, data) = jumps.last()
        assertEquals(ME.ACTIVITY_ADDRESS_MANAGER, id)
        // The jump carries the ship id, the declaration source system and address type 1.
        assertEquals(listOf("50001", "system", 1), listOf(data!!.getString("shipId"), data.getString("declare_source"), data.getInt("address_type")))
    }

    @Test
    fun aCategoryCountThatIsNoWholeNumberIsRefused() {
        val activity = route<ParcelInfoActivity>(ME.ACTIVITY_PARCEL_INFO, Bundle().apply { putString("itemIds", "50001") })
        val write = activity.supportFragmentManager.fragments.filterIsInstance<WriteFragment>()[0].requireView()
        // 1.5 is no whole count, so it is refused even though a value and consent are filled in.
        write.findViewById<EditText>(R.id.edit_amount).setText("1.5")
        write.findViewById<EditText>(R.id.edit_jpy).setText("12800")
        write.findViewById<CheckBox>(R.id.cb_tip).isChecked = true
        assertEquals("请输入正确品类总数", toastOf { write.findViewById<View>(R.id.action_next).performClick() })
    }

    private fun openSettlement(): PackageSettlementActivity {
        var shipId: String? = null
        // getPackageInfo reports the ship id through its callback. The await below polls until
        // that has set it, so the bundle never carries null.
        UserModel().getPackageInfo("50001", "", { shipId = it.shipId })
        return route(ME.ACTIVITY_PACKAGE_SETTLEMENT, Bundle().apply {
            putString("address", "20001"); putString("shipId", await { shipId }); putString("declare_source", "system")
            // One declared item worth 12800 in the system default category.
            putString(Constant.PACKAGEINFO, """[{"declared_amount":"1","declared_value":"12800","category":"系统默认"}]""")
        })
    }

    @Test
    fun packageSettlementAsksForEachChoiceThenPaysThroughElepay() {
        startBackend()
        logIn()
        val settlement = openSettlement()
        val pay = settlement.findViewById<TextView>(R.id.rtv_to_pay)
        // Every load lists the payment methods anew: count the lists, so that a late reload can't undo the choice below.
        val methods = settlement.findViewById<PaymentMethodCardView>(R.id.pmv_payment_method)
        val list = methods.findViewById<LinearLayout>(R.id.ll_payment_method_layout)
        // Counts a list already drawn before the listener is attached.
        var loads = if (list.childCount > 0) 1 else 0
        list.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            // A child added at index 0 starts a fresh listing, so one listing counts once however
            // many methods it holds.
            override fun onChildViewAdded(parent: View, child: View) { if (list.indexOfChild(child) == 0) loads++ }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        await { if (settlement.data != null && loads == 1) true else null } // loaded, its payment methods listed

        // Paying is refused first for the missing service, then for consent, then for missing
        // clearance details.
        assertEquals("请选择附加服务", toastOf { pay.performClick() })
        settlement.findViewById<LinearLayout>(R.id.ll_service).getChildAt(0).performClick()
        await { settlement.data?.carton?.data?.firstOrNull { it.defaultStatus } }
        assertEquals("请阅读并勾选同意", toastOf { pay.performClick() })
        settlement.findViewById<CheckBox>(R.id.cb_tip).isChecked = true
        settlement.findViewById<LinearLayout>(R.id.ll_courier).getChildAt(1).performClick() // sea mail needs a clearance ID
        // Each courier choice is confirmed by awaiting that express id as the default in the
        // reloaded data.
        await { settlement.data?.express?.expressData?.firstOrNull { it.defaultStatus && it.id == "2" } }
        assertEquals("请完善信息", toastOf { pay.performClick() })
        settlement.findViewById<LinearLayout>(R.id.ll_courier).getChildAt(0).performClick()
        await { settlement.data?.express?.expressData?.firstOrNull { it.defaultStatus && it.id == "1" } }
        // The first load plus three reloads (service, courier 2, courier 1) make four listings.
        await { loads.takeIf { it == 4 } } // the last reload has listed the methods again, the default chosen
        // Credit card at 130.0 is chosen only after the last reload, so no later listing can reset
        // it to the default.
        settlement.getPaymentMethod(130.0, "creditcard")
        await { methods.getPayType().takeIf { it == "creditcard" } }

        pay.performClick()
        answerCardPage(settlement, paid = true)
        await { jumps.lastOrNull()?.takeIf { it.second == ME.ACTIVITY_MY_ORDER } }
        // A paid parcel lands on My orders at tab 3.
        assertEquals(3, jumps.last().third!!.getInt("index"))
    }

    @Test
    fun aCouponKeptThroughAReloadStaysInTheShownTotal() {
        startBackend()
        logIn()
        BackendServer.store.accounts.first().asJsonObject.getAsJsonArray("coupons").map { it.asJsonObject }
            .first { it.get("id").asString == "30002" }.addProperty("validityStatus", "0") // PARCEL10 exchanged
        val settlement = openSettlement()
        await { settlement.data?.couponList?.takeIf { it.isNotEmpty() } }
        val rows = settlement.findViewById<LinearLayout>(R.id.ll_settlement_info_layout)
        // The last settlement info row opens the coupon dialog.
        rows.getChildAt(rows.childCount - 1).performClick()
        val coupons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_coupons)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's list gets an explicit layout so its first view holder exists.
        coupons.measure(0, 0); coupons.layout(0, 0, 1080, 2000)
        coupons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val price = settlement.findViewById<TextView>(R.id.tv_price)
        assertEquals("110 元", price.text.toString())

        val shown = settlement.data
        settlement.initData() // as after the clearance details are edited: the fees stay, and so does the coupon
        // The identity check waits for a new data object; the chosen coupon and the 110 total must
        // both survive it.
        await { settlement.data?.takeIf { it !== shown } }
        assertEquals("30002", settlement.currentCoupon?.id)
        assertEquals("110 元", price.text.toString())
    }
}
