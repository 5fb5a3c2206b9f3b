/*
 * Checks the web-page screen, which reads its title and address from a bundle under the "data"
 * extra. A plain address loads into a WebView that sits as the first child of ll_show_web, with
 * the title in the first child of the content root. An address carrying force_login=1 sends a user
 * without a session to the email login and finishes the screen.
 */
package com.pelmerio.poipoi.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.pelmerio.lib_authorization.activity.EmailLoginActivity
import com.pelmerio.poipoi.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShowWebActivityTest {

    private fun launch(url: String): ShowWebActivity {
        // "show_title" and "show_url" are the keys this screen reads from the "data" bundle; the
        // other routing calls in these files pass only "show_url".
        val data = Bundle().apply { putString("show_title", "帮助中心"); putString("show_url", url) }
        val intent = Intent(RuntimeEnvironment.getApplication(), ShowWebActivity::class.java).putExtra("data", data)
        return Robolectric.buildActivity(ShowWebActivity::class.java, intent).setup().get()
    }

    @Test
    fun thePageLoadsInTheWebViewUnderItsTitle() {
        val page = launch("https://home-site.example/help")
        val web = page.findViewById<ViewGroup>(R.id.ll_show_web).getChildAt(0) as WebView
        assertEquals("https://home-site.example/help", shadowOf(web).lastLoadedUrl)
        val root = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals("帮助中心", (root.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun aForceLoginPageSendsALoggedOutUserToTheLogin() {
        val page = launch("https://home-site.example/coupon?force_login=1")
        // Nothing logs in here, so the user has no session, which is the condition that sends the
        // page to the login.
        assertEquals(EmailLoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // The page finishes itself rather than staying under the login.
        assertTrue(page.isFinishing)
    }
}
