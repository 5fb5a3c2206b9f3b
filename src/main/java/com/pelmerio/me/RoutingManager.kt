/*
 * Turns an integer screen id from RoutingConfig.ME into an explicit Intent for one of this
 * module's activities and launches it. Callers go through the shared singleton's toActivity, which
 * compares the id with each constant in turn and calls a private helper for the first match. Each
 * helper fixes the target activity class and whether a signed-in user is required, then hands off
 * to jumpActivity. jumpActivity applies the login gate, attaches the bundle and chooses between a
 * plain start and a start-for-result. The object keeps no state besides itself, so calls do not
 * depend on one another or on their order.
 */
package com.pelmerio.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.me.activity.AboutActivity
import com.pelmerio.me.activity.AccountCancellationActivity
import com.pelmerio.me.activity.AccountSecurityActivity
import com.pelmerio.me.activity.AddAndEditAddressActivity
import com.pelmerio.me.activity.BindEmailActivity
import com.pelmerio.me.activity.BindInviteCodeActivity
import com.pelmerio.me.activity.BindPhoneNumberActivity
import com.pelmerio.me.activity.CancellationInstructionsActivity
import com.pelmerio.me.activity.CancellationResultsActivity
import com.pelmerio.me.activity.ContactUsActivity
import com.pelmerio.me.activity.EditInterfaceActivity
import com.pelmerio.me.activity.EditNameActivity
import com.pelmerio.me.activity.ExpressMailActivity
import com.pelmerio.me.activity.FeedBackActivity
import com.pelmerio.me.activity.NameAuthActivity
import com.pelmerio.me.activity.PasswordResetAuthActivity
import com.pelmerio.me.activity.ReportActivity
import com.pelmerio.me.activity.ResetPasswordActivity
import com.pelmerio.me.activity.SelectAreaActivity
import com.pelmerio.me.activity.SetlangaugeActivity
import com.pelmerio.me.activity.SettingActivity
import com.pelmerio.me.activity.UserInfoActivity
import com.pelmerio.me.activity.addressmanager.AddressManagerActivity
import com.pelmerio.me.activity.collection.CollectionActivity
import com.pelmerio.me.activity.coupons.activitys.CouponsActivity
import com.pelmerio.me.activity.coupons.activitys.CouponsHistoryActivity
import com.pelmerio.me.activity.coupons.activitys.ExchangeActivity
import com.pelmerio.me.activity.creditrating.CreditRatingActivity
import com.pelmerio.me.activity.creditrating.CreditRatingSettlementActivity
import com.pelmerio.me.activity.footprint.MyFootprintActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyApplyRefundActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyEditOrderActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyFailureOrderDetailActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderDetailActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyOrderSettlementActivity
import com.pelmerio.me.activity.ladingbuy.activitys.LadingBuyWebInstructionsActivity
import com.pelmerio.me.activity.order.MyOrderActivity
import com.pelmerio.me.activity.order.activitys.CancelOrderActivity
import com.pelmerio.me.activity.order.activitys.CancelOrderDetailActivity
import com.pelmerio.me.activity.order.activitys.OrderDetailActivity
import com.pelmerio.me.activity.order.activitys.RefundApplicationActivity
import com.pelmerio.me.activity.parcel.activitys.PackageSettlementActivity
import com.pelmerio.me.activity.parcel.activitys.ParcelInfoActivity
import com.pelmerio.me.activity.yahooorder.OrderEditActivity
import com.pelmerio.me.activity.yahooorder.YaHooOrderActivity

/**
 * The private constructor makes the companion's instance the only object. It has no fields, so
 * sharing it across threads and screens leaves no state to coordinate.
 */
class RoutingManager private constructor() {

    companion object {
        /**
         * The instance is created on first access. SYNCHRONIZED mode locks the initializer, so
         * concurrent first reads still see one instance, and later reads return the cached value
         * without running RoutingManager() again.
         */
        val instance: RoutingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RoutingManager() }
    }

    /**
     * Dispatches by testing activityId against each RoutingConfig.ME constant in order and calling
     * the first match, so if two constants shared a value only the earlier branch would run. An id
     * with no branch falls through the chain and returns with nothing launched and no error, so a
     * new screen needs a constant, a branch here and a helper below. internal keeps this entry
     * point inside the module, and bundle and requestCode are forwarded untouched. For example,
     * ACTIVITY_SETTING reaches toSetting, which starts SettingActivity without a login check.
     */
    internal fun toActivity(context: Context, activityId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        if (activityId == RoutingConfig.ME.ACTIVITY_USER_INFO) {
            toUserInfo(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_EDIT_NAME) {
            toEditName(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_ADDRESS_MANAGER) {
            toAddressManager(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_NAME_AUTH) {
            toNameAuth(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_ADD_AND_EDIT_ADDRESS) {
            toAddAndEditAddress(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_BIND_PHONE_NUMBER) {
            toBindPhoneNumber(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_BIND_EMAIL) {
            toBindEmail(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_SELECT_AREA) {
            toSelectArea(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_SETTING) {
            toSetting(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_FEEDBOCK) {
            toFeedBack(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_ABOUT) {
            toAbout(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_MY_ORDER) {
            toMyOrder(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_ORDER_DETAIL) {
            toOrderDetail(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_PARCEL_INFO) {
            toParcelInfo(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_PACKAGE_SETTLEMENT) {
            toPackageSettlement(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_COUPONS) {
            toCoupons(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_EXCHANGE) {
            toExchange(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_COUPONS_HISTORY) {
            toCouponsHistory(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_REFUND_APPLICATION) {
            toRefundApplication(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_REPORT) {
            toReport(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_CANCEL_ORDER) {
            toCancelOrder(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_CANCEL_ORDER_DETAIL) {
            toCancelOrderDetail(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_MY_FOOTPRINT) {
            toMyFootprint(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_MY_COLLECTION) {
            toCollection(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_RESET_PASSWORD) {
            toResetPassword(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_PASSWORD_RESET_AUTH) {
            toPasswordResetAuth(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_BIND_INVITE_CODE) {
            toBindInviteCode(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_ACCOUNT_SECURITY) {
            toAccountSecurity(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_ACCOUNT_CANCELLATION) {
            toAccountCancellation(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_CANCELLATION_INSTRUCTIONS) {
            toCancellationInstructions(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_CANCELLATION_RESULTS) {
            toCancellationResults(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_CONTACT_US) {
            toContactUs(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_EDIT_INTERFACE) {
            toEditInterface(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_CREDIT_RATING) {
            toCreditRating(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_CREDIT_RATING_SETTLEMENT) {
            toCreditRatingSettlement(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_YAHOO_ORDER) {
            toYaHooOrder(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_YAHOO_ORDER_EDIT) {
            toOrderEdit(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_EXPRESS_MAIL) {
            toExpressMail(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_SET_LANGAUGE) {
            toSetLangauge(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_LADING_BUY) {
            toLadingBuy(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_LADING_BUY_WEB_INSTRUCTIONS) {
            toLadingBuyWebInstructions(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER) {
            toLadingBuyOrder(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_SETTLEMENT) {
            toLadingBuyOrderSettlement(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_LADING_BUY_ORDER_DETAIL) {
            toLadingBuyOrderDetail(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_LADING_BUY_APPLY_REFUND) {
            toLadingBuyApplyRefund(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_LADING_BUY_EDIT_ORDER) {
            toLadingBuyEditOrder(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_LADING_BUY_FAILURE_ORDER) {
            toLadingBuyFailureOrder(context, bundle, requestCode)
        } else if (activityId == RoutingConfig.ME.ACTIVITY_LADING_BUY_FAILURE_ORDER_DETAIL) {
            toLadingBuyFailureOrderDetail(context, bundle, requestCode)
        }

    }

    /**
     * Passing true for isLogin makes jumpActivity send a signed-out user to email login instead of
     * opening UserInfoActivity. Most helpers below share this one-line shape and differ only in
     * the target class and that flag.
     */
    private fun toUserInfo(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, UserInfoActivity::class.java), bundle, requestCode, true)
    }

    private fun toEditName(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, EditNameActivity::class.java), bundle, requestCode, true)
    }

    private fun toAddressManager(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, AddressManagerActivity::class.java), bundle, requestCode, true)
    }

    private fun toNameAuth(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, NameAuthActivity::class.java), bundle, requestCode, true)
    }

    private fun toAddAndEditAddress(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, AddAndEditAddressActivity::class.java), bundle, requestCode, true)
    }

    private fun toBindPhoneNumber(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, BindPhoneNumberActivity::class.java), bundle, requestCode, true)
    }

    private fun toBindEmail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, BindEmailActivity::class.java), bundle, requestCode, true)
    }

    /**
     * Passing false skips the login check entirely, so SelectAreaActivity opens for a signed-out
     * user too, and its bundle and requestCode are always honoured.
     */
    private fun toSelectArea(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, SelectAreaActivity::class.java), bundle, requestCode, false)
    }

    /**
     * Also opens without sign-in. Together with SelectArea, FeedBack, About, ContactUs,
     * EditInterface, SetLangauge, LadingBuy and LadingBuyWebInstructions, these are the only
     * routes that pass false.
     */
    private fun toSetting(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, SettingActivity::class.java), bundle, requestCode, false)
    }

    private fun toFeedBack(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, FeedBackActivity::class.java), bundle, requestCode, false)
    }

    private fun toAbout(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, AboutActivity::class.java), bundle, requestCode, false)
    }

    private fun toContactUs(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, ContactUsActivity::class.java), bundle, requestCode, false)
    }

    /**
     * From here through CouponsHistory every helper requires login. When the user is signed out,
     * the requestCode is dropped, so a caller waiting in onActivityResult for that code gets
     * nothing from this launch.
     */
    private fun toMyOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, MyOrderActivity::class.java), bundle, requestCode, true)
    }

    private fun toOrderDetail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, OrderDetailActivity::class.java), bundle, requestCode, true)
    }

    private fun toParcelInfo(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, ParcelInfoActivity::class.java), bundle, requestCode, true)
    }

    private fun toPackageSettlement(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, PackageSettlementActivity::class.java), bundle, requestCode, true)
    }

    private fun toCoupons(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, CouponsActivity::class.java), bundle, requestCode, true)
    }

    private fun toExchange(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, ExchangeActivity::class.java), bundle, requestCode, true)
    }

    private fun toCouponsHistory(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, CouponsHistoryActivity::class.java), bundle, requestCode, true)
    }

    private fun toReport(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, ReportActivity::class.java), bundle, requestCode, true)
    }

    private fun toCancelOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, CancelOrderActivity::class.java), bundle, requestCode, true)
    }

    /**
     * This helper is declared after toCancelOrder, while toActivity checks the refund id first.
     * The order of helper declarations has no effect on dispatch; only the order of the if chain
     * matters.
     */
    private fun toRefundApplication(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, RefundApplicationActivity::class.java), bundle, requestCode, true)
    }

    private fun toCancelOrderDetail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, CancelOrderDetailActivity::class.java), bundle, requestCode, true)
    }

    private fun toMyFootprint(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, MyFootprintActivity::class.java), bundle, requestCode, true)
    }

    private fun toCollection(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, CollectionActivity::class.java), bundle, requestCode, true)
    }

    /**
     * Requires sign-in like the account screens, so a signed-out user asking for a password reset
     * through this route is sent to email login instead.
     */
    private fun toResetPassword(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, ResetPasswordActivity::class.java), bundle, requestCode, true)
    }

    private fun toPasswordResetAuth(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, PasswordResetAuthActivity::class.java), bundle, requestCode, true)
    }

    private fun toBindInviteCode(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, BindInviteCodeActivity::class.java), bundle, requestCode, true)
    }

    private fun toAccountSecurity(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, AccountSecurityActivity::class.java), bundle, requestCode, true)
    }

    /**
     * Account cancellation and its instruction and result screens all pass true, so once the
     * session has ended these routes redirect to login.
     */
    private fun toAccountCancellation(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, AccountCancellationActivity::class.java), bundle, requestCode, true)
    }

    private fun toCancellationInstructions(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(
            context,
            Intent(context, CancellationInstructionsActivity::class.java),
            bundle,
            requestCode,
            true
        )
    }

    private fun toCancellationResults(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, CancellationResultsActivity::class.java), bundle, requestCode, true)
    }

    /**
     * Opens without sign-in, unlike the account and credit-rating screens around it.
     */
    private fun toEditInterface(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, EditInterfaceActivity::class.java), bundle, requestCode, false)
    }

    private fun toCreditRating(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, CreditRatingActivity::class.java), bundle, requestCode, true)
    }

    private fun toCreditRatingSettlement(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(
            context,
            Intent(context, CreditRatingSettlementActivity::class.java),
            bundle,
            requestCode,
            true
        )
    }

    private fun toYaHooOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, YaHooOrderActivity::class.java), bundle, requestCode, true)
    }

    private fun toOrderEdit(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, OrderEditActivity::class.java), bundle, requestCode, true)
    }

    private fun toExpressMail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, ExpressMailActivity::class.java), bundle, requestCode, true)
    }

    /**
     * Unlike the other helpers it declares no default values, so every call must pass bundle and
     * requestCode, which toActivity's call does. It runs without a login check.
     */
    private fun toSetLangauge(context: Context, bundle: Bundle?, requestCode: Int?) {
        jumpActivity(context, Intent(context, SetlangaugeActivity::class.java), bundle, requestCode, false)
    }

    /**
     * The LadingBuy entry screen and its web instructions open while signed out, while the
     * LadingBuy order, settlement, detail, refund, edit and failure screens below require login.
     */
    private fun toLadingBuy(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, LadingBuyActivity::class.java), bundle, requestCode, false)
    }

    private fun toLadingBuyWebInstructions(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(
            context,
            Intent(context, LadingBuyWebInstructionsActivity::class.java),
            bundle,
            requestCode,
            false
        )
    }

    private fun toLadingBuyOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, LadingBuyOrderActivity::class.java), bundle, requestCode, true)
    }

    private fun toLadingBuyOrderSettlement(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(
            context,
            Intent(context, LadingBuyOrderSettlementActivity::class.java),
            bundle,
            requestCode,
            true
        )
    }

    private fun toLadingBuyOrderDetail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, LadingBuyOrderDetailActivity::class.java), bundle, requestCode, true)
    }

    private fun toLadingBuyApplyRefund(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, LadingBuyApplyRefundActivity::class.java), bundle, requestCode, true)
    }

    private fun toLadingBuyEditOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, LadingBuyEditOrderActivity::class.java), bundle, requestCode, true)
    }

    private fun toLadingBuyFailureOrder(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, LadingBuyFailureOrderActivity::class.java), bundle, requestCode, true)
    }

    private fun toLadingBuyFailureOrderDetail(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(
            context,
            Intent(context, LadingBuyFailureOrderDetailActivity::class.java),
            bundle,
            requestCode,
            true
        )
    }

    /**
     * Launches the intent after the login gate. When isLogin is true and UserProvider reports no
     * session, it jumps to ACTIVITY_EMAIL_LOGIN in MODEL_AUTHORIZATION and returns, discarding
     * bundle and requestCode, so this code does not open the requested screen afterwards.
     * Otherwise a non-null bundle is attached under the key "data" and requestCode decides how the
     * activity starts. Trace: isLogin=false, bundle=null and requestCode=5 from an Activity give
     * startActivityForResult with code 5 and no extra.
     */
    private fun jumpActivity(context: Context, intent: Intent, bundle: Bundle? = null, requestCode: Int? = null, isLogin: Boolean = false) {
        // The && short-circuits, so UserProvider is queried only when the route requires login.
        if (isLogin && !UserProvider.instance.isLogin()) {
            // The login screen is addressed by module and screen id through JumpRoutingUtils
            // rather than by an Intent built here.
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN)
            return
        }
        // The bundle is stored as one nested Bundle extra, not merged into the intent's own
        // extras, so target activities must read it with getBundleExtra("data"). A null bundle
        // adds nothing.
        bundle?.let { intent.putExtra("data", bundle) }
        // let returns Unit, which is non-null, so the elvis branch runs only when requestCode is
        // null. With a requestCode, the context is cast to Activity, and passing a non-Activity
        // context with a code throws ClassCastException before anything is launched.
        requestCode?.let { (context as Activity).startActivityForResult(intent, requestCode) } ?: context.startActivity(intent)
    }

}
