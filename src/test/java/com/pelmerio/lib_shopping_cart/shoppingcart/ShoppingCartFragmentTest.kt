/*
 * Checks the shopping-cart fragment against the backend for the account given to logIn. addCart
 * fills the cart through HomeModel before the fragment opens, and openCart attaches the fragment
 * and waits until the merchant list has the expected size. Goods rows sit in a nested list inside
 * each merchant row, so merchantRow lays out the outer list and goodsRow looks inside it. The
 * tests then drive selection, quantity, management mode, the swipe menu and login events, and read
 * the results from the adapter's data and the fragment's views.
 */
package com.pelmerio.lib_shopping_cart.shoppingcart

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.pelmerio.app_base.event.LogOutEvent
import com.pelmerio.app_base.event.LoginEvent
import com.pelmerio.app_base.event.RefreshCartEvent
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.view.empty.EmptyShoppingCartView
import com.pelmerio.lib_shopping_cart.R
import com.pelmerio.lib_shopping_cart.shoppingcart.adapter.MerchantsAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.await
import testing.logIn
import testing.startBackend

@RunWith(RobolectricTestRunner::class)
class ShoppingCartFragmentTest {
    /**
     * Set again by each openCart; text, list and adapter all read through it, so openCart has to
     * run first.
     */
    private lateinit var fragment: ShoppingCartFragment

    @Before
    fun setUp() {
        startBackend()
        // Logs in with the account given here rather than the default one, so every test begins
        // from this account's cart.
        logIn("bob@example.com", "bob12345")
    }

    @After
    fun tearDown() {
        BackendServer.stop()
    }

    private fun addCart(goodsId: String, site: String) {
        var added: Boolean? = null
        // added stays null if the request fails, because only the success callback sets it.
        HomeModel().addCart(goodsId, site, "", HashMap(), onSuccess = { added = true })
        await { added }
    }

    private fun openCart(merchants: Int): MerchantsAdapter {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = ShoppingCartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // An empty cart is reached only once the empty view is attached, not merely when the data
        // is empty.
        await { adapter().takeIf { it.data.size == merchants && (merchants > 0 || it.hasEmptyView()) } }
        return adapter()
    }

    private fun adapter() = list().adapter as MerchantsAdapter
    private fun list() = fragment.requireView().findViewById<RecyclerView>(R.id.rv_goods_list)
    private fun text(id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()
    private fun merchantRow(position: Int): View {
        // An exact 1080 by 4000 size lets both merchant rows lay out, so positions 0 and 1 both
        // have view holders.
        list().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list().layout(0, 0, 1080, 4000)
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }
    /**
     * Returns the first goods row of that merchant; every merchant here holds a single goods.
     */
    private fun goodsRow(position: Int): View = merchantRow(position).findViewById<RecyclerView>(R.id.srv_goods)
        .findViewHolderForAdapterPosition(0)!!.itemView

    @Test
    fun cartFilledThroughAddCartIsListedByMerchant() {
        addCart("m10002", "mercari")
        addCart("s30001", "surugaya")
        val adapter = openCart(2)
        // Merchants are listed in this order whatever order the goods were added in.
        assertEquals(listOf("駿河屋 本店", "カードショップ星"), adapter.data.map { it.header!!.merchant_name })
        // Row 1 is the goods added first, at 8,500.
        assertEquals("ポケモンカード 151 BOX シュリンク付き", goodsRow(1).findViewById<TextView>(R.id.tv_goods_name).text.toString())
        assertEquals("8,500", goodsRow(1).findViewById<TextView>(R.id.tv_goods_price).text.toString())
    }

    @Test
    fun selectingAMerchantTotalsItsGoodsThroughCalFee() {
        addCart("m10002", "mercari")
        openCart(1)
        merchantRow(0).findViewById<View>(R.id.img_selected_state).performClick()
        // 8500 yen of goods plus the stand-in's 5% service fee
        await { text(R.id.tv_selected_price_jpy).takeIf { it == "8,925" } }
        // The selected count ends with " 1", whatever label comes before it.
        assertTrue(text(R.id.tv_selected_number).endsWith(" 1"))
        // a row per fee line plus the summary row, each through ViewPriceInfoBinding
        val rows = fragment.requireView().findViewById<LinearLayout>(R.id.ll_price_info_layout)
        // One goods line and one fee line, plus the summary, give three rows.
        assertEquals(3, rows.childCount)
        // The first row's inner layout holds its amount as the second child.
        assertEquals("8,500日元", ((rows.getChildAt(0) as LinearLayout).getChildAt(0) as LinearLayout).getChildAt(1).let { (it as TextView).text.toString() })

        fragment.requireView().findViewById<View>(R.id.tv_fee_detail).performClick()
        // Tapping the fee details shows the detail background.
        await { fragment.requireView().findViewById<View>(R.id.rl_bg).takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun quantityGoesUpAndDownButNotBelowOne() {
        addCart("m10002", "mercari")
        val adapter = openCart(1)
        // The good is kept as an object from the adapter's data, and the test awaits changes to
        // its amount.
        val good = adapter.data[0].body[0]
        goodsRow(0).findViewById<View>(R.id.img_add_number).performClick()
        await { good.amount.takeIf { it == 2 } }
        goodsRow(0).findViewById<View>(R.id.img_reduction_number).performClick()
        await { good.amount.takeIf { it == 1 } }
        // the server refuses 0: the row keeps its amount
        goodsRow(0).findViewById<View>(R.id.img_reduction_number).performClick()
        // The refusal shows as a toast, after which the amount and the shown number must both
        // still be 1.
        await { ShadowToast.getLatestToast() }
        assertEquals(1, good.amount)
        assertEquals("1", goodsRow(0).findViewById<TextView>(R.id.tv_good_number).text.toString())
    }

    @Test
    fun managementModeMovesToFavouritesAndDeletes() {
        addCart("m10002", "mercari")
        addCart("s30001", "surugaya")
        val adapter = openCart(2)
        fragment.requireView().findViewById<View>(R.id.tv_manager).performClick()
        // The management bar must become visible before the collection and delete buttons are
        // tapped.
        await { fragment.requireView().findViewById<View>(R.id.rl_management_goods_layout).takeIf { it.visibility == View.VISIBLE } }

        // Selects the first merchant, so moving it to favourites leaves only the other merchant.
        merchantRow(0).findViewById<View>(R.id.img_selected_state).performClick()
        fragment.requireView().findViewById<View>(R.id.rtv_selected_goods_collection).performClick()
        await { adapter.data.takeIf { it.size == 1 } }
        assertEquals("カードショップ星", adapter.data[0].header!!.merchant_name)

        merchantRow(0).findViewById<View>(R.id.img_selected_state).performClick()
        fragment.requireView().findViewById<View>(R.id.rtv_selected_goods_delete).performClick()
        await { adapter.data.takeIf { it.isEmpty() } }
        // Once the cart is empty, a refresh must also attach the empty view.
        EventBus.getDefault().post(RefreshCartEvent())
        await { adapter.takeIf { it.hasEmptyView() && it.data.isEmpty() } }
    }

    @Test
    fun longPressDeletesAndTheSwipeMenuMovesToFavourites() {
        addCart("m10002", "mercari")
        addCart("s30001", "surugaya")
        val adapter = openCart(2)
        // SwipeRecyclerView wraps each row in its menu layout; the long press is on the row itself
        goodsRow(0).findViewById<ViewGroup>(com.yanzhenjie.recyclerview.x.R.id.swipe_content).getChildAt(0).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.pelmerio.app_base.R.id.tv_set_collection).performClick()
        await { adapter.data.takeIf { it.size == 1 } }

        val goods = merchantRow(0).findViewById<SwipeRecyclerView>(R.id.srv_goods)
        // Opening the right menu of the first goods row lays out the menu items, so swipe_right
        // can be read.
        goods.smoothOpenRightMenu(0)
        // the second menu item is "move to favourites"
        val menu = goods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(com.yanzhenjie.recyclerview.x.R.id.swipe_right)
        menu.getChildAt(1).performClick()
        await { adapter.data.takeIf { it.isEmpty() } }
    }

    @Test
    fun emptyCartShowsTheEmptyViewAndFollowsLoginAndLogout() {
        val adapter = openCart(0)
        // An empty cart's empty layout wraps an EmptyShoppingCartView.
        assertTrue(adapter.emptyLayout!!.getChildAt(0) is EmptyShoppingCartView)

        addCart("m10002", "mercari")
        // LoginEvent makes the fragment load the cart again and find the goods just added.
        EventBus.getDefault().post(LoginEvent())
        await { adapter.data.takeIf { it.size == 1 } }

        EventBus.getDefault().post(LogOutEvent())
        // LogOutEvent is checked without await: the fragment must clear the cart and reset the
        // selected total to "0" straight away.
        assertTrue(adapter.data.isEmpty() && adapter.emptyLayout!!.getChildAt(0) is EmptyShoppingCartView)
        assertEquals("0", text(R.id.tv_selected_price_jpy))
    }
}
