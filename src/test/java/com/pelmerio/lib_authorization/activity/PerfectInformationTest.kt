/*
 * Tests the profile completion screen. A logged-in user picks a birthday from the date picker and
 * gets an avatar through the picture selector's result, which the screen uploads. The user then
 * submits the nickname and invite code. Afterwards the stored account must hold all four values,
 * and the screen must jump to the main screen with index 3. A second test checks that the route
 * refuses to open the screen while logged out and records a jump to email login instead. It also
 * checks that a partial profile is refused.
 */
package com.pelmerio.lib_authorization.activity

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.core.content.ContextCompat
import backend.BackendServer
import backend.s
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.pelmerio.app_base.routing.RoutingConfig.APP
import com.pelmerio.app_base.routing.RoutingConfig.AUTHORIZATION
import com.pelmerio.app_base.view.radiu.RadiusTextView
import com.pelmerio.lib_authorization.AuthScreenTest
import com.pelmerio.lib_authorization.AuthorizationProvider
import com.pelmerio.lib_authorization.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.logIn
import testing.toastOf

@RunWith(RobolectricTestRunner::class)
class PerfectInformationTest : AuthScreenTest() {

    @Test
    fun profileCompletionSendsTheUploadedAvatarNicknameBirthdayAndInviteCode() {
        // logIn stores a session for this account, so the profile changes are written to it.
        logIn("bob@example.com", "bob12345")
        // Granted up front so the avatar click can go straight to the gallery request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = route<PerfectInformationActivity>(AUTHORIZATION.ACTIVITY_PERFECT_INFORMATION)
        screen.type(R.id.edit_name, "B")
        // The click opens a DatePickerDialog. updateDate takes a zero-based month, and pressing
        // the positive button runs the screen's listener, which writes the text checked next.
        screen.click(R.id.tv_birthday)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 0, 15); onClick(this, DialogInterface.BUTTON_POSITIVE) }
        assertEquals("1990-01-15", screen.text(R.id.tv_birthday))
        screen.click(R.id.img_avatar)
        val gallery = shadowOf(screen).nextStartedActivityForResult.intent
        // cutPath points at a small real temp file, so the screen has bytes to upload.
        val picked = LocalMedia().apply { cutPath = File.createTempFile("head", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path }
        // Delivers the selection the way the picture selector returns it, under
        // EXTRA_RESULT_SELECTION.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(picked)))
        val active = ContextCompat.getColor(screen, R.color.color_ff6a5b)
        // The submit button turning the active colour is awaited as the sign that the upload
        // finished and every field is filled.
        await { screen.findViewById<RadiusTextView>(R.id.rtv_registered).delegate.backgroundColor.takeIf { it == active } }
        // A one-character name passes the filled-in check but is refused at submit by the length
        // rule.
        assertEquals("昵称最短俩个字符", toastOf { screen.click(R.id.rtv_registered) })

        screen.type(R.id.edit_name, "Bobby")
        screen.type(R.id.edit_invite_code, "10001")
        screen.click(R.id.rtv_registered)
        val (_, id, bundle) = await { jumps.lastOrNull() }
        // index is the value the screen passes to the main screen along with the jump.
        assertEquals(APP.ACTIVITY_MAIN to 3, id to bundle!!.getInt("index"))
        val info = BackendServer.store.account { it.s("email") == "bob@example.com" }!!.getAsJsonObject("user_info")
        assertEquals(listOf("Bobby", "1990-01-15", "10001"), listOf(info.s("name"), info.s("birthday"), info.s("invite_code")))
        // head_url must end with the key the backend stored the upload under, and keys.single()
        // also requires that exactly one upload was made.
        assertEquals(BackendServer.store.uploads.keys.single(), info.s("head_url").substringAfterLast('/'))
    }

    @Test
    fun theRouteAsksForLoginAndAnIncompleteProfileIsRefused() {
        AuthorizationProvider.instance.toActivity(caller, AUTHORIZATION.ACTIVITY_PERFECT_INFORMATION)
        // The route itself checks for a session. Nothing is started from caller, and the listener
        // records the email login jump.
        assertNull(shadowOf(caller).nextStartedActivity)
        assertEquals(AUTHORIZATION.ACTIVITY_EMAIL_LOGIN, jumps.single().second)

        logIn()
        val screen = route<PerfectInformationActivity>(AUTHORIZATION.ACTIVITY_PERFECT_INFORMATION)
        screen.type(R.id.edit_name, "Alice")
        // With only the name filled in, submit is refused.
        assertEquals("请完善个人信息后提交", toastOf { screen.click(R.id.rtv_registered) })
    }
}
