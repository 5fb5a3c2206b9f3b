/*
 * Drives the email and phone login screens against the backend started in AuthScreenTest. A
 * successful login must leave a token that the backend's token table maps to the right account,
 * and it must jump to the main screen. A missing agreement, a wrong password, a pending account
 * deletion and the resend countdown each take their own path. The phone tests also run the area
 * picker from the me module and feed its result back into the login screen.
 */
package com.pelmerio.lib_authorization.activity

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import backend.BackendServer
import backend.obj
import backend.put
import backend.s
import androidx.recyclerview.widget.RecyclerView
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig.APP
import com.pelmerio.app_base.routing.RoutingConfig.AUTHORIZATION
import com.pelmerio.app_base.routing.RoutingConfig.ME
import com.pelmerio.lib_authorization.AuthScreenTest
import com.pelmerio.lib_authorization.R
import com.pelmerio.me.activity.SelectAreaActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.toastOf

@RunWith(RobolectricTestRunner::class)
class LoginTest : AuthScreenTest() {

    /**
     * A successful login is verified by looking this token up in the backend's token table.
     */
    private fun token() = UserProvider.getInstance().getToken()

    /**
     * Each call routes a new EmailLoginActivity and fills both fields. The agreement is left
     * unchecked so that each test decides it.
     */
    private fun emailLogin(email: String, password: String) = route<EmailLoginActivity>(AUTHORIZATION.ACTIVITY_EMAIL_LOGIN).apply {
        type(R.id.edit_account, email)
        type(R.id.edit_password, password)
    }

    @Test
    fun emailLoginSavesTheSessionTokenAndOpensMain() {
        val screen = emailLogin("alice@example.com", "alice123")
        screen.agree()
        // toastOf runs the click and returns the toast it raised. The lookup below passes only if
        // the saved token is one the backend issued for this email.
        assertEquals("登录成功", toastOf { screen.click(R.id.rtv_login) })
        assertEquals("alice@example.com", BackendServer.store.tokens[token()]!!.getAsJsonObject("user_info").s("email"))
        // single() also fails if the login asked for more than one jump.
        assertEquals(APP.ACTIVITY_MAIN, jumps.single().second)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun loginWithoutTheAgreementAsksForItAndAWrongPasswordIsRefused() {
        val screen = emailLogin("alice@example.com", "wrong")
        // Without the agreement, the click opens a dialog instead of logging in. Confirming it
        // with tv_ok checks the box, so the next click reaches the backend and is refused there.
        screen.click(R.id.rtv_login)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_ok).performClick()
        assertTrue(screen.findViewById<CheckBox>(R.id.cb_agreement).isChecked)
        assertEquals("邮箱或密码错误", toastOf { screen.click(R.id.rtv_login) })
        assertEquals("", token())
    }

    @Test
    fun forgotPasswordSheetLeadsToTheChosenReset() {
        val screen = emailLogin("", "")
        screen.click(R.id.tv_forget_password)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<android.view.View>(R.id.rl_email_reset).performClick()
        assertFalse(sheet.isShowing)
        val (_, id, bundle) = jumps.single()
        // reset_type 2 is what the email reset row passes. RegisterAndResetTest shows
        // ResetPasswordActivity hiding the phone row for that value.
        assertEquals(AUTHORIZATION.ACTIVITY_RESET_PASSWORD to 2, id to bundle!!.getInt("reset_type"))
    }

    @Test
    fun aPendingDeletionLeadsToItsWithdrawalInsteadOfALogin() {
        val bob = BackendServer.store.account { it.s("email") == "bob@example.com" }!!
        // With a user_destroy record on the account, the login is expected to save no token and to
        // jump to the withdrawal screen instead of the main one.
        bob.put("user_destroy" to obj("user_id" to "10002", "updated_at" to "1700049600"))
        val screen = emailLogin("bob@example.com", "bob12345")
        screen.agree()
        screen.click(R.id.rtv_login)
        // await is handed a value that stays null until the asynchronous login answer has produced
        // a jump.
        val (_, id, bundle) = await { jumps.lastOrNull() }
        assertEquals(AUTHORIZATION.ACTIVITY_ACCOUNT_DESTROY_CANCEL, id)
        assertEquals("", token())

        // The recorded bundle is passed on unchanged, as the route would carry it.
        val cancel = route<AccountDestroyCancelActivity>(id, bundle)
        assertEquals("2023-11-15", cancel.text(R.id.tv_time))
        assertEquals("申请已放弃", toastOf { cancel.click(R.id.tv_ok) })
        // Withdrawing must remove the user_destroy record from the stored account.
        assertFalse(bob.has("user_destroy"))
        assertTrue(cancel.isFinishing)
    }

    @Test
    fun phoneLoginWithTheCallingCodePickedInSelectAreaAndTheSmsCode() {
        val screen = route<PhoneNumberLoginActivity>(AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN)
        screen.click(R.id.tv_city)
        assertEquals(ME.ACTIVITY_SELECT_AREA, jumps.single().second)
        // The listener in AuthScreenTest started the picker for a result. The request is kept so
        // the picker's result can be delivered back to it.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(SelectAreaActivity::class.java).setup().visible().get()
        val list = picker.findViewById<RecyclerView>(com.pelmerio.me.R.id.csv_area)
        // The view holder exists only after the list has loaded, hence the await before the click
        // on position 1.
        await { list.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.tv_city).performClick()
        shadowOf(screen).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("+ 81 ", screen.text(R.id.tv_city))
        screen.type(R.id.edit_phone_number, "8000000002")
        assertEquals("验证码已发送", toastOf { screen.click(R.id.rtv_send_code) })
        // The code is stored under the exact phone string the screen sent, which keeps the spacing
        // of the calling code label.
        screen.type(R.id.edit_auth_code, BackendServer.codeFor("+ 81 8000000002")!!)
        screen.agree()
        assertEquals("登录成功", toastOf { screen.click(R.id.rtv_login) })
        assertEquals("bob", BackendServer.store.tokens[token()]!!.getAsJsonObject("user_info").s("nickname"))
    }

    @Test
    fun theCodeCanBeSentAgainOnlyAfterTheSixtySecondCountdown() {
        val screen = route<PhoneNumberLoginActivity>(AUTHORIZATION.ACTIVITY_PHONE_NUMBER_LOGIN)
        screen.type(R.id.edit_phone_number, "13800000001")
        toastOf { screen.click(R.id.rtv_send_code) }
        // With the codes cleared, any code found later proves that a new send reached the backend.
        BackendServer.store.codes.clear()
        // Half of the sixty-second countdown passes, and the label shows the remaining seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("重新发送(30s)", screen.text(R.id.rtv_send_code))
        // This click during the countdown must not send. The sleep gives a stray request time to
        // arrive before the check below.
        screen.click(R.id.rtv_send_code)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("重新发送", screen.text(R.id.rtv_send_code))
        // No stored code means the click during the countdown sent nothing.
        assertEquals(null, BackendServer.codeFor("+8613800000001"))
        toastOf { screen.click(R.id.rtv_send_code) }
        assertTrue(BackendServer.codeFor("+8613800000001") != null)
    }
}
