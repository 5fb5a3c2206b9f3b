/*
 * Exercises the My orders list, order and parcel detail, refund application and cancelled-order
 * screens under Robolectric against the seeded backend store. Tests change the first account's
 * orders JSON before a screen opens, open screens with route, and check navigation through the
 * last recorded jump. The row helper reaches list rows: it idles the main looper and forces a
 * measure and layout, so that view holders exist for adapter positions. Loads are awaited by
 * polling for a non-null ready value.
 */
package com.pelmerio.me.activity.order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.pelmerio.app_base.routing.RoutingConfig.ME
import com.pelmerio.app_base.routing.RoutingConfig.MODEL_ME
import com.pelmerio.app_base.view.SwitchViewPager
import com.pelmerio.me.MeScreenTest
import com.pelmerio.me.R
import com.pelmerio.me.activity.order.activitys.CancelOrderActivity
import com.pelmerio.me.activity.order.activitys.CancelOrderDetailActivity
import com.pelmerio.me.activity.order.activitys.OrderDetailActivity
import com.pelmerio.me.activity.order.activitys.RefundApplicationActivity
import com.pelmerio.me.activity.order.fragment.CancelOrderFragment
import com.pelmerio.me.activity.order.fragment.OrderFragment
import com.pelmerio.me.event.ApplyRefundEvent
import com.sss.simpleDropMenu.SimpleDropMenu
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.toastOf
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class OrderScreensTest : MeScreenTest() {

    /**
     * Int values go in as ints, and every other value is cast to String, so a value of any other
     * type throws ClassCastException.
     */
    private fun bundle(vararg kv: Pair<String, Any>) = android.os.Bundle().apply {
        kv.forEach { (k, v) -> if (v is Int) putInt(k, v) else putString(k, v as String) }
    }

    private fun RecyclerView.row(position: Int): View {
        // Idling first lets posted adapter updates land. The explicit measure and layout give the
        // list room to bind rows, without which findViewHolderForAdapterPosition would have no
        // holder to return.
        shadowOf(Looper.getMainLooper()).idle()
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** My orders opened on the tab at index, and that tab's page once the seven tabs exist. */
    private fun ordersPage(index: Int): OrderFragment {
        val activity = route<MyOrderActivity>(ME.ACTIVITY_MY_ORDER, bundle("index" to index))
        val pager = activity.findViewById<SwitchViewPager>(R.id.vp_order)
        // await needs a non-null value, so the count check is mapped to true or null; all seven
        // pages must exist before the current one is looked up.
        await { if (pager.adapter?.count == 7) true else null }
        // Takes the OrderFragment at the pager's current item, which relies on the fragment
        // manager listing the pages in pager order.
        return activity.supportFragmentManager.fragments.filterIsInstance<OrderFragment>()[pager.currentItem]
    }

    @Test
    fun myOrdersListTheUndeliveredOrderAndShipTheChosenOne() {
        // Tab 3 lists the undelivered order 50001.
        val page = ordersPage(3)
        await { page.adapter?.data?.takeIf { it.isNotEmpty() } }
        assertEquals("50001", page.adapter!!.data[0].id)

        // toNext with nothing selected refuses with a toast asking for at least one item.
        assertEquals("请至少选择一件商品", toastOf { page.toNext() })
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        list.row(0).findViewById<View>(R.id.img_order_select_state).performClick()
        // a refund elsewhere reloads the list and lets go of the choice
        val shown = page.adapter!!.data[0]
        // The refund event reloads the list. The identity check on the first row shows that new
        // data arrived, after which the earlier selection is gone and toNext refuses again.
        EventBus.getDefault().post(ApplyRefundEvent())
        await { page.adapter?.data?.firstOrNull()?.takeIf { it !== shown } }
        assertEquals("请至少选择一件商品", toastOf { page.toNext() })
        list.row(0).findViewById<View>(R.id.img_order_select_state).performClick()
        // With a fresh selection, toNext jumps to parcel info and passes the chosen id in itemIds.
        page.toNext()
        val (model, id, data) = jumps.last()
        assertEquals(Triple(MODEL_ME, ME.ACTIVITY_PARCEL_INFO, "50001"), Triple(model, id, data!!.getString("itemIds")))
    }

    @Test
    fun theAllTabBindsAnUnpaidRowWhole() {
        // 50001 unpaid from today, 50002 delivered long ago with 5 kg: the month shows 50001 alone, in a row that showed 50002
        val orders = BackendServer.store.accounts.first().asJsonObject.getAsJsonArray("orders")
        // 50001 becomes unpaid and created now, so only it falls in the time filter; 50002 gets a
        // different status and a 5 kg weight, so any stale field would show.
        orders[0].asJsonObject.apply { addProperty("status", "unpaid"); addProperty("create_time", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())) }
        orders[1].asJsonObject.apply { addProperty("status", "delivered"); getAsJsonArray("items")[0].asJsonObject.addProperty("weight", "5") }
        val page = ordersPage(0)
        await { page.adapter?.data?.takeIf { it.size == 2 } }
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        // Binds row 0 once while both orders are present, so the assertions below prove that
        // rebinding it for 50001 replaces every field.
        list.row(0)
        val menu = page.requireView().findViewById<SimpleDropMenu>(R.id.dropDownMenu)
        menu.withText("全部时间")!!.performClick()
        ((menu.getChildAt(1) as ViewGroup).getChildAt(0) as RecyclerView).row(1).performClick()
        await { page.adapter?.data?.takeIf { it.size == 1 } }
        val row = list.row(0)
        assertEquals("共1件商品", row.findViewById<TextView>(R.id.tv_goods_number_tip).text.toString())
        // 1 kg is 50001's own weight, not the 5 kg set on 50002.
        assertEquals("1 kg", row.findViewById<TextView>(R.id.tv_goods_weight).text.toString())
        val buttons = row.findViewById<LinearLayout>(R.id.ll_button_layout)
        // Exactly the unpaid pair of buttons must remain, none left over from the earlier binding.
        assertEquals(listOf("取消订单", "去支付"), (0 until buttons.childCount).map { (buttons.getChildAt(it) as TextView).text.toString() })
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_supplement_number).visibility)
    }

    /** The package page of parcel P50002, opened from its row in My orders, and its first sub-package card. */
    private fun packagePage(): Pair<OrderDetailActivity, View> {
        val page = ordersPage(0)
        val rows = await { page.adapter?.data?.takeIf { it.isNotEmpty() } }
        // Finds P50002 among the loaded rows and clicks it. The jump's bundle then opens the
        // detail activity, which shows the parcel.
        page.requireView().findViewById<RecyclerView>(R.id.rv_order_list).row(rows.indexOfFirst { it.id == "P50002" }).performClick()
        val parcel = route<OrderDetailActivity>(ME.ACTIVITY_ORDER_DETAIL, jumps.last().third)
        // Returns the activity and its first sub-package card once the package layout has
        // children.
        return parcel to await { parcel.findViewById<LinearLayout>(R.id.ll_package_layout).takeIf { it.childCount > 0 }?.getChildAt(0) }
    }

    @Test
    fun aPackagesSubPackageCardShowsItsGoods() {
        val (_, sub) = packagePage()
        assertTrue(sub.withText("Nintendo Switch 有機ELモデル ホワイト")!!.isShown)
    }

    @Test
    fun aPackagesSubPackageOpensItsOrderWithItsGoodsFromDetails() {
        val (parcel, sub) = packagePage()
        assertEquals("包裹详情", parcel.text(R.id.tv_activity_title))

        sub.withText("详情")!!.performClick()
        val (_, id, data) = jumps.last()
        // The card's details button jumps to the order detail route with service completed and the
        // sub-package's order id.
        assertEquals(listOf(ME.ACTIVITY_ORDER_DETAIL, "completed", "50002"), listOf(id, data!!.getString("service"), data.getString("itemId")))
        val order = route<OrderDetailActivity>(id, data)
        assertNotNull(await { order.findViewById<LinearLayout>(R.id.ll_goods_layout).withText("Nintendo Switch 有機ELモデル ホワイト") })
    }

    @Test
    fun orderDetailShowsTheConsigneeAndTheButtonsOfItsState() {
        val activity = route<OrderDetailActivity>(ME.ACTIVITY_ORDER_DETAIL, bundle("service" to "unDelivery", "itemId" to "50001"))
        // The consignee name is empty until the order loads, so it is awaited before it is
        // compared.
        await { activity.text(R.id.tv_name).ifEmpty { null } }
        assertEquals("王爱丽", activity.text(R.id.tv_name))
        assertNotNull(activity.findViewById<LinearLayout>(R.id.ll_button_layout).withText("去发货"))
    }

    @Test
    fun aRefundNeedsAReasonAndThenShowsInTheRefundList() {
        val order = BackendServer.store.accounts.first().asJsonObject.getAsJsonArray("orders")[0].asJsonObject
        // 50001 is set to purchasing with amount 3 before the page opens, so a refund is offered
        // and the list later counts 3 items.
        order.addProperty("status", "purchasing")
        order.getAsJsonArray("items")[0].asJsonObject.addProperty("amount", 3)
        val refund = route<RefundApplicationActivity>(ME.ACTIVITY_REFUND_APPLICATION, bundle("itemId" to "50001"))
        await { if (refund.findViewById<LinearLayout>(R.id.ll_goods_layout).childCount > 0) true else null }
        assertEquals("请选择退款原因", toastOf { refund.commit() })
        refund.findViewById<TextView>(R.id.tv_refund_why).performClick()
        // Idling lets the reason dialog's list be populated before the row helper lays it out.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_why).row(0).performClick()
        assertEquals("申请成功", toastOf { refund.commit() })
        // A successful commit toasts and finishes the page.
        assertTrue(refund.isFinishing)

        val list = route<CancelOrderActivity>(ME.ACTIVITY_CANCEL_ORDER)
        // The first fragment is the tab where the pending refund is listed.
        val rows = list.supportFragmentManager.fragments.filterIsInstance<CancelOrderFragment>()[0]
            .requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        await { if (rows.adapter!!.itemCount > 0) true else null }
        val row = rows.row(0)
        assertEquals(listOf("订单编号:50001", "待退款"), listOf(R.id.tv_cancel_order_number, R.id.tv_cancel_state_tip).map { row.findViewById<TextView>(it).text.toString() })
        assertNotNull(row.findViewById<LinearLayout>(R.id.ll_content).withText("ドラゴンボール 全42巻セット"))
        // The three items come from the amount set on the order above.
        assertEquals("共3件商品", row.findViewById<TextView>(R.id.tv_goods_number).text.toString())
        row.performClick()
        val detailBundle = jumps.last().third!!
        // The row's jump names the order in service_id, which the cancel detail page loads by.
        assertEquals("50001", detailBundle.getString("service_id"))
        val detail = route<CancelOrderDetailActivity>(ME.ACTIVITY_CANCEL_ORDER_DETAIL, detailBundle)
        await { detail.text(R.id.tv_cancel_state).ifEmpty { null } }
        assertEquals("退款中...", detail.text(R.id.tv_cancel_state))
    }

    @Test
    fun aCancelledOrderShowsNothingRefunded() {
        // A cancelled 50001 appears on the second tab, fragment 1.
        BackendServer.store.accounts.first().asJsonObject.getAsJsonArray("orders")[0].asJsonObject.addProperty("status", "cancelled")
        val list = route<CancelOrderActivity>(ME.ACTIVITY_CANCEL_ORDER)
        val rows = list.supportFragmentManager.fragments.filterIsInstance<CancelOrderFragment>()[1]
            .requireView().findViewById<RecyclerView>(R.id.rv_order_list)
        await { if (rows.adapter!!.itemCount > 0) true else null }
        rows.row(0).performClick()
        val detail = route<CancelOrderDetailActivity>(ME.ACTIVITY_CANCEL_ORDER_DETAIL, jumps.last().third)
        val info = await { detail.findViewById<LinearLayout>(R.id.ll_info_layout).takeIf { it.childCount > 0 } }
        // The first info row must read zero refunded for the cancelled order.
        assertEquals("0.00元", info.getChildAt(0).findViewById<TextView>(R.id.tv_info_value).text.toString())
    }
}
