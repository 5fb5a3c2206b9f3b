/*
 * Resolves an authorization page id from RoutingConfig.AUTHORIZATION to one of this module's
 * activities and starts it. toActivity picks the matching private to* helper, which builds an
 * explicit Intent for its activity class and hands it to jumpActivity. jumpActivity applies the
 * login check, attaches the optional Bundle and decides between a plain start and a start for
 * result. Only the perfect-information page asks for login; the other eight start regardless of
 * login state. The single instance is created lazily and reached through the companion.
 */
package com.pelmerio.lib_authorization

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.lib_authorization.activity.AccountDestroyCancelActivity
import com.pelmerio.lib_authorization.activity.EmailLoginActivity
import com.pelmerio.lib_authorization.activity.EmailRegisteredActivity
import com.pelmerio.lib_authorization.activity.PerfectInformationActivity
import com.pelmerio.lib_authorization.activity.PhoneNumberLoginActivity
import com.pelmerio.lib_authorization.activity.ResetAuthActivity
import com.pelmerio.lib_authorization.activity.ResetPasswordActivity
import com.pelmerio.lib_authorization.activity.RetrievePasswordActivity
import com.pelmerio.lib_authorization.activity.TraceAuthTypeActivity

class RoutingManager  private constructor(){

    /**
     * Internal entry used by AuthorizationProvider; ids outside the nine listed cases match no
     * branch, so the call returns without starting anything and without an error.
     */
    internal fun toActivity(context: Context, activityId: Int, bundle: Bundle? = null, requestCode: Int? = null) {
        when (activityId) {
            RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN -> {
                toEmailLogin(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN -> {
                toPhoneNumberLogin(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_RETRIEVE_PASSWORD -> {
                toRetrievePassword(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_RESET_AUTH -> {
                toResetAuth(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_TRACE_AUTH_TYPE -> {
                toTraceAuthType(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_PERFECT_INFORMATION -> {
                toPerfectInformation(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_ACCOUNT_DESTROY_CANCEL -> {
                toAccountDestroyCancel(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_REGISTERED -> {
                toEmailRegistered(context, bundle, requestCode)
            }

            RoutingConfig.AUTHORIZATION.ACTIVITY_RESET_PASSWORD -> {
                toResetPassword(context, bundle, requestCode)
            }
        }
    }


    private fun toEmailLogin(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, EmailLoginActivity::class.java), bundle, requestCode)

    }
    private fun toPhoneNumberLogin(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, PhoneNumberLoginActivity::class.java), bundle, requestCode)

    }
    private fun toRetrievePassword(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, RetrievePasswordActivity::class.java), bundle, requestCode)

    }

    private fun toResetAuth(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, ResetAuthActivity::class.java), bundle, requestCode)

    }
    private fun toTraceAuthType(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, TraceAuthTypeActivity::class.java), bundle, requestCode)

    }

    private fun toPerfectInformation(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        // Passes isLogin as true, so with no logged-in user this page is not opened and the email
        // login page is requested instead.
        jumpActivity(context, Intent(context, PerfectInformationActivity::class.java), bundle, requestCode,true)

    }

    private fun toAccountDestroyCancel(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, AccountDestroyCancelActivity::class.java), bundle, requestCode,)

    }

    private fun toEmailRegistered(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, EmailRegisteredActivity::class.java), bundle, requestCode)

    }

    private fun toResetPassword(context: Context, bundle: Bundle? = null, requestCode: Int? = null) {
        jumpActivity(context, Intent(context, ResetPasswordActivity::class.java), bundle, requestCode)

    }

    /**
     * 携带Bundle数据的跳转
     * isLogin 是否需要登录状态
     */
    private fun jumpActivity(context: Context, intent: Intent, bundle: Bundle? = null, requestCode: Int? = null, isLogin: Boolean = false) {
        // Example: a perfect-information jump with a Bundle and requestCode 5 while logged out
        // goes to email login through JumpRoutingUtils, and both the Bundle and code 5 are
        // dropped; when logged in, the same call attaches the Bundle and starts for result with
        // code 5.
        when {
            // 需要登录但未登录时先跳转邮箱登录
            isLogin && !UserProvider.instance.isLogin() -> JumpRoutingUtils.jump(context, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN)
            else -> {
                bundle?.run {
                    // The whole Bundle is stored as one nested extra under the key "data", not
                    // spread into top-level extras.
                    intent.putExtra("data", bundle)
                }
                // A non-null requestCode requires context to be an Activity, since the cast throws
                // ClassCastException otherwise; the elvis branch runs only when requestCode is
                // null, because the run block yields Unit, never null.
                requestCode?.run { (context as Activity).startActivityForResult(intent, requestCode) } ?: run { context.startActivity(intent) }

            }
        }
    }

    companion object {
        /**
         * Created once on first access; the SYNCHRONIZED lazy mode makes concurrent first calls
         * share the same instance.
         */
        val instance: RoutingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RoutingManager() }
    }
}
