/*
 * Drives the lading-buy request screens under Robolectric against the in-process backend and
 * judges each screen by the jump it records, the toasts it shows and what it writes to the store.
 * A test opens a screen through route with a bundle and clicks a row or button. It then takes the
 * last entry of jumps (model, route id, bundle) and routes that into the next screen, so screens
 * chain the way the app would navigate. Anything loaded later is polled with await on a block that
 * stays null until ready. The ready value becomes the result, which is why readiness checks are
 * turned into values with takeIf.
 */
package com.pelmerio.me.activity.ladingbuy

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.list
import backend.objs
import backend.s
import com.google.gson.JsonParser
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelmerio.app_base.routing.RoutingConfig.ME
import com.pelmerio.me.MeScreenTest
import com.pelmerio.me.R
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyApplyRefundActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.toastOf

/** A list row that the adapter has bound and laid out, so that clicks on it find their position. */
internal fun rowReady(row: View) = (row.parent as RecyclerView).getChildAdapterPosition(row) != RecyclerView.NO_POSITION

/** Alice's lading-buy requests (seed: Q70001 purchasing at Mercari, Q70002 unpaid and paused at Amazon): lists, detail, refund, cancel, edit. */
@RunWith(RobolectricTestRunner::class)
class LadingBuyOrdersTest : MeScreenTest() {

    /** The first row, laid out, showing this text in the list of one of the screen's fragments (its pager adds them once its tabs load). */
    private fun row(screen: FragmentActivity, text: String) = await {
        // Searches every attached fragment, because the pager creates its pages only after its
        // tabs load. A row counts only if it contains the text and already has an adapter
        // position, so a click on it is not lost.
        screen.supportFragmentManager.fragments.firstNotNullOfOrNull { f ->
            f.view?.findViewById<RecyclerView>(R.id.rv_order_list)?.getChildAt(0)?.takeIf { it.withText(text) != null && rowReady(it) }
        }
    }

    /**
     * Yields the latest dialog only once it is showing, so a dialog still being set up is never
     * read.
     */
    private fun dialog() = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    /**
     * The detail's button bar is filled only after the order loads, because its buttons depend on
     * the order's state; this waits until it has children.
     */
    private fun buttons(detail: LadingBuyOrderDetailActivity) =
        await { detail.findViewById<LinearLayout>(R.id.ll_button_layout).takeIf { it.childCount > 0 } }

    @Test
    fun aPurchasingRequestIsRefundedFromItsDetailAndTheRefundIsListed() {
        // Tab index 2 is the tab on which the purchasing request's row appears.
        val orders = route<LadingBuyOrderActivity>(ME.ACTIVITY_LADING_BUY_ORDER, Bundle().apply { putInt("index", 2) })
        row(orders, "Mercari").performClick()
        // The row click only records a jump; its parts are model, route id and bundle, and the
        // bundle is replayed into the next screen below.
        val (_, detailId, detailData) = jumps.last()
        assertEquals(listOf(ME.ACTIVITY_LADING_BUY_ORDER_DETAIL, "purchasing", "Q70001"),
            listOf(detailId, detailData!!.getString("details_service"), detailData.getString("details_id")))

        val detail = route<LadingBuyOrderDetailActivity>(detailId, detailData)
        // The refund button is found by its label in the bar built for the purchasing state.
        buttons(detail).withText("申请退款")!!.performClick()
        assertEquals("订单编号:Q70001", detail.text(R.id.tv_copy_order_number))
        val (_, refundId, refundData) = jumps.last()
        assertEquals(ME.ACTIVITY_LADING_BUY_APPLY_REFUND to "Q70001", refundId to refundData!!.getString("order_id"))

        val refund = route<LadingBuyApplyRefundActivity>(refundId, refundData)
        val why = refund.findViewById<TextView>(R.id.tv_refund_why)
        // Waits for the refund page's content layout to be filled, so the page has loaded before
        // anything is committed.
        await { refund.findViewById<LinearLayout>(R.id.ll_web_layout).takeIf { it.childCount > 0 } }
        // Committing before a reason is chosen must be refused with a toast asking for a refund
        // reason.
        assertEquals("请选择退款原因", toastOf { refund.commit(why) })
        why.performClick()
        val reasons = dialog().findViewById<RecyclerView>(R.id.rv_why)
        // The reason list binds after the dialog appears, so its first row is awaited before it is
        // clicked.
        await { reasons.takeIf { it.childCount > 0 } }.getChildAt(0).performClick()
        // Picking the first reason writes its text back into the reason field, and the next commit
        // then succeeds.
        assertEquals("不想要了", why.text.toString())
        assertEquals("提交成功", toastOf { refund.commit(why) })

        val failures = route<LadingBuyFailureOrderActivity>(ME.ACTIVITY_LADING_BUY_FAILURE_ORDER)
        // After the refund, the request shows in the failure-order list, and its row carries the
        // refunding state text.
        val refunded = row(failures, "退款中")
        assertEquals("随心购商品号：Q70001", refunded.findViewById<TextView>(R.id.tv_apply_order_number).text.toString())
        refunded.performClick()
        val (_, pageId, pageData) = jumps.last()
        // The bundle tells the failure detail page which kind of failure to load, here a refund.
        assertEquals("退款", pageData!!.getString("failure_type"))
        val page = route<LadingBuyFailureOrderDetailActivity>(pageId, pageData)
        // The state text is empty until the page loads, so ifEmpty maps empty to null and keeps
        // await polling.
        assertEquals("退款中", await { page.text(R.id.tv_failure_state).ifEmpty { null } })
    }

    @Test
    fun anUnpaidRequestIsCancelledFromItsDetailAndLeavesTheList() {
        val orders = route<LadingBuyOrderActivity>(ME.ACTIVITY_LADING_BUY_ORDER, Bundle().apply { putInt("index", 1) })
        // The list is kept before the cancel, so its adapter can be checked after the detail's
        // cancel empties it.
        val list = row(orders, "Amazon").parent as RecyclerView
        // The detail is opened directly, with the same service and id keys that a row click puts
        // in its bundle.
        val detail = route<LadingBuyOrderDetailActivity>(ME.ACTIVITY_LADING_BUY_ORDER_DETAIL, Bundle().apply {
            putString("details_service", "unpaid"); putString("details_id", "Q70002")
        })
        buttons(detail).withText("重新编辑")!!.performClick()
        // The edit button only records a jump carrying the order id, so the detail stays open for
        // its cancel button.
        assertEquals(ME.ACTIVITY_LADING_BUY_EDIT_ORDER to "Q70002", jumps.last().second to jumps.last().third!!.getString("order_id"))
        buttons(detail).withText("取消订单")!!.performClick()
        // The cancel needs the dialog's confirm before it is sent.
        dialog().findViewById<View>(R.id.tv_ok).performClick()
        // Polls the store until the request's status reads cancelled.
        await { BackendServer.store.accounts.objs[0].list("requests").objs.first { it.s("request_id") == "Q70002" }.s("status").takeIf { it == "cancelled" } }
        // The tab's list must end with no rows once the cancelled request leaves it.
        await { (list.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.isEmpty() } }
    }

    @Test
    fun anUnpaidRequestIsSettledFromItsPayButton() {
        val orders = route<LadingBuyOrderActivity>(ME.ACTIVITY_LADING_BUY_ORDER, Bundle().apply { putInt("index", 1) })
        // The pay button on the list row leads to settlement directly, without opening the detail.
        row(orders, "Amazon").withText("去支付")!!.performClick()
        // Only a last jump to the settlement route counts, and its bundle is the result.
        val data = await { jumps.lastOrNull()?.takeIf { it.second == ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT }?.third }
        // With the 990 fee shown on the edit screen, 19800 + 990 = 20790, and 20790 × 0.048 =
        // 997.92, the RMB total checked next.
        assertEquals(listOf("Q70002"), data.getStringArrayList("request_cart_ids"))
        // 19800 yen and a 5 % fee at 0.048
        assertEquals("997.92", JsonParser.parseString(data.getString("info_data")).asJsonObject.get("totalAmountRmb").asString)
    }

    @Test
    fun aPausedRequestIsEditedAndSavedBackToTheOrderList() {
        val orders = route<LadingBuyOrderActivity>(ME.ACTIVITY_LADING_BUY_ORDER, Bundle().apply { putInt("index", 1) })
        row(orders, "Amazon").withText("重新编辑")!!.performClick()
        val (_, editId, editData) = jumps.last()
        assertEquals(ME.ACTIVITY_LADING_BUY_EDIT_ORDER to "Q70002", editId to editData!!.getString("order_id"))
        val edit = route<LadingBuyEditOrderActivity>(editId, editData)
        // The site name fills in only after the order loads, so it is awaited before the header
        // and items are read.
        await { edit.text(R.id.tv_web_site_name).ifEmpty { null } }
        assertEquals("Amazon", edit.text(R.id.tv_web_site_name))
        assertEquals("暂停理由\n商品价格已变动，请确认单价", edit.text(R.id.tv_header_tip_content))
        val item = await { edit.findViewById<RecyclerView>(R.id.rv_order_list).getChildAt(0) }
        // 990 is 5 % of the 19800 item price, the fee used in the settlement total above.
        assertEquals("990", item.findViewById<TextView>(R.id.tv_good_poundage).text.toString())
        item.findViewById<EditText>(R.id.edit_note).setText("送礼用")
        assertEquals("编辑完成", toastOf { edit.commit(edit.findViewById(R.id.rtv_right_button), "save") })
        // The note lands in the first item of the second stored request, the paused one in the
        // seed.
        assertEquals("送礼用", BackendServer.store.accounts.objs[0].list("requests").objs[1].list("items").objs[0].s("productRemark"))
        val (_, id, data) = jumps.last()
        // Saving returns to the order list on tab 2, not on the tab 1 it started from.
        assertEquals(ME.ACTIVITY_LADING_BUY_ORDER to 2, id to data!!.getInt("index"))
    }
}
