/*
 * Fills in the new-address form field by field and watches its checks fail in order. It then picks
 * the area and city from the selection dialog, saves, and makes the new address the default in the
 * address list. The private helpers find rows by their visible text, so the test does not depend
 * on list positions.
 */
package com.pelmerio.me

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.me.activity.AddAndEditAddressActivity
import com.pelmerio.me.activity.addressmanager.AddressManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.toastOf

@RunWith(RobolectricTestRunner::class)
class AddressTest : MeScreenTest() {

    /** Picks the entry with this name in the latest select dialog's list. */
    private fun pick(name: String) =
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_area_select)?.withText(name) }.performClick()

    /** The list row (swipe menu layout) showing this recipient. */
    private fun AddressManagerActivity.row(recipient: String): View? =
        findViewById<RecyclerView>(R.id.rv_address_list).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.withText(recipient) != null }
        }

    @Test
    fun anAddressAddedIsListedAndCanBeMadeDefault() {
        val form = route<AddAndEditAddressActivity>(RoutingConfig.ME.ACTIVITY_ADD_AND_EDIT_ADDRESS)
        // With the form empty, the recipient's name is checked first.
        assertEquals(form.getString(R.string.other3_complete_recipien_name), toastOf { form.addAddress() })
        form.type(R.id.edit_name, "李雷")
        form.type(R.id.edit_phone_number, "13900000002")
        form.type(R.id.edit_address, "中关村大街1号")
        // With name, phone and street filled in, the area is the next thing required.
        assertEquals(form.getString(R.string.other3_complete_recipient_area), toastOf { form.addAddress() })
        // The area list loads after the dialog opens. Each poll calls toSelectArea again until the
        // dialog shows the entry.
        await { form.toSelectArea(); ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rv_area_select)?.withText("北京市") }
        pick("北京市")
        assertEquals("北京市", form.text(R.id.tv_countries))
        form.toSelectCity()
        // The city dialog steps from province to district in one list, so two picks fill the
        // label.
        pick("北京市")
        pick("海淀区")
        // Each picked part is followed by a space, which leaves one at the end.
        assertEquals("北京市 海淀区 ", form.text(R.id.tv_city))
        assertEquals(form.getString(R.string.other_add_successfully), toastOf { form.addAddress() })
        // The form closes with 102 after a successful save.
        assertEquals(102, shadowOf(form).resultCode)

        val list = route<AddressManagerActivity>(RoutingConfig.ME.ACTIVITY_ADDRESS_MANAGER)
        val added = await { list.row("李雷") }
        assertEquals(View.GONE, added.findViewById<View>(R.id.tv_address_state).visibility)
        (added.withText(list.getString(R.string.other2_set_default))!!.parent as View).performClick()
        await { list.row("李雷")?.findViewById<View>(R.id.tv_address_state)?.takeIf { it.visibility == View.VISIBLE } }
        // Only one address is the default, so the one that was default before loses its marker.
        assertEquals(View.GONE, list.row("王爱丽")!!.findViewById<View>(R.id.tv_address_state).visibility)
    }
}
