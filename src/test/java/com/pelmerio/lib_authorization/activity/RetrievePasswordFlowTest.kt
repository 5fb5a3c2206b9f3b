/*
 * Walks the three-step recovery. A nickname lookup finds the account and jumps to the code check
 * with its auth_type and auth_account. The code check sends and verifies a code for that account,
 * then jumps to the new-password screen. That screen saves the password and jumps to email login.
 * Each step is opened from the previous step's recorded bundle, so the test depends on each screen
 * passing on what the next one reads. The second test opens each step with a minimal bundle to
 * reach its input checks, none of which may jump.
 */
package com.pelmerio.lib_authorization.activity

import android.os.Bundle
import backend.BackendServer
import backend.s
import com.pelmerio.app_base.routing.RoutingConfig.AUTHORIZATION
import com.pelmerio.lib_authorization.AuthScreenTest
import com.pelmerio.lib_authorization.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.await
import testing.toastOf

@RunWith(RobolectricTestRunner::class)
class RetrievePasswordFlowTest : AuthScreenTest() {

    @Test
    fun accountLookupThenCodeCheckThenNewPassword() {
        val lookup = route<TraceAuthTypeActivity>(AUTHORIZATION.ACTIVITY_TRACE_AUTH_TYPE)
        lookup.type(R.id.edit_input, "bob")
        lookup.click(R.id.rtv_next)
        // The lookup answers asynchronously, and await waits for its first jump.
        val (_, checkId, found) = await { jumps.lastOrNull() }
        assertEquals(AUTHORIZATION.ACTIVITY_RESET_AUTH, checkId)
        // The account found is reached by phone, so the code is later read under that account
        // string.
        assertEquals("phone" to "+818000000002", found!!.getString("auth_type") to found.getString("auth_account"))

        val check = route<ResetAuthActivity>(checkId, found)
        assertEquals("验证码已发送，请注意查收", toastOf { check.click(R.id.rtv_send_code) })
        check.type(R.id.edit_auth_code, BackendServer.codeFor("+818000000002")!!)
        check.click(R.id.rtv_next)
        // getOrNull(1) stays null until the code check adds the second jump.
        val (_, saveId, verified) = await { jumps.getOrNull(1) }
        assertEquals(AUTHORIZATION.ACTIVITY_RETRIEVE_PASSWORD, saveId)

        val save = route<RetrievePasswordActivity>(saveId, verified)
        save.type(R.id.edit_password, "Bob2024ab")
        save.type(R.id.edit_commit_password, "Bob2024ab")
        assertEquals("保存成功", toastOf { save.click(R.id.rtv_save) })
        assertEquals("Bob2024ab", BackendServer.store.account { it.s("email") == "bob@example.com" }!!.s("password"))
        // last() is used because the list also holds the two earlier jumps.
        assertEquals(AUTHORIZATION.ACTIVITY_EMAIL_LOGIN, jumps.last().second)
    }

    @Test
    fun eachStepRefusesEmptyOrBadInputWithItsMessage() {
        val lookup = route<TraceAuthTypeActivity>(AUTHORIZATION.ACTIVITY_TRACE_AUTH_TYPE)
        assertEquals("请输入您的昵称", toastOf { lookup.click(R.id.rtv_next) })
        lookup.type(R.id.edit_input, "nobody")
        assertEquals("账号不存在", toastOf { lookup.click(R.id.rtv_next) })

        // A bundle holding only a token is enough to reach the empty-code check.
        val check = route<ResetAuthActivity>(AUTHORIZATION.ACTIVITY_RESET_AUTH, Bundle().apply { putString("token", "tt0") })
        assertEquals("请输入验证码", toastOf { check.click(R.id.rtv_next) })

        val save = route<RetrievePasswordActivity>(AUTHORIZATION.ACTIVITY_RETRIEVE_PASSWORD, Bundle())
        assertEquals("请输入密码", toastOf { save.click(R.id.rtv_save) })
        save.type(R.id.edit_password, "Bob2024ab")
        save.type(R.id.edit_commit_password, "Bob2024ac")
        assertEquals("密码输入不一致", toastOf { save.click(R.id.rtv_save) })
        save.type(R.id.edit_password, "bob2024ab")
        save.type(R.id.edit_commit_password, "bob2024ab")
        assertEquals("密码为8-24位，必须包含大小写字母和数字", toastOf { save.click(R.id.rtv_save) })
        // No refusal on any step may have produced a jump.
        assertEquals(0, jumps.size)
    }
}
