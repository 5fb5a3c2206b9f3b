/*
 * End-to-end Robolectric tests of app start against a local test backend. SplashActivity is
 * launched from intents that the manifest resolves, shows the agreement or update dialogs, waits
 * out its timer and hands over to MainActivity, which can then open GoodsDetailsActivity for a
 * deep link or a shared link. AppConstant.isOpen and AppConstant.main are static and shared by all
 * tests, so setUp clears them, grants storage permissions and starts the backend before each test,
 * and tearDown stops it. handOver waits for isOpen before it moves the main looper's clock.
 */
package com.pelmerio.poipoi.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import backend.list
import backend.o
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.lib_home.activity.details.GoodsDetailsActivity
import com.pelmerio.poipoi.R
import com.pelmerio.poipoi.activity.main.MainActivity
import com.pelmerio.poipoi.app.AppConstant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.await
import testing.startBackend
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // These static fields outlive a single test in the same process, so an earlier run's state
        // would leak in without this reset.
        AppConstant.isOpen = false
        AppConstant.main = null
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        startBackend()
    }

    @After
    fun tearDown() {
        BackendServer.stop()
    }

    /** Starts the activity that the manifest gives this intent, as Android does. */
    private fun launch(intent: Intent): SplashActivity {
        // Checks that the manifest really routes this intent to SplashActivity, so the test fails
        // if an intent filter is lost, instead of quietly building the activity directly.
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /** Lets the splash wait out its timer and starts the main screen it asks for. */
    private fun handOver(splash: SplashActivity): MainActivity {
        await { if (AppConstant.isOpen) true else null }
        // Runs the main looper's delayed tasks that fall due within three seconds, which covers
        // the splash countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // This call consumes the started intent, and MainActivity is then built from that same
        // intent, so its extras (deep link or shared text) reach the main screen.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /**
     * Writes the agreement flag into the same preferences file the first test reads back, so these
     * launches show no agreement dialog first.
     */
    private fun agreed() = SPUtils.getInstance().init("pelmerio_user").saveValue("is_show_splash_greement", true)

    private fun goodsDetailsOpenedFrom(main: MainActivity): Intent {
        // The peek leaves the intent in place, and await keeps polling because the details screen
        // can be started later than main's setup.
        val next = await { shadowOf(main).peekNextStartedActivity() }
        assertEquals(GoodsDetailsActivity::class.java.name, next.component!!.className)
        return next
    }

    @Test
    fun theLauncherAsksForTheAgreementThenOpensMainWithThreeTabs() {
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // On a first launch, with no saved flag, the agreement dialog comes up; its ok button lets
        // the start continue and saves the flag checked at the end.
        await { ShadowDialog.getLatestDialog() }.findViewById<View>(R.id.tv_ok).performClick()
        val main = handOver(splash)

        // The tab layout's first child holds one view per tab, and the labels are read from those
        // views in order.
        val tabs = main.findViewById<ViewGroup>(R.id.htl_layout).getChildAt(0) as ViewGroup
        assertEquals(listOf("首页", "购物车", "我的"), (0 until tabs.childCount).map {
            tabs.getChildAt(it).findViewById<TextView>(R.id.tv_tab_msg).text.toString()
        })
        assertEquals(3, main.findViewById<ViewPager>(R.id.vp_module).adapter!!.count)
        assertTrue(SPUtils.getInstance().init("pelmerio_user").getBoolean("is_show_splash_greement"))
    }

    @Test
    fun backBeforeTheCountdownEndsOpensNoMain() {
        agreed()
        val screen = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val splash = screen.get()
        await { if (AppConstant.isOpen) true else null }
        splash.onBackPressed()
        // Destroying the activity after the back press, then letting three seconds pass, shows
        // that a finished splash never starts main from its timer.
        screen.pause().stop().destroy() // what Android does with a finishing activity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun aClientConfigWithoutAnAndroidVersionStillLetsTheStartGoOn() {
        // Drops the first client config entry; the test only needs a dialog to appear, which shows
        // that startup got past the missing entry.
        BackendServer.store.seed.list("clientConfig").remove(0)
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        await { ShadowDialog.getLatestDialog() }
    }

    @Test
    fun anOptionalUpdateWhoseDownloadFailsCanStillBeCancelled() {
        agreed()
        // Sets a version and an apk_url that the backend has no file for, so the offered update's
        // download fails.
        BackendServer.store.seed.list("clientConfig")[0].asJsonObject.o("content").apply {
            addProperty("version", "1.2.0")
            addProperty("apk_url", "static/gone/poipoi.apk")
        }
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val update = await { ShadowDialog.getLatestDialog() }
        update.findViewById<View>(R.id.tv_ok).performClick()
        // The failure dialog is told apart from the update dialog, which is still showing, by
        // identity.
        val failed = await { ShadowDialog.getLatestDialog().takeIf { it !== update } }
        failed.findViewById<View>(R.id.tv_ok).performClick()
        // Pressing ok on the failure dialog sends an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).nextStartedActivity.action)
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper idles, the update dialog's button text is back and cancel is visible,
        // so the user can still skip the update and reach main.
        assertEquals("确 认", update.findViewById<TextView>(R.id.tv_ok).text.toString())
        update.findViewById<View>(R.id.tv_cancel).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        handOver(splash)
    }

    @Test
    fun aDeepLinkOpensTheGoodsDetailsOnceMainIsUp() {
        agreed()
        // The link's id and site query parameters arrive as goods_id and goods_site in the "data"
        // bundle.
        val main = handOver(launch(Intent(Intent.ACTION_VIEW, Uri.parse("poipoi://goods?type=toDetail&id=m10001&site=mercari"))))
        val data = goodsDetailsOpenedFrom(main).getBundleExtra("data")!!
        assertEquals("m10001", data.getString("goods_id"))
        assertEquals("mercari", data.getString("goods_site"))
    }

    @Test
    fun aSharedLinkIsLookedUpAndOpensItsGoodsDetails() {
        agreed()
        // The URL sits among other shared text, and the item id is taken from its path.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "快来看看 https://jp.mercari.com/item/m10001")
        val main = handOver(launch(share))
        assertEquals("m10001", goodsDetailsOpenedFrom(main).getBundleExtra("data")!!.getString("goods_id"))
    }
}
