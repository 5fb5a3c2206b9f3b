/*
 * Checks DialogProvider's confirm, tip and choice dialogs by clicking their views in a Robolectric
 * activity and recording what each callback receives. The helpers read the latest dialog, fetch
 * views by id, and collect the text under each ClickableSpan. This lets tests assert on link
 * labels and fire the links directly. Most tests reopen a dialog for each button they check.
 */
package com.pelmerio.app_base.dialog.provider

import android.app.Dialog
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.pelmerio.app_base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogProviderTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val provider = DialogProvider.getInstance()

    /**
     * Read again on every use, since each show call opens a new dialog.
     */
    private val dialog: Dialog get() = ShadowDialog.getLatestDialog()
    private fun <T : View> view(id: Int): T = dialog.findViewById<T>(id)!!
    private fun click(id: Int) = view<View>(id).performClick()
    private fun text(id: Int) = view<TextView>(id).text.toString()
    /**
     * Returns the text that each ClickableSpan covers, in the order getSpans gives them. The
     * TextView's text must be a Spanned.
     */
    private fun links(id: Int): List<String> {
        val content = view<TextView>(id).text as Spanned
        return content.getSpans(0, content.length, ClickableSpan::class.java).map {
            content.subSequence(content.getSpanStart(it), content.getSpanEnd(it)).toString()
        }
    }

    @Test
    fun confirmDialogsReportOkAsTrueAndCancelAsFalse() {
        // Each entry opens one dialog when given its callback, so the loop can run every dialog
        // through the same ok-then-cancel sequence.
        val shows: List<((Boolean) -> Unit) -> Unit> = listOf(
            { provider.showAuthNameDialog(activity, it) },
            { provider.showDeleteAddressDialog(activity, it) },
            { provider.showClearChcheDialog(activity, it) },
            { provider.showCancelPackageDialog(activity, it) },
            { provider.showCancelOrderDialog(activity, it) },
            { provider.showBindPhoneDialog(activity, "bind", it) },
            { provider.showBindEmailDialog(activity, "bind", it) },
            { provider.showDeleteFootprintDialog(activity, "delete", it) },
            { provider.showCancelLadingBuyOrderDialog(activity, "cancel", it) },
            { provider.showCancelCreditTipDialog(activity, "credit", true, it) },
            { provider.showConfirmOrderDialog(activity, "received?", it) },
        )
        for (show in shows) {
            // A fresh list for each dialog. Ok must report true and close the dialog, then cancel
            // on the reopened dialog must report false.
            val results = mutableListOf<Boolean>()
            show { results.add(it) }
            click(R.id.tv_ok)
            assertFalse(dialog.isShowing)
            show { results.add(it) }
            click(R.id.tv_cancel)
            assertEquals(listOf(true, false), results)
        }
    }

    @Test
    fun splashDialogLinksOpenBothTermsAndAgreeReportsTrue() {
        val opened = mutableListOf<String>()
        var agreed: Boolean? = null
        // The callbacks are agree, privacy and terms, in that order.
        provider.showSplashDialog(activity, { agreed = it }, { opened.add("privacy") }, { opened.add("terms") })
        val content = view<TextView>(R.id.tv_content).text as Spanned
        val spans = content.getSpans(0, content.length, ClickableSpan::class.java)
        // Firing every span calls both link callbacks, and the expected order, privacy then terms,
        // matches the link texts.
        spans.forEach { it.onClick(view(R.id.tv_content)) }

        assertEquals(
            listOf(activity.getString(R.string.other_user_privacy_agreement), activity.getString(R.string.other2_third_party_terms)),
            links(R.id.tv_content)
        )
        assertEquals(listOf("privacy", "terms"), opened)
        assertEquals(activity.getString(R.string.other2_agreement), text(R.id.tv_agreement_content))
        // Ok passes true to the agree callback.
        click(R.id.tv_ok)
        assertEquals(true, agreed)
    }

    @Test
    fun agreementDialogLinkOpensThePolicyAndDisagreeReportsFalse() {
        var opened = false
        var agreed: Boolean? = null
        // One link, to the privacy agreement. Firing it calls the open callback, and cancel passes
        // false.
        provider.showAgreementDialog(activity, { agreed = it }, { opened = true })
        assertEquals(listOf(activity.getString(R.string.other_user_privacy_agreement)), links(R.id.tv_content))
        val content = view<TextView>(R.id.tv_content).text as Spanned
        content.getSpans(0, content.length, ClickableSpan::class.java)[0].onClick(view(R.id.tv_content))
        click(R.id.tv_cancel)
        assertTrue(opened)
        assertEquals(false, agreed)
    }

    @Test
    fun tipDialogsCallOkAndOnlyTheSecondOverloadCallsCancel() {
        val calls = mutableListOf<String>()
        // In this call the cancel button is hidden, ok takes the given label, and ok runs the
        // single callback.
        provider.showTipDialog(activity, "update failed", "browser", "cancel", false, false) { calls.add("ok") }
        assertEquals(View.GONE, view<View>(R.id.tv_cancel).visibility)
        assertEquals("browser", text(R.id.tv_ok))
        click(R.id.tv_ok)
        // The overload with two callbacks sends cancel to the second one, so only cancel2 is
        // recorded.
        provider.showTipDialog(activity, "added", "submit", "keep adding", true, true, { calls.add("ok2") }, { calls.add("cancel2") })
        click(R.id.tv_cancel)
        // Cancel on the offer tip records nothing; only its ok runs the callback, so "offer"
        // appears once.
        provider.showIYahooOfferTipDialog(activity, "offer") { calls.add("offer") }
        click(R.id.tv_cancel)
        provider.showIYahooOfferTipDialog(activity, "offer") { calls.add("offer") }
        click(R.id.tv_ok)
        // The settlement notice hides cancel and passes true on ok.
        provider.showPackageSettlementDialog(activity, "notice") { calls.add("notice $it") }
        assertEquals(View.GONE, view<View>(R.id.tv_cancel).visibility)
        click(R.id.tv_ok)
        assertEquals(listOf("ok", "cancel2", "offer", "notice true"), calls)
    }

    @Test
    fun collectionDialogsReportTheTappedEntry() {
        val picked = mutableListOf<Int>()
        // The set dialog shows the given text and reports 0 when that text is tapped.
        provider.showSetCollectionDialog(activity, "special") { picked.add(it) }
        assertEquals("special", text(R.id.tv_set_collection))
        click(R.id.tv_set_collection)
        // The cancel-collection variant hides the set row and reports 1 from its own entry.
        provider.showCancelCollectionDialog(activity, "remove") { picked.add(it) }
        assertEquals(View.GONE, view<View>(R.id.tv_set_collection).visibility)
        click(R.id.tv_cancel_collection)
        // The delete-or-collect variant labels the set row with the delete string. Its cancel
        // closes the dialog without reporting, so picked is [0, 1].
        provider.showDeteleOrCollectionGoodDialog(activity) { picked.add(it) }
        assertEquals(activity.getString(R.string.shopping_cart_delete), text(R.id.tv_set_collection))
        click(R.id.tv_cancel)
        assertFalse(dialog.isShowing)
        assertEquals(listOf(0, 1), picked)
    }

    @Test
    fun detailMoreDialogReportsTheOperationOrCancel() {
        val calls = mutableListOf<String>()
        // Feedback reports 3 and the source-station entry reports 0, while cancel runs the
        // separate cancel callback.
        provider.showDetailMoreDialog(activity, { calls.add("op $it") }, { calls.add("cancel") })
        click(R.id.tv_feedback)
        provider.showDetailMoreDialog(activity, { calls.add("op $it") }, { calls.add("cancel") })
        click(R.id.tv_to_source_station)
        provider.showDetailMoreDialog(activity, { calls.add("op $it") }, { calls.add("cancel") })
        click(R.id.tv_cancel)
        assertEquals(listOf("op 3", "op 0", "cancel"), calls)
    }

    @Test
    fun jumpWebRemindDialogPassesTheDoNotAskAgainChoice() {
        val calls = mutableListOf<String>()
        provider.showJumpWebRemindDialog(activity, "https://shop.example/item", { calls.add("ok $it") }, { calls.add("cancel") })
        assertEquals("https://shop.example/item", text(R.id.tv_web_link))
        // Ticking the box before ok makes ok report true; cancel runs the cancel callback instead.
        view<CheckBox>(R.id.cb_ask_show_web_remind_dialog).isChecked = true
        click(R.id.tv_ok)
        provider.showJumpWebRemindDialog(activity, "https://shop.example/item", { calls.add("ok $it") }, { calls.add("cancel") })
        click(R.id.tv_cancel)
        assertEquals(listOf("ok true", "cancel"), calls)
    }

    @Test
    fun buyTipDialogContinuesOnlyOnOk() {
        var continued = 0
        provider.showBuyTipDialog(activity) { continued++ }
        // Cancel does not continue and ok continues once, so the count is 1.
        click(R.id.tv_cancel)
        provider.showBuyTipDialog(activity) { continued++ }
        click(R.id.tv_ok)
        assertEquals(1, continued)
    }

    @Test
    fun rapidDeliveryDialogShowsTheHtmlTipAndConfirms() {
        var confirmed = false
        provider.showRapidDeliveryDialog(activity, "<b>fast</b> delivery") { confirmed = true }
        // The tip is rendered as HTML, so the tags are gone from the shown text.
        assertEquals("fast delivery", text(R.id.tv_tip_content))
        click(R.id.tv_ok)
        assertTrue(confirmed)
    }

    @Test
    fun mercariRapidTipDialogNeedsTheTermsTicked() {
        var confirmed = false
        provider.showMercariRapidTipDialog(activity, "tip") { confirmed = true }
        // Ok with the terms box unticked neither confirms nor closes the dialog; once the box is
        // ticked, ok confirms.
        click(R.id.tv_ok)
        assertFalse(confirmed)
        assertTrue(dialog.isShowing)
        view<CheckBox>(R.id.cb_state).isChecked = true
        click(R.id.tv_ok)
        assertTrue(confirmed)
    }

    @Test
    fun yahooInstructionsDialogOpensFeeDetailsAndBidsOnlyWhenTicked() {
        val calls = mutableListOf<String>()
        provider.showYahooInstructionsDialog(activity, { calls.add("fees") }, { calls.add("bid") })
        // The single link's text is the fee-details string in angle brackets. Firing it opens the
        // fees, and ok bids only after the box is ticked.
        assertEquals(listOf("<" + activity.getString(R.string.other2_click_fee_details) + ">"), links(R.id.tv_content))
        val content = view<TextView>(R.id.tv_content).text as Spanned
        content.getSpans(0, content.length, ClickableSpan::class.java)[0].onClick(view(R.id.tv_content))
        click(R.id.tv_ok)
        view<CheckBox>(R.id.cb_state).isChecked = true
        click(R.id.tv_ok)
        assertEquals(listOf("fees", "bid"), calls)
    }

    @Test
    fun goodDetailTipDialogListsTheRemindersAndCancelReportsFalse() {
        var result: Boolean? = null
        provider.showGoodDetailTipDialog(activity, arrayListOf("first", "second")) { result = it }
        // One row per reminder, in order; cancel reports false.
        val rows = view<LinearLayout>(R.id.ll_contet)
        assertEquals(2, rows.childCount)
        assertEquals("second", rows.getChildAt(1).findViewById<TextView>(R.id.rtv_content).text.toString())
        click(R.id.tv_cancel)
        assertEquals(false, result)
    }

    @Test
    fun invitationDialogReportsOkAsTrueAndBackAsFalse() {
        val results = mutableListOf<Boolean>()
        provider.showInvitationDialog(activity, "https://img.example/qr.png") { results.add(it) }
        // rtv_ok reports true, and the v_back view reports false.
        click(R.id.rtv_ok)
        provider.showInvitationDialog(activity, "https://img.example/qr.png") { results.add(it) }
        click(R.id.v_back)
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun yahooTipDialogShowsTitleAndContentAndConfirms() {
        var confirmed = false
        // The title is shown as given, while the content is rendered as HTML with the italic tags
        // dropped.
        provider.showIYahooTipDialog(activity, "Notice", "<i>bid</i> closed") { confirmed = true }
        assertEquals("Notice", text(R.id.tv_title))
        assertEquals("bid closed", text(R.id.tv_content))
        click(R.id.tv_ok)
        assertTrue(confirmed)
    }

    @Test
    fun yahooOfferGuideDialogLoadsTheGuideAndClosesItOnOk() {
        var confirmed = false
        provider.showYahooOfferGuideDialog(activity, "https://help.example/guide") { confirmed = true }
        val content = view<ViewGroup>(R.id.ll_content)
        // The guide is a WebView added as the first child of ll_content and loaded with the URL.
        // Ok confirms and removes it, leaving ll_content empty.
        assertEquals("https://help.example/guide", shadowOf(content.getChildAt(0) as WebView).lastLoadedUrl)
        click(R.id.tv_ok)
        assertTrue(confirmed)
        assertEquals(0, content.childCount)
    }

    @Test
    fun editClearanceInfoDialogNeedsNameAndIdNumber() {
        var saved: Pair<String, String>? = null
        provider.showEditClearanceInfoDialog(activity, null) { name, id -> saved = name to id }
        // An id number alone is not saved. Once a name is entered too, ok passes the name and the
        // id in that order.
        view<EditText>(R.id.edit_id).setText("110101199001011234")
        click(R.id.tv_ok)
        assertNull(saved)
        view<EditText>(R.id.edit_name).setText("张三")
        click(R.id.tv_ok)
        assertEquals("张三" to "110101199001011234", saved)
    }

    @Test
    fun deleteLadingBuyOrderDialogDeletesOnlyOnDelete() {
        var deleted = 0
        provider.showDeleteLadingBuyOrderDialog(activity) { deleted++ }
        // Cancel does not delete; only the delete button does.
        click(R.id.tv_cancel)
        provider.showDeleteLadingBuyOrderDialog(activity) { deleted++ }
        click(R.id.tv_delete)
        assertEquals(1, deleted)
    }
}
