/*
 * Covers email registration and both password reset variants. register routes to the registration
 * screen and fills every field, reading the verification code the backend stored for the email
 * after the send click. Because of that, tests only vary the two password fields. Successful flows
 * are checked in the backend's account store and by a single jump to email login. Refusals are
 * checked by their toast and by the store staying unchanged. ResetPasswordActivity reads
 * reset_type from its bundle: 2 gives the email form with the phone row hidden, 1 the phone form.
 */
package com.pelmerio.lib_authorization.activity

import android.os.Bundle
import android.view.View
import backend.BackendServer
import backend.s
import com.pelmerio.app_base.routing.RoutingConfig.AUTHORIZATION
import com.pelmerio.lib_authorization.AuthScreenTest
import com.pelmerio.lib_authorization.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.toastOf

@RunWith(RobolectricTestRunner::class)
class RegisterAndResetTest : AuthScreenTest() {

    /**
     * Null when no stored account has the email.
     */
    private fun account(email: String) = BackendServer.store.account { it.s("email") == email }

    private fun register(password: String, confirm: String) = route<EmailRegisteredActivity>(AUTHORIZATION.ACTIVITY_EMAIL_REGISTERED).apply {
        type(R.id.edit_email, "carol@example.com")
        // The code exists only after this send, so the click must come before codeFor.
        assertEquals("验证码已发送，请注意查收", toastOf { click(R.id.rtv_send_code) })
        type(R.id.edit_auth_code, BackendServer.codeFor("carol@example.com")!!)
        type(R.id.edit_password, password)
        type(R.id.edit_confirm_password, confirm)
        type(R.id.edit_invite_code, "10001")
        agree()
    }

    @Test
    fun emailRegistrationCreatesTheAccountAndLeadsToLogin() {
        val screen = register("Carol2024", "Carol2024")
        assertEquals("注册成功", toastOf { screen.click(R.id.rtv_login) })
        // The backend stores the password exactly as typed.
        assertEquals("Carol2024", account("carol@example.com")!!.s("password"))
        assertEquals(AUTHORIZATION.ACTIVITY_EMAIL_LOGIN, jumps.single().second)
    }

    @Test
    fun registrationRefusesAWeakOrMismatchedPassword() {
        // All lowercase letters plus digits fails the mixed-case rule even though the length fits.
        val screen = register("carol2024", "carol2024")
        assertEquals("密码为8-24位，必须包含大小写字母和数字", toastOf { screen.click(R.id.rtv_login) })
        // Both fields are changed so that they now differ, leaving only the mismatch to be
        // refused.
        screen.type(R.id.edit_confirm_password, "Carol2025")
        screen.type(R.id.edit_password, "Carol2024")
        assertEquals("两次输入的密码不一致", toastOf { screen.click(R.id.rtv_login) })
        // Neither refused attempt may have created the account.
        assertNull(account("carol@example.com"))
    }

    @Test
    fun passwordResetByEmailSetsTheNewPassword() {
        val screen = route<ResetPasswordActivity>(AUTHORIZATION.ACTIVITY_RESET_PASSWORD, Bundle().apply { putInt("reset_type", 2) })
        assertEquals("邮箱重置密码", screen.text(R.id.tv_title))
        // isShown is false when the phone row or any parent is not visible.
        assertFalse(screen.findViewById<View>(R.id.rl_input_phone_number).isShown)
        screen.type(R.id.edit_email, "alice@example.com")
        toastOf { screen.click(R.id.rtv_send_code) }
        screen.type(R.id.edit_auth_code, BackendServer.codeFor("alice@example.com")!!)
        screen.type(R.id.edit_password, "Alice2024")
        screen.type(R.id.edit_commit_password, "Alice2024")
        assertEquals("密码重置成功", toastOf { screen.click(R.id.rtv_save) })
        assertEquals("Alice2024", account("alice@example.com")!!.s("password"))
        assertEquals(AUTHORIZATION.ACTIVITY_EMAIL_LOGIN, jumps.single().second)
    }

    @Test
    fun phoneResetNeedsTheNumberAndEveryFieldBeforeSaving() {
        val screen = route<ResetPasswordActivity>(AUTHORIZATION.ACTIVITY_RESET_PASSWORD, Bundle().apply { putInt("reset_type", 1) })
        assertEquals("请输入手机号", toastOf { screen.click(R.id.rtv_send_code) })
        screen.type(R.id.edit_phone_number, "13800000001")
        toastOf { screen.click(R.id.rtv_send_code) }
        assertTrue(BackendServer.codeFor("+8613800000001") != null)
        screen.type(R.id.edit_auth_code, "123456")
        screen.type(R.id.edit_password, "Alice2024")
        // Save stays disabled until every field has text, including the confirmation.
        assertFalse(screen.findViewById<View>(R.id.rtv_save).isEnabled)
        screen.type(R.id.edit_commit_password, "Alice2025")
        assertTrue(screen.findViewById<View>(R.id.rtv_save).isEnabled)
        // Enabling only requires filled fields, so the mismatch is caught at the click.
        assertEquals("两次输入的密码不一致", toastOf { screen.click(R.id.rtv_save) })
    }
}
