/*
 * Builds and shows the app's modal dialogs for callers and turns each button or item event into a
 * plain Kotlin callback. Each show method constructs a new dialog, chains its builder setters,
 * attaches a listener that passes the dialog's events to the caller's lambdas, and calls show().
 * The class keeps no fields, so nothing carries over from one call to the next. Several methods
 * first build a SpannableString whose span ranges come from the lengths of the pieces joined into
 * it, so the pieces and the offsets must change together. Most confirm prompts use TipDialog and
 * map its cancel and ok events to false and true.
 */
package com.pelmerio.app_base.dialog.provider

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.syledor.app_base.dialog.ladingbuypricedetail.LadingBuyPriceDetailDialog
import com.syledor.app_base.dialog.preferchoose.PreferChooseDialog
import com.pelmerio.app_base.R
import com.pelmerio.app_base.dialog.BuyTipDialog
import com.pelmerio.app_base.dialog.CollectionDialog
import com.pelmerio.app_base.dialog.ConfirmOrderDialog
import com.pelmerio.app_base.dialog.DeleteLadingBuyOrderDialog
import com.pelmerio.app_base.dialog.DetailMoreDialog
import com.pelmerio.app_base.dialog.EditClearanceInfoDialog
import com.pelmerio.app_base.dialog.GoodDetailTipDialog
import com.pelmerio.app_base.dialog.InvitationDialog
import com.pelmerio.app_base.dialog.JumpWebRemindDialog
import com.pelmerio.app_base.dialog.MercariRapidTipDialog
import com.pelmerio.app_base.dialog.RapidDeliveryDialog
import com.pelmerio.app_base.dialog.SplashDialog
import com.pelmerio.app_base.dialog.TipDialog
import com.pelmerio.app_base.dialog.YahooInstructionsDialog
import com.pelmerio.app_base.dialog.YahooOfferGuideDialog
import com.pelmerio.app_base.dialog.YahooTipDialog
import com.pelmerio.app_base.dialog.choosecoupons.ChooseCouponsDialog
import com.pelmerio.app_base.dialog.choosewhy.ChooseWhyDialog
import com.pelmerio.app_base.http.bean.me.CouponBean
import com.pelmerio.app_base.http.bean.me.lading_buy.LadingBuyOrderPriceInfoBean
import com.pelmerio.app_base.http.bean.me.lading_buy.PreferenceConfigBean
import com.pelmerio.app_base.http.bean.me.refund.RefundReasonBean

import java.util.ArrayList

/**
 * The class has no fields, so the shared instance and any new DialogProvider behave the same. Each
 * call owns only the dialog it creates.
 */
class DialogProvider {

        /**
         * Shows the first-launch consent dialog. The body holds two bracketed links:
         * openPrivacyAgreement opens the first agreement and openThirdPartyTerms opens the
         * third-party terms. selectClick receives false on disagree and true on agree.
         */
        fun showSplashDialog(
            context: Context,
            selectClick: (isSelect: Boolean) -> Unit,
            openPrivacyAgreement: () -> Unit,
            openThirdPartyTerms: () -> Unit
        ) {
            // The trailing space keeps the opening bracket from touching the last word. Every
            // later offset starts from agreement.length, so the length of this string, space
            // included, sets where the first bracket falls.
            val agreement = context.getString(R.string.other2_readfull_version) + " "
            // The first link text. Its length sets where the first link ends and where everything
            // after it begins.
            val user_privacy_agreement =
                context.getString(R.string.other_user_privacy_agreement)
            // as_well has a line break with spaces on both sides, so the second link starts on a
            // new line. Its full length, newline and spaces included, is added into every offset
            // after it.
            val as_well = " " + context.getString(R.string.other2_as_well_as) + " \n "
            val third_party_terms =
                context.getString(R.string.other2_third_party_terms)
            // The layout is: agreement, 《, first link text, 》, as_well, 《, second link text, 》.
            // Each bracket is one char, which is why the offsets below step by +1 around each
            // link. For example, an agreement of length 5 puts 《 at 5, a 4-char link at 6 until 10
            // and 》 at 10. An as_well of length 6 then covers 11 until 17, 《 sits at 17, and the
            // second link starts at 18.
            val msg = agreement + "《" + user_privacy_agreement + "》" + as_well + "《" + third_party_terms + "》"
            // The spans are attached to this SpannableString in place. Its text never changes, so
            // every range must stay within 0..msg.length, or setSpan throws.
            val content = SpannableString(msg)
            // The lead-in text uses the body color over 0 until agreement.length. That range
            // includes the trailing space.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
                0,
                0 + agreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colors only the one-char opening bracket at index agreement.length, which is why its
            // end is start + 1.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_f29f27)),
                0 + agreement.length,
                0 + agreement.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The clickable range covers only the link text between the brackets, so tapping a
            // bracket does nothing. A ClickableSpan only fires if the view showing the text passes
            // on link taps, and that depends on how SplashDialog displays the content.
            content.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openPrivacyAgreement.invoke()
                    }
                },
                0 + agreement.length + 1,
                0 + agreement.length + 1 + user_privacy_agreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This has the same range as the clickable span and gives the first link text the
            // accent color.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_f29f27)),
                0 + agreement.length + 1,
                0 + agreement.length + 1 + user_privacy_agreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Underlines the first link text over the same range, so the link looks tappable.
            content.setSpan(
                UnderlineSpan(),
                0 + agreement.length + 1,
                0 + agreement.length + 1 + user_privacy_agreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colors the first link's closing bracket, the single char right after the link text.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_f29f27)),
                0 + agreement.length + 1 + user_privacy_agreement.length,
                0 + agreement.length + 1 + user_privacy_agreement.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_f29f27)),
                0 + agreement.length + 1 + user_privacy_agreement.length,
                0 + agreement.length + 1 + user_privacy_agreement.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Switches the connector back to the body color. The range covers all of as_well,
            // including its newline and surrounding spaces.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
                0 + agreement.length + 1 + user_privacy_agreement.length + 1,
                0 + agreement.length + 1 + user_privacy_agreement.length + 1 + as_well.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colors the opening bracket of the second link, at the index right after as_well
            // ends.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_f29f27)),
                0 + agreement.length + 1 + user_privacy_agreement.length + 1 + as_well.length,
                0 + agreement.length + 1 + user_privacy_agreement.length + 1 + as_well.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second clickable range starts after agreement, the first link with both its
            // brackets, as_well, and the second opening bracket. That is why its start has four
            // length terms plus three +1 steps, one for each bracket before it.
            content.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openThirdPartyTerms.invoke()
                    }
                },
                0 + agreement.length + 1 + user_privacy_agreement.length + 1 + as_well.length + 1,
                0 + agreement.length + 1 + user_privacy_agreement.length + 1 + as_well.length + 1 + third_party_terms.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Accent color over exactly the second link's text, matching the clickable range
            // above.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_f29f27)),
                0 + agreement.length + 1 + user_privacy_agreement.length + 1 + as_well.length + 1,
                0 + agreement.length + 1 + user_privacy_agreement.length + 1 + as_well.length + 1 + third_party_terms.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Underlines the second link text over the same range as its click and color spans.
            content.setSpan(
                UnderlineSpan(),
                0 + agreement.length + 1 + user_privacy_agreement.length + 1 + as_well.length + 1,
                0 + agreement.length + 1 + user_privacy_agreement.length + 1 + as_well.length + 1 + third_party_terms.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colors the final closing bracket. Its end equals msg.length, so the spans reach the
            // very end of the message.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_f29f27)),
                0 + agreement.length + 1 + user_privacy_agreement.length + 1 + as_well.length + 1 + third_party_terms.length,
                0 + agreement.length + 1 + user_privacy_agreement.length + 1 + as_well.length + 1 + third_party_terms.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Cancel and touch-outside are both disabled, so selectClick is reached only through
            // the two buttons. The link spans call openPrivacyAgreement and openThirdPartyTerms
            // without closing the dialog.
            SplashDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.personal_info_disagree))!!
                .setOkMsg(context.getString(R.string.personal_info_agree))!!
                .setContent(content)!!
                .setAgreementContent(context.getString(R.string.other2_agreement))!!
                .setEvent(object : SplashDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * Shows the privacy consent prompt. The text has a large bold heading, a bold grey
         * paragraph and one bracketed link. Tapping the link runs click, and the two buttons
         * report the choice through selectClick as false or true.
         */
        fun showAgreementDialog(
            context: Context,
            selectClick: (isSelect: Boolean) -> Unit,
            click: () -> Unit
        ) {
            // Two newlines are added to the heading. The heading spans below use this padded
            // length, so they also cover the blank line before the paragraph.
            val personal_info_privacy_and_service =
                context.getString(R.string.personal_info_privacy_and_service) + "\n\n"
            val other_protect_your_legal_rights =
                context.getString(R.string.other_protect_your_legal_rights)
            val other_user_privacy_agreement =
                context.getString(R.string.other_user_privacy_agreement)
            // The text is heading, then paragraph, then the link wrapped in 《》. Unlike the splash
            // body there is no space before the opening bracket, so the bracket sits exactly at
            // heading.length + paragraph.length.
            val msg =
                personal_info_privacy_and_service + other_protect_your_legal_rights + "《" + other_user_privacy_agreement + "》"
            val content = SpannableString(msg)
            // Enlarges the heading relative to the rest of the title text, by the given factor of
            // about 1.14.
            content.setSpan(
                RelativeSizeSpan(1.1428571428571428.toFloat()),
                0,
                0 + personal_info_privacy_and_service.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The heading also gets the body color and, from the next span, bold type, over the
            // same padded range.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
                0,
                0 + personal_info_privacy_and_service.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                0 + personal_info_privacy_and_service.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The paragraph is grey and, from the next span, bold. Its range starts exactly where
            // the heading and its two newlines end. For example, a heading of 10 chars plus 2
            // newlines puts the paragraph at index 12.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_666666)),
                0 + personal_info_privacy_and_service.length,
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.setSpan(
                StyleSpan(Typeface.BOLD),
                0 + personal_info_privacy_and_service.length,
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colors the opening bracket at index heading.length + paragraph.length. It has a
            // one-char range.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_f29f27)),
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length,
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Clickable only over the agreement name, which starts one char after the bracket. The
            // span itself only calls click and does not close the dialog, so the caller can show
            // the agreement while the prompt stays open.
            content.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        click.invoke()
                    }
                },
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length + 1,
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length + 1 + other_user_privacy_agreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Accent color and, in the next span, an underline over exactly the clickable range.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_f29f27)),
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length + 1,
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length + 1 + other_user_privacy_agreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.setSpan(
                UnderlineSpan(),
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length + 1,
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length + 1 + other_user_privacy_agreement.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colors the closing bracket. Its end equals msg.length, so no part of the text is
            // left without a span.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_f29f27)),
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length + 1 + other_user_privacy_agreement.length,
                0 + personal_info_privacy_and_service.length + other_protect_your_legal_rights.length + 1 + other_user_privacy_agreement.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The styled text goes into the title slot through setTitle, not into a body setter.
            // Cancel and touch-outside are both off, so only a button can resolve the prompt.
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.personal_info_disagree))!!
                .setOkMsg(context.getString(R.string.personal_info_agree))!!
                .setTitle(content)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * A confirm prompt whose whole title is one resource string. selectClick gets true for
         * confirm and false for cancel.
         */
        fun showAuthNameDialog(
            context: Context,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            val msg = context.getString(R.string.other2_submit_verification)
            val content = SpannableString(msg)
            // The color and bold spans both cover 0 until msg.length. The whole string is the
            // title, so no offsets need to be computed.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
                0,
                msg.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                msg.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Every builder step ends in !!, so if any setter returned null, a
            // NullPointerException would be thrown at that point instead of the step being
            // skipped.
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.personal_info_confirm))!!
                .setTitle(content)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * Same pattern as showAuthNameDialog, but the ok button carries the delete label. true
         * means the user chose delete, and the deletion itself is left to the caller.
         */
        fun showDeleteAddressDialog(
            context: Context,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            val msg = context.getString(R.string.other2_delete_current_addr)
            val content = SpannableString(msg)
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
                0,
                msg.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                msg.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.shopping_cart_delete))!!
                .setTitle(content)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * A cache-clear confirm. ok uses the clear label and reports true, and cancel reports
         * false. Nothing is cleared here; the caller acts when it receives true.
         */
        fun showClearChcheDialog(
            context: Context,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            val msg = context.getString(R.string.settings_want_clear_cache)
            val content = SpannableString(msg)
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
                0,
                msg.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                msg.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.other_clear))!!
                .setTitle(content)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * Back press and outside taps can dismiss this dialog. cancel defaults to an empty lambda,
         * so callers may leave it out.
         */
        fun showDetailMoreDialog(
            context: Context,
            operation: (operation: Int) -> Unit,
            cancel: () -> Unit = {
            }
        ) {
            DetailMoreDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setEvent(object : DetailMoreDialog.SelectorListener {
                    // The Int chosen in DetailMoreDialog is passed through unchanged. What each
                    // value means is defined by that dialog.
                    override fun operation(type: Int) {
                        operation.invoke(type)
                    }

                    override fun cancel() {
                        cancel.invoke()
                    }
                })!!
                .show()
        }

        /**
         * Unlike the delete and clear prompts, this one applies only a color span, so the title is
         * not set to bold by this method.
         */
        fun showCancelPackageDialog(
            context: Context,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            val msg = context.getString(R.string.other2_revoke_package)
            val content = SpannableString(msg)
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
                0,
                msg.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.personal_info_confirm))!!
                .setTitle(content)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * Same color-only title as showCancelPackageDialog. Confirm reports true and cancel
         * reports false.
         */
        fun showCancelOrderDialog(context: Context, selectClick: (isSelect: Boolean) -> Unit) {
            val msg = context.getString(R.string.other2_cancel_order)
            val content = SpannableString(msg)
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333333)),
                0,
                msg.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.personal_info_confirm))!!
                .setTitle(content)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * name may be null and is passed to setNameMsg as it is. editClearanceInfo receives two
         * strings, which arrive through an EditClearanceInfoSelectorListener object instead of an
         * inline listener.
         */
        fun showEditClearanceInfoDialog(
            context: Context,
            name: String?,
            editClearanceInfo: (name: String, str: String) -> Unit
        ) {
            EditClearanceInfoDialog(context)
                .builder()!!
                .setCanceledOnTouchOutside(true)!!
                .setCancelable(true)!!
                .setNameMsg(name)!!
                .setEvent(EditClearanceInfoSelectorListener(editClearanceInfo))!!
                .show()
        }

        /**
         * Takes a plain String title with no spans. showCancel is passed false, while the listener
         * still maps a cancel event to false.
         */
        fun showPackageSettlementDialog(
            context: Context,
            title: String,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.personal_info_confirm))!!
                .setTitle(title)!!
                .showCancel(false)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * The same prompt as showBindEmailDialog, apart from the caller's title. Cancel maps to
         * false and confirm to true, and back press or outside taps cannot dismiss it.
         */
        fun showBindPhoneDialog(
            context: Context,
            title: String,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.personal_info_confirm))!!
                .setTitle(title)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * Email variant of the bind prompt above, with identical flags, labels and true or false
         * mapping.
         */
        fun showBindEmailDialog(
            context: Context,
            title: String,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.personal_info_confirm))!!
                .setTitle(title)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * currentCoupon marks the preselected entry and may be null. callBack receives the
         * chosen coupon, or null when the checked one is tapped again.
         */
        fun showChooseCouponsDialog(
            context: Context,
            list: List<CouponBean>,
            currentCoupon: CouponBean?,
            callBack: (bean: CouponBean?) -> Unit
        ) {
            // The list and the current selection go in together through setCouponData. The choice
            // comes back through ChooseCouponsSelectorListener, which is given callBack.
            ChooseCouponsDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setCouponData(list, currentCoupon)!!
                .setEvent(ChooseCouponsSelectorListener(callBack))!!
                .show()
        }

        /**
         * A refund-reason picker built like the coupon picker. currentWhy may be null, and
         * selectClick takes a nullable RefundReasonBean delivered through
         * ChooseWhySelectorListener.
         */
        fun showChooseWhyDialog(
            context: Context,
            list: List<RefundReasonBean>,
            currentWhy: RefundReasonBean?,
            selectClick: (bean: RefundReasonBean?) -> Unit
        ) {
            ChooseWhyDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setWhyData(list, currentWhy)!!
                .setEvent(ChooseWhySelectorListener(selectClick))!!
                .show()
        }

        /**
         * The three collection methods all use CollectionDialog and pass on the Int from its
         * select event unchanged. They differ only in which message setters receive which text.
         */
        fun showSetCollectionDialog(
            context: Context,
            title: String,
            selectClick: (isSelect: Int) -> Unit
        ) {
            CollectionDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setSetCollectionMsg(title)!!
                .setEvent(object : CollectionDialog.SelectorListener {
                    override fun select(type: Int) {
                        selectClick.invoke(type)
                    }
                })!!
                .show()
        }

        /**
         * The caller's title goes to setCancelCollectionMsg, where showSetCollectionDialog passes
         * it to setSetCollectionMsg.
         */
        fun showCancelCollectionDialog(
            context: Context,
            title: String,
            selectClick: (isSelect: Int) -> Unit
        ) {
            CollectionDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setCancelCollectionMsg(title)!!
                .setSetCollectionMsg("")!!
                .setEvent(object : CollectionDialog.SelectorListener {
                    override fun select(type: Int) {
                        selectClick.invoke(type)
                    }
                })!!
                .show()
        }

        /**
         * Both labels come from resources: move-to-favorites goes in the cancel-collection slot
         * and delete in the set-collection slot. The caller reads the reported Int the way
         * CollectionDialog defines it.
         */
        fun showDeteleOrCollectionGoodDialog(
            context: Context,
            selectClick: (isSelect: Int) -> Unit
        ) {
            CollectionDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setCancelCollectionMsg(context.getString(R.string.shopping_cart_move_favorites))!!
                .setSetCollectionMsg(context.getString(R.string.shopping_cart_delete))!!
                .setEvent(object : CollectionDialog.SelectorListener {
                    override fun select(type: Int) {
                        selectClick.invoke(type)
                    }
                })!!
                .show()
        }

        /**
         * Confirm for deleting a footprint. ok carries the delete label and reports true, and
         * cancel reports false.
         */
        fun showDeleteFootprintDialog(
            context: Context,
            title: String,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.shopping_cart_delete))!!
                .setTitle(title)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * Uses ConfirmOrderDialog, where the ok button is labeled keep-shopping. That button still
         * reports true and cancel reports false, so callers must read true as keep-shopping.
         */
        fun showConfirmOrderDialog(
            context: Context,
            title: String,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            ConfirmOrderDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.other2_keep_shopping))!!
                .setTitle(title)!!
                .setEvent(object : ConfirmOrderDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * There are two separate outcomes. Cancel calls cancel and never selectClick. ok passes on
         * the Boolean the dialog supplies, so selectClick can receive false from the ok path.
         */
        fun showJumpWebRemindDialog(
            context: Context,
            title: String,
            selectClick: (isSelect: Boolean) -> Unit,
            cancel: () -> Unit,
        ) {
            JumpWebRemindDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.other2_jump_confirm))!!
                .setTitle(title)!!
                .setEvent(object : JumpWebRemindDialog.SelectorListener {
                    override fun cancel() {
                        cancel.invoke()
                    }

                    // The Boolean comes from JumpWebRemindDialog and is passed through without
                    // change.
                    override fun ok(isSelect: Boolean) {//确认点击
                        selectClick.invoke(isSelect)
                    }
                })!!
                .show()
        }

        /**
         * Back press and outside taps can dismiss this dialog. The content string is set as the
         * title, and ok reaches the caller through MercariRapidTipSelectorListener.
         */
        fun showMercariRapidTipDialog(
            context: Context,
            content: String,
            ok: () -> Unit
        ) {
            MercariRapidTipDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setTitle(content)!!
                .setCanceledOnTouchOutside(true)!!
                .setEvent(MercariRapidTipSelectorListener(ok))!!
                .show()
        }

        /**
         * The list of strings goes to GoodDetailTipDialog through setContent. The Boolean result
         * is delivered through GoodDetailTipSelectorListener.
         */
        fun showGoodDetailTipDialog(
            context: Context,
            list: ArrayList<String>,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            GoodDetailTipDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setContent(list)!!
                .setEvent(GoodDetailTipSelectorListener(selectClick))!!
                .show()
        }

        /**
         * url is passed to setCode, so the code shown is whatever string the caller gives.
         */
        fun showInvitationDialog(
            context: Context,
            url: String,
            selectClick: (bean: Boolean) -> Unit
        ) {
            InvitationDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setCode(url)!!
                .setEvent(InvitationSelectorListener(selectClick))!!
                .show()
        }

        /**
         * Title and content are set separately. The no-argument callback is delivered through
         * YahooTipSelectorListener.
         */
        fun showIYahooTipDialog(
            context: Context,
            title: String,
            content: String,
            selectClick: () -> Unit
        ) {
            YahooTipDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setTitle(title)!!
                .setContent(content)!!
                .setEvent(YahooTipSelectorListener(selectClick))!!
                .show()
        }

        /**
         * Back press and outside taps cannot dismiss this prompt, and showCancel is passed true.
         */
        fun showIYahooOfferTipDialog(
            context: Context,
            title: String,
            selectClick: () -> Unit
        ) {
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.personal_info_confirm))!!
                .setTitle(title)!!
                .showCancel(true)!!
                .setEvent(object : TipDialog.SelectorListener {
                    // Left empty, so pressing cancel produces no callback. Only ok reaches
                    // selectClick.
                    override fun cancel() {
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke()
                    }
                })!!
                .show()
        }

        /**
         * url goes to setUrl, and the callback is delivered through
         * YahooOfferGuideSelectorListener.
         */
        fun showYahooOfferGuideDialog(
            context: Context,
            url: String,
            selectClick: () -> Unit
        ) {
            YahooOfferGuideDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setUrl(url)!!
                .setEvent(YahooOfferGuideSelectorListener(selectClick))!!
                .show()
        }

        /**
         * cancelState is passed to showCancel. The cancel-false and ok-true mapping stays the same
         * whatever cancelState is.
         */
        fun showCancelCreditTipDialog(
            context: Context,
            title: String,
            cancelState: Boolean,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.personal_info_confirm))!!
                .setTitle(title)!!
                .showCancel(cancelState)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * A general prompt where the caller chooses the labels and flags. isCancel controls
         * back-press and outside-tap dismissal together, and isShowCancel goes to showCancel. The
         * cancel event is ignored; use the overload with cancelClick to receive it.
         */
        fun showTipDialog(
            context: Context,
            title: CharSequence,
            okMsg: String,
            cancelMsg: String,
            isCancel: Boolean,
            isShowCancel: Boolean,
            selectClick: () -> Unit
        ) {
            TipDialog(context)
                .builder()!!
                .setCancelable(isCancel)!!
                .setCanceledOnTouchOutside(isCancel)!!
                .setCancelMsg(cancelMsg)!!
                .setOkMsg(okMsg)!!
                .showCancel(isShowCancel)!!
                .setTitle(title)!!
                .setEvent(object : TipDialog.SelectorListener {
                    // Empty on purpose in this overload, so a cancel tap calls nothing.
                    override fun cancel() {
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke()
                    }
                })!!
                .show()
        }

        /**
         * Same as the overload above, plus cancelClick for the cancel event. Kotlin chooses
         * between the two by argument count, so passing cancelClick selects this one.
         */
        fun showTipDialog(
            context: Context,
            title: CharSequence,
            okMsg: String,
            cancelMsg: String,
            isCancel: Boolean,
            isShowCancel: Boolean,
            selectClick: () -> Unit,
            cancelClick: () -> Unit,
        ) {
            TipDialog(context)
                .builder()!!
                .setCancelable(isCancel)!!
                .setCanceledOnTouchOutside(isCancel)!!
                .setCancelMsg(cancelMsg)!!
                .setOkMsg(okMsg)!!
                .showCancel(isShowCancel)!!
                .setTitle(title)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        cancelClick.invoke()
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke()
                    }
                })!!
                .show()
        }

        /**
         * Back press and outside taps cannot dismiss this dialog. selectClick is delivered through
         * BuyTipSelectorListener.
         */
        fun showBuyTipDialog(context: Context, selectClick: () -> Unit) {
            BuyTipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setEvent(BuyTipSelectorListener(selectClick))!!
                .show()
        }

        /**
         * Same shape as showMercariRapidTipDialog, but uses RapidDeliveryDialog and its own
         * listener.
         */
        fun showRapidDeliveryDialog(
            context: Context,
            content: String,
            ok: () -> Unit
        ) {
            RapidDeliveryDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setTitle(content)!!
                .setCanceledOnTouchOutside(true)!!
                .setEvent(RapidDeliverySelectorListener(ok))!!
                .show()
        }

        /**
         * Builds a quoted paragraph with a colored lead term, a clickable fee-details link that
         * calls click, and a colored closing term. ok is delivered separately through
         * YahooInstructionsSelectorListener.
         */
        fun showYahooInstructionsDialog(
            context: Context,
            click: () -> Unit,
            ok: () -> Unit
        ) {
            val credit_bid = context.getString(R.string.other2_credit_bid)
            // The closing quote for credit_bid is the first char of this piece and the two
            // newlines are its last. Offsets that add pay_within_24h.length therefore skip both
            // the quote and the blank line.
            val pay_within_24h = "”" + context.getString(R.string.other2_pay_within_24h) + "\n\n"
            // The angle brackets are part of this piece, so the link spans below include them and
            // they are tappable too, unlike the splash links.
            val click_fee_details = "<" + context.getString(R.string.other2_click_fee_details) + ">"
            // The opening quote for full_bid sits at the end of this piece, so full_bid starts
            // right after for_infrequent.length with no extra +1.
            val for_infrequent =
                "\n\n" + context.getString(R.string.other2_for_infrequent) + "“"
            val full_bid = context.getString(R.string.other2_full_bid)
            // msg opens with a one-char quote, which is why credit_bid starts at index 1 and every
            // offset below begins with 1. For example, a credit_bid of length 4 spans 1 until 5. A
            // pay_within_24h of length 10 ends at 15, where the link starts. A link of length 8
            // ends at 23, and a for_infrequent of length 12 then puts full_bid at 35.
            val msg = "“" + credit_bid + pay_within_24h + click_fee_details + for_infrequent + full_bid + "”。"
            val content = SpannableString(msg)

            // Colors only credit_bid, from 1 until 1 + credit_bid.length, and leaves the quote
            // marks in the default color.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_537eff)),
                1,
                1 + credit_bid.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The clickable range is the whole bracketed fee-details piece. click runs only if the
            // view showing the content passes on link taps.
            content.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        click.invoke()
                    }
                },
                1 + credit_bid.length + pay_within_24h.length,
                1 + credit_bid.length + pay_within_24h.length + click_fee_details.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Color and underline repeat the clickable range exactly, so the link reads as one
            // unit.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff6a5b)),
                1 + credit_bid.length + pay_within_24h.length,
                1 + credit_bid.length + pay_within_24h.length + click_fee_details.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            content.setSpan(
                UnderlineSpan(),
                1 + credit_bid.length + pay_within_24h.length,
                1 + credit_bid.length + pay_within_24h.length + click_fee_details.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Colors full_bid only. The closing quote and the final full stop after it keep the
            // default color.
            content.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ff6a5b)),
                1 + credit_bid.length + pay_within_24h.length + click_fee_details.length + for_infrequent.length,
                1 + credit_bid.length + pay_within_24h.length + click_fee_details.length + for_infrequent.length + full_bid.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The spanned text goes in through setContent. Back press and outside taps can dismiss
            // this dialog.
            YahooInstructionsDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setContent(content)!!
                .setCanceledOnTouchOutside(true)!!
                .setEvent(YahooInstructionsSelectorListener(ok))!!
                .show()
        }

        /**
         * Back press and outside taps cannot dismiss this dialog. The result arrives as a
         * String-to-Any map through PreferChooseSelectorListener. jump is handed directly to
         * setJumpClick and receives a url string.
         */
        fun showPreferChooseDialog(
            context: Context,
            bean: PreferenceConfigBean,
            selectClick: (map: Map<String, Any>) -> Unit,
            jump: (url: String) -> Unit
        ) {
            PreferChooseDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setData(bean)!!
                .setTitle(context.getString(R.string.lading_buy_preference))!!
                .setCommitMsg(context.getString(R.string.lading_buy_submit_now))!!
                .setJumpClick(jump)!!
                .setEvent(PreferChooseSelectorListener(selectClick))!!
                .show()
        }

        /**
         * A dismissible prompt. delete is delivered through DeleteLadingBuyOrderSelectorListener.
         */
        fun showDeleteLadingBuyOrderDialog(
            context: Context,
            delete: () -> Unit
        ) {
            DeleteLadingBuyOrderDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setEvent(DeleteLadingBuyOrderSelectorListener(delete))!!
                .show()
        }

        /**
         * Cancel reports false and confirm reports true. The caller's title is plain text without
         * spans.
         */
        fun showCancelLadingBuyOrderDialog(
            context: Context,
            title: String,
            selectClick: (isSelect: Boolean) -> Unit
        ) {
            TipDialog(context)
                .builder()!!
                .setCancelable(false)!!
                .setCanceledOnTouchOutside(false)!!
                .setCancelMsg(context.getString(R.string.product_cancel))!!
                .setOkMsg(context.getString(R.string.personal_info_confirm))!!
                .setTitle(title)!!
                .setEvent(object : TipDialog.SelectorListener {
                    override fun cancel() {//不同意点击
                        selectClick.invoke(false)
                    }

                    override fun ok() {//确认点击
                        selectClick.invoke(true)
                    }
                })!!
                .show()
        }

        /**
         * Shows the price breakdown from the bean with a go-to-payment commit button. selectClick
         * is delivered through LadingBuyPriceDetailSelectorListener, and back press or outside
         * taps can close the dialog.
         */
        fun showLadingBuyPriceDetailDialog(
            context: Context,
            bean: LadingBuyOrderPriceInfoBean,
            selectClick: () -> Unit
        ) {
            LadingBuyPriceDetailDialog(context)
                .builder()!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setData(bean)!!
                .setTitle(context.getString(R.string.other_amount_details))!!
                .setCommitMsg(context.getString(R.string.other_go_to_payment))!!
                .setEvent(LadingBuyPriceDetailSelectorListener(selectClick))!!
                .show()
        }

        /**
         * The shared access point. Because DialogProvider has no state, one instance can serve
         * every caller.
         */
        companion object {
            /**
             * Renames the JVM getter to instance(). Without this, the property getter would be
             * named getInstance() and would clash with the function below.
             */
            @get:JvmName("instance")
            val instance: DialogProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                // The SYNCHRONIZED lazy creates this once, even if several threads reach it first
                // at the same time.
                DialogProvider()
            }

            /**
             * Returns the same lazily created object as the instance property.
             */
            fun getInstance() = instance
        }

}
