/*
 * Drives the account screens of the me module end to end under Robolectric: the profile, name,
 * passwords, email and phone binding, identity checks, account cancellation, settings, reports,
 * the me tab, the web bridge and the contact page. Each test opens a screen through the inherited
 * route helper, types into its fields and calls its click handlers directly. It then checks three
 * things: the toast caught by toastOf, the jumps recorded by the routing listener set up in
 * MeScreenTest, and the server's state read back through UserModel. Work that finishes later is
 * polled with await, whose blocks return null until the awaited value exists.
 */
package com.pelmerio.me

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.me.activity.AccountCancellationActivity
import com.pelmerio.me.activity.BindEmailActivity
import com.pelmerio.me.activity.BindPhoneNumberActivity
import com.pelmerio.me.activity.CancellationInstructionsActivity
import com.pelmerio.me.activity.CancellationResultsActivity
import com.pelmerio.me.activity.ContactUsActivity
import com.pelmerio.me.activity.EditInterfaceActivity
import com.pelmerio.me.activity.EditNameActivity
import com.pelmerio.me.activity.ExpressMailActivity
import com.pelmerio.me.activity.NameAuthActivity
import com.pelmerio.me.activity.PasswordResetAuthActivity
import com.pelmerio.me.activity.ReportActivity
import com.pelmerio.me.activity.ResetPasswordActivity
import com.pelmerio.me.activity.SelectAreaActivity
import com.pelmerio.me.activity.SettingActivity
import com.pelmerio.me.activity.UserInfoActivity
import com.pelmerio.app_base.view.SwitchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.logIn
import testing.toastOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountTest : MeScreenTest() {

    /**
     * Reads the profile from the server rather than from the copy cached in UserProvider. The
     * callback fills a local, and await polls until it is set, so each call makes one fresh
     * request.
     */
    private fun userInfo(): UserInfoBean {
        var info: UserInfoBean? = null
        UserModel().getUserInfo({ info = it })
        return await { info }
    }

    /**
     * Confirms the newest dialog by clicking its OK view. If no dialog has been shown,
     * getLatestDialog gives null and the call throws.
     */
    private fun okDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()

    @Test
    fun userInfoShowsTheProfileAndLogsOut() {
        val screen = route<UserInfoActivity>(RoutingConfig.ME.ACTIVITY_USER_INFO)
        // ifEmpty turns empty text into null, so this waits until the profile request has filled
        // the name.
        await { screen.text(R.id.tv_name).ifEmpty { null } }
        // Comparing pairs checks both fields in one assertion, and a failure shows both values.
        assertEquals("Alice" to "10001", screen.text(R.id.tv_name) to screen.text(R.id.tv_uuid))
        assertEquals("alice@example.com", screen.text(R.id.tv_bind_email_tip))
        // The user the server starts with has the sex value that rb_sex_2 stands for.
        assertTrue(screen.findViewById<RadioButton>(R.id.rb_sex_2).isChecked)
        screen.findViewById<RadioButton>(R.id.rb_sex_3).performClick()
        // The click saves the new sex to the server. Each poll fetches the profile again until the
        // server reports -1.
        await { if (userInfo().sex == -1) true else null }
        screen.logOut(null)
        // ifEmpty yields true only for an empty token; a non-empty token stays a String, and the
        // as? Boolean cast makes it null. The wait therefore ends once logout has cleared the
        // token.
        await { UserProvider.getInstance().getToken().ifEmpty { true } as? Boolean }
        // Logging out leaves the module through the app's main route.
        assertEquals(RoutingConfig.APP.ACTIVITY_MAIN, jumps.last().second)
    }

    @Test
    fun editNameNeedsTwoCharacters() {
        val screen = route<EditNameActivity>(RoutingConfig.ME.ACTIVITY_EDIT_NAME)
        screen.type(R.id.edit_name, "A")
        // A one-character name is refused before anything is sent.
        assertEquals("昵称最短两个字符", toastOf { screen.saveName(null) })
        screen.type(R.id.edit_name, "小明")
        assertEquals("修改成功", toastOf { screen.saveName(null) })
        // A successful save also updates the cached user, not only the server.
        assertEquals("小明", UserProvider.getInstance().getUserInfo()!!.name)
    }

    @Test
    fun resetPasswordChecksTheFormThenChangesIt() {
        // reset_type 0 is the form that asks for the old password. The auth flow below passes 1
        // instead.
        val screen = route<ResetPasswordActivity>(RoutingConfig.ME.ACTIVITY_RESET_PASSWORD, Bundle().apply { putInt("reset_type", 0) })
        val save = screen.findViewById<View>(R.id.rtv_save)
        // With every field empty, the old password is the first thing checked.
        assertEquals(screen.getString(R.string.personal_info_enter_old_password), toastOf { screen.save(save) })
        screen.type(R.id.edit_old_password, "alice123")
        screen.type(R.id.edit_password, "Abc12345")
        // The confirmation differs from the new password only in its last character, which is
        // enough to fail the match.
        screen.type(R.id.edit_commit_password, "Abc12346")
        assertEquals(screen.getString(R.string.other_password_mismatch), toastOf { screen.save(save) })
        screen.type(R.id.edit_commit_password, "Abc12345")
        assertEquals(screen.getString(R.string.other2_saved), toastOf { screen.save(save) })
        // After saving, the screen jumps back to the profile.
        assertEquals(RoutingConfig.ME.ACTIVITY_USER_INFO, jumps.last().second)
        // Logging in with the new password shows that the server stored it.
        logIn(password = "Abc12345")
    }

    @Test
    fun passwordResetAuthChecksTheCodeThenSetsTheNewPassword() {
        val screen = route<PasswordResetAuthActivity>(RoutingConfig.ME.ACTIVITY_PASSWORD_RESET_AUTH)
        // The field starts filled with the account's phone number.
        assertEquals("+8613800000001", screen.text(R.id.edit_input))
        // The toast is not checked. The call only makes the server issue a code for the number.
        toastOf { screen.sendCode(screen.findViewById(R.id.rtv_send_code)) }
        // codeFor reads back the code the server issued for this number, so the test can type the
        // right one.
        screen.type(R.id.edit_auth_code, BackendServer.codeFor("+8613800000001")!!)
        screen.next(screen.findViewById(R.id.rtv_next))
        // The next step checks the code with the server before it jumps, so the test waits for the
        // first recorded jump.
        val (_, id, bundle) = await { jumps.lastOrNull() }
        assertEquals(RoutingConfig.ME.ACTIVITY_RESET_PASSWORD to 1, id to bundle!!.getInt("reset_type"))
        // Opens the reset screen with the bundle the auth screen built, which takes the reset_type
        // 1 path with no old password.
        val reset = route<ResetPasswordActivity>(id, bundle)
        reset.type(R.id.edit_password, "Abc12345")
        reset.type(R.id.edit_commit_password, "Abc12345")
        assertEquals(reset.getString(R.string.other2_saved), toastOf { reset.save(reset.findViewById(R.id.rtv_save)) })
        logIn(password = "Abc12345")
    }

    @Test
    fun bindEmailSendsACodeAndChangesTheAddress() {
        val screen = route<BindEmailActivity>(RoutingConfig.ME.ACTIVITY_BIND_EMAIL)
        val send = screen.findViewById<View>(R.id.rtv_send_code)
        screen.type(R.id.edit_email, "alice2")
        // A value without a domain is refused as an email before any code is sent.
        assertEquals(screen.getString(R.string.other2_enter_correct_email), toastOf { screen.sendCode(send) })
        screen.type(R.id.edit_email, "alice2@example.com")
        assertEquals(screen.getString(R.string.other_verification_code_sent), toastOf { screen.sendCode(send) })
        screen.type(R.id.edit_auth_code, BackendServer.codeFor("alice2@example.com")!!)
        assertEquals(screen.getString(R.string.other2_changed), toastOf { screen.toBind(send) })
        // The new address is read back from the server.
        assertEquals("alice2@example.com", userInfo().email)
    }

    @Test
    fun bindPhoneTakesTheCallingCodePickedInSelectArea() {
        // The area picker is opened on its own first, to capture the result it returns.
        val picker = route<SelectAreaActivity>(RoutingConfig.ME.ACTIVITY_SELECT_AREA)
        val list = picker.findViewById<View>(R.id.csv_area)
        // The area list loads after the screen opens. Once the entry shows, clicking it makes the
        // picker set its result.
        await { list.withText("日本") }.performClick()
        val area = shadowOf(picker).resultIntent
        // 102 is the result code the picker finishes with. The phone screen below receives it as
        // is.
        assertEquals(102, shadowOf(picker).resultCode)

        val screen = route<BindPhoneNumberActivity>(RoutingConfig.ME.ACTIVITY_BIND_PHONE_NUMBER)
        // The city label opens the picker for a result. The test's routing listener turns the
        // request code into startActivityForResult, so the shadow records it as request 101.
        screen.findViewById<View>(R.id.tv_city).performClick()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(101, request.requestCode)
        // Hands the picker's captured intent back to the phone screen, as if the picker had
        // returned.
        shadowOf(screen).receiveResult(request.intent, 102, area)
        screen.type(R.id.edit_phone_number, "9012345678")
        toastOf { screen.sendCode(screen.findViewById(R.id.rtv_send_code)) }
        // tv_city now shows the calling code picked, and the full number is that code followed by
        // the local digits. The server keys its code by this string.
        val phone = screen.text(R.id.tv_city) + "9012345678"
        screen.type(R.id.edit_auth_code, BackendServer.codeFor(phone)!!)
        assertEquals(screen.getString(R.string.other2_changed), toastOf { screen.toBind(screen.findViewById(R.id.rtv_bind)) })
        // The server stores the bound number in the same code-plus-digits form.
        assertEquals(phone, userInfo().login_phone)
    }

    @Test
    fun nameAuthChecksTheFormAndSendsThePickedIdImages() {
        // Storage permissions are granted up front, so opening the image picker raises no
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = route<NameAuthActivity>(RoutingConfig.ME.ACTIVITY_NAME_AUTH)
        val commit = screen.findViewById<View>(R.id.rtv_commit_auth)
        screen.type(R.id.edit_card_name, "Li")
        // A name in Latin letters fails the name check.
        assertEquals("姓名仅限制输入中文", toastOf { screen.commit(commit) })
        screen.type(R.id.edit_card_name, "张三")
        screen.type(R.id.edit_card_number, "1101")
        // A four-digit ID number fails the number check.
        assertEquals("请输入正确的身份证号码", toastOf { screen.commit(commit) })
        // Each card side (1001, 1002) is paired with the private field the screen fills once that
        // side's image has been uploaded.
        for ((side, url) in listOf(1001 to "cardGUrl", 1002 to "cardRUrl")) {
            Thread.sleep(1000) // the picker ignores a second open within a moment
            screen.updateIdCard(side)
            // A three-byte temporary file is enough, because only its upload is checked.
            val picked = File.createTempFile("card$side", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val media = LocalMedia().apply { cutPath = picked.path }
            // Answers the picker request with RESULT_OK and an intent built by
            // PictureSelector.putIntentResult, so the screen parses it as the picker's own result.
            shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(arrayListOf(media)))
            // Reads the private URL field by reflection until the upload has set it.
            await { NameAuthActivity::class.java.getDeclaredField(url).apply { isAccessible = true }.get(screen) }
        }
        screen.type(R.id.edit_card_number, "110101199001011234")
        // On each poll the screen is checked first: if it is finishing the wait ends. If no dialog
        // is showing, it commits again; otherwise it confirms the dialog. This covers a commit
        // that asks for confirmation before it submits.
        await { if (screen.isFinishing) true else { if (ShadowDialog.getLatestDialog()?.isShowing != true) screen.commit(commit) else okDialog(); null } }
        // A successful submission closes the screen with result 1002.
        assertEquals(1002, shadowOf(screen).resultCode)
        val card = userInfo().user_idcard!!
        assertEquals("张三", card.name)
        // Two uploaded paths in images give three pieces when split on the uploads marker, and 3 −
        // 1 = 2.
        assertEquals(2, card.images.split("uploads/").size - 1)
    }

    @Test
    fun cancellationNeedsAReasonAndTheAgreementAndReportsWhyItFailed() {
        val reasons = route<AccountCancellationActivity>(RoutingConfig.ME.ACTIVITY_ACCOUNT_CANCELLATION)
        // redit_other is passed only as the view argument of the click handlers.
        val next = reasons.findViewById<View>(R.id.redit_other)
        assertEquals(reasons.getString(R.string.personal_info_enter_other_reasons), toastOf { reasons.next(next) }) // no reason picked
        reasons.findViewById<View>(R.id.rg_cancellation_why).withText("其他")!!.performClick()
        // Picking the free-text option without typing a reason gives the same toast.
        assertEquals(reasons.getString(R.string.personal_info_enter_other_reasons), toastOf { reasons.next(next) })
        reasons.type(R.id.redit_other, "不再需要")
        reasons.next(next)
        val why = jumps.last().third!!
        // The reason travels as the option's label, a full-width colon and the typed text.
        assertEquals(RoutingConfig.ME.ACTIVITY_CANCELLATION_INSTRUCTIONS to "其他：不再需要", jumps.last().second to why.getString("cancellation_why"))

        val rules = route<CancellationInstructionsActivity>(RoutingConfig.ME.ACTIVITY_CANCELLATION_INSTRUCTIONS, why)
        // The agreement box starts unchecked, so next is refused.
        assertEquals(rules.getString(R.string.other3_read_agree_deactivation), toastOf { rules.next(next) })
        rules.findViewById<CheckBox>(R.id.cb_tip).isChecked = true
        rules.next(next)
        // The screen asks the server before moving on, so the wait is for the results route
        // specifically.
        await { jumps.last().takeIf { it.second == RoutingConfig.ME.ACTIVITY_CANCELLATION_RESULTS } }

        // The results screen gets the bundle built by the previous step.
        val result = route<CancellationResultsActivity>(RoutingConfig.ME.ACTIVITY_CANCELLATION_RESULTS, jumps.last().third)
        assertTrue(result.window.decorView.withText(result.getString(R.string.other3_application_failed)) != null)
        // The server refuses the cancellation and names the open order as the cause.
        assertTrue(result.findViewById<View>(R.id.rll_resule).withText("您有1个未完成的订单") != null)
        result.confirm(next)
        assertEquals(RoutingConfig.APP.ACTIVITY_MAIN, jumps.last().second)
        // Since cancelling failed, confirming returns to the main route and the login token
        // remains.
        assertTrue(UserProvider.getInstance().getToken().isNotEmpty())
    }

    @Test
    fun settingsClearTheCacheAndEditInterfaceSavesTheAddress() {
        val settings = route<SettingActivity>(RoutingConfig.ME.ACTIVITY_SETTING)
        // clearCache asks for confirmation first, and the cache is emptied only after OK.
        settings.clearCache()
        okDialog()
        assertEquals("0.0K", settings.text(R.id.tv_clear_cache))

        val edit = route<EditInterfaceActivity>(RoutingConfig.ME.ACTIVITY_EDIT_INTERFACE)
        edit.type(R.id.edit_interface, "http://10.0.2.2:8080/")
        // Setting isOpened directly turns the switch on without the animation a click would play.
        edit.findViewById<SwitchView>(R.id.sv_interface_state).isOpened = true
        assertEquals("重启应用后生效", toastOf { edit.save(edit.findViewById(R.id.rtv_save)) })
        // Reads back the preference store that the save wrote its two keys to.
        val saved = SPUtils.getInstance().init("syledor_user")
        assertEquals(true to "http://10.0.2.2:8080/",
            saved.getBoolean("customize_interface_state", false) to saved.getString("customize_interface_address", ""))
    }

    @Test
    fun reportNeedsAnObjectAndAType() {
        val screen = route<ReportActivity>(RoutingConfig.ME.ACTIVITY_REPORT, Bundle().apply {
            putString("goods_id", "m10001"); putString("goods_site", "mercari"); putString("goods_link", "https://jp.mercari.com/item/m10001")
        })
        // Submitting checks for a report object first and a report type second, and only then
        // sends.
        assertEquals("请选择举报对象", toastOf { screen.submit(null) })
        screen.findViewById<CheckBox>(R.id.cb_goods).isChecked = true
        assertEquals("请选择举报类型", toastOf { screen.submit(null) })
        screen.findViewById<CheckBox>(R.id.cb_reort_type_2).isChecked = true
        assertEquals("提交成功\n感谢您的反馈", toastOf { screen.submit(null) })
    }

    @Test
    fun meTabShowsTheCountsAndOpensTheScreens() {
        // A bare FragmentActivity hosts the tab. commitNow attaches it at once, so requireView
        // works on the next line.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = MeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val view = tab.requireView()
        // The third counter becomes visible once the counts request has returned.
        await { view.findViewById<View>(R.id.rtv_tab_3_number).takeIf { it.visibility == View.VISIBLE } }
        // the counters come from two requests: wait for the coupon count's too
        assertEquals("1\n" + host.getString(R.string.coupons), await { view.findViewById<TextView>(R.id.tv_coupons).text.toString().ifEmpty { null } })
        view.findViewById<View>(R.id.tv_name).performClick()
        view.findViewById<View>(R.id.tv_tab1).performClick()
        // The name opens the profile, and the first order tab opens the order list.
        assertEquals(listOf(RoutingConfig.ME.ACTIVITY_USER_INFO, RoutingConfig.ME.ACTIVITY_MY_ORDER), jumps.map { it.second })
        // tv_tab1 opens the order list at index 1.
        assertEquals(1, jumps.last().third!!.getInt("index"))
    }

    @Test
    fun expressMailOpensTheGoodsThePageNames() {
        val screen = route<ExpressMailActivity>(RoutingConfig.ME.ACTIVITY_EXPRESS_MAIL)
        // The page's WebView is created in code as the first child of ll_show_web.
        val page = screen.findViewById<ViewGroup>(R.id.ll_show_web).getChildAt(0) as WebView
        // The page script reaches the screen through the interface registered as "android". The
        // test calls its method as that script would.
        val bridge = shadowOf(page).getJavascriptInterface("android") as ExpressMailActivity.AndroidInterface
        bridge.toDetail("productDetails", "", "m10001", "mercari")
        // Idling the main looper runs any work the bridge call queued there, so the jump is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RoutingConfig.HOME.ACTIVITY_GOODS_DETAILS to "m10001", jumps.last().second to jumps.last().third!!.getString("goods_id"))
    }

    @Test
    fun contactUsCopiesTheAddresses() {
        val screen = route<ContactUsActivity>(RoutingConfig.ME.ACTIVITY_CONTACT_US)
        screen.findViewById<View>(R.id.tv_to_copy).performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button places the contact address on the clipboard as the first clip item.
        assertEquals("cs@exampleshop.example", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
