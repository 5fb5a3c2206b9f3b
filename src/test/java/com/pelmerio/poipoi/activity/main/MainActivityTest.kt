/*
 * Checks MainActivity against the backend started before each test: cart access without a session,
 * the log-out and login events, the starting tab, the double back, and the language switch. launch
 * builds the screen with an optional "data" bundle and keeps its controller so tearDown can
 * destroy it. started and next read the starts it asks for, the first giving the class name and
 * the second building the started activity as Android would. The language test taps through the me
 * tab, the settings and the language screen, then reads the texts of the screen that English
 * opens.
 */
package com.pelmerio.poipoi.activity.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.event.LogOutEvent
import com.pelmerio.app_base.event.LoginEvent
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.data_base.http.HttpService
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.lib_authorization.activity.EmailLoginActivity
import com.pelmerio.poipoi.R
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.await
import testing.logIn
import testing.startBackend

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Set by launch, which every test calls; tearDown destroys it, so it must hold the activity of
     * the current test.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The backend address from startBackend, which the domain lookup test expects to see saved.
     */
    private lateinit var url: String

    @Before
    fun setUp() {
        url = startBackend()
    }

    @After
    fun tearDown() {
        controller.destroy()
        BackendServer.stop()
    }

    private fun launch(bundle: Bundle? = null): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        // Without a bundle there is no "data" extra, so main starts on its first tab.
        bundle?.let { intent.putExtra("data", it) }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller.get()
    }

    /**
     * Each call takes one recorded start off the queue, so two calls in a row give two different
     * starts.
     */
    private fun started(main: MainActivity) = shadowOf(main).nextStartedActivity.component!!.className

    /** Starts the screen that the activity asked for, as Android does. */
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        // The class comes from the intent's component name, so the test never has to name the
        // activity the tap led to.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /**
     * Depth-first and in child order. Subclasses of TextView such as buttons count too, and blank
     * texts are kept, so callers filter them.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Picks the first touchable view in the window whose text equals the label; if none matches,
     * first throws NoSuchElementException.
     */
    private fun Activity.tap(text: String) = window.decorView.touchables.first { (it as? TextView)?.text == text }.performClick()

    @Test
    fun theCartTabSendsALoggedOutUserToTheEmailLogin() {
        val main = launch()
        ((main.findViewById<ViewGroup>(R.id.htl_layout).getChildAt(0)) as ViewGroup).getChildAt(1).performClick()
        // Tab index 1 is the cart, and without a session it starts the email login instead of
        // switching pages.
        assertEquals(EmailLoginActivity::class.java.name, started(main))
        // The pager stays on the home page.
        assertEquals(0, main.findViewById<ViewPager>(R.id.vp_module).currentItem)
    }

    @Test
    fun aLogOutEventEndsTheSessionAndPutsTheLoginOverMain() {
        logIn()
        val main = launch()
        EventBus.getDefault().post(LogOutEvent())
        // An empty token means the session was ended.
        assertEquals("", UserProvider.getInstance().getToken())
        // the latest start first: the login, over main
        assertEquals(EmailLoginActivity::class.java.name, started(main))
        assertEquals(MainActivity::class.java.name, started(main))
    }

    @Test
    fun aLoginTakesTheInterfaceAddressThatTheDomainLookupAnswers() {
        // The lookup's two hosts are the stand-in, as a DNS entry would make them; the path is the app's own.
        val stand = url.toHttpUrl()
        // Requests to the two lookup hosts are rewritten to plain HTTP at this backend's host and
        // port while keeping their path. All other requests pass unchanged.
        HttpService.getInstance().init(url) { chain ->
            val asked = chain.request().url
            chain.proceed(if (asked.host !in listOf("api-primary.example", "api-backup.example")) chain.request()
                else chain.request().newBuilder().url(asked.newBuilder().scheme("http").host(stand.host).port(stand.port).build()).build())
        }
        launch()
        EventBus.getDefault().post(LoginEvent())
        // The saved address is polled until it is non-empty. It must equal the backend's own
        // address, which shows the lookup's answer was taken.
        assertEquals(url, await { SPUtils.getInstance().init("pelmerio_user").getString("domain_interface_address", "").ifEmpty { null } })
        // The answered address also becomes the base address used for later requests.
        assertEquals(url, Constant.baseUrl)
    }

    @Test
    fun theIndexChoosesTheTabOnAColdStart() {
        // Index 2 is the third tab, me.
        val main = launch(Bundle().apply { putInt("index", 2) })
        assertEquals(2, main.findViewById<ViewPager>(R.id.vp_module).currentItem)
    }

    @Test
    fun backLeavesOnlyWhenPressedTwiceInARow() {
        val main = launch()
        main.onBackPressed()
        // The first back only arms the exit and leaves the screen open.
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun englishChosenInTheSettingsShowsMainAndTheMeTabInEnglish() {
        // the me tab, its settings, the language settings, English: the screens the user goes through
        val main = launch()
        ((main.findViewById<ViewGroup>(R.id.htl_layout).getChildAt(0)) as ViewGroup).getChildAt(2).performClick()
        // Runs pending main-thread work so the me page's views exist before they are searched for
        // the settings label.
        shadowOf(Looper.getMainLooper()).idle()
        main.tap("设置")
        val setting = next(main)
        setting.tap("语言设置")
        val languages = next(setting)
        languages.tap("English")
        val english = next(languages)
        // Blank entries are filtered out because the tab views can hold empty text views beside
        // their labels.
        assertEquals(listOf("Home", "Cart", "Me"), english.findViewById<View>(R.id.htl_layout).texts().filter { it.isNotBlank() })
        assertTrue(english.window.decorView.texts().containsAll(listOf("All orders", "Settings")))
    }
}
