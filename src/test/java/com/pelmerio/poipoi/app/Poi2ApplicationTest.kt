/*
 * Covers the application class in two ways. First, it checks that each module's own
 * JumpRoutingUtils can reach a screen of another module through the shared routing, by recording
 * what a bare activity starts. Second, it checks the order in which initHttp picks the base
 * address. The custom address is used when its switch is on; otherwise the saved domain address
 * wins, and with neither the default string resource is used. A real client-config request then
 * shows the chosen address is actually used.
 */
package com.pelmerio.poipoi.app

import android.app.Activity
import android.os.Bundle
import backend.BackendServer
import com.pelmerio.app_base.app.Constant
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.data_base.utils.SPUtils
import com.pelmerio.lib_authorization.activity.EmailLoginActivity
import com.pelmerio.lib_home.activity.search.SearchActivity
import com.pelmerio.me.activity.AboutActivity
import com.pelmerio.poipoi.R
import com.pelmerio.poipoi.activity.ShowWebActivity
import com.pelmerio.poipoi.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await

@RunWith(RobolectricTestRunner::class)
class Poi2ApplicationTest {

    @After
    fun tearDown() {
        // Only the second test starts the backend; stopping it after the first one as well needs
        // the stop to accept a server that was never started.
        BackendServer.stop()
    }

    @Test
    fun everyModuleReachesTheOthersThroughTheOneRoutingListener() {
        // A bare Activity is the starting point, so every start it records comes from the jump
        // calls.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Takes each start off the queue, so every assertion sees the one the jump just made.
        fun started() = shadowOf(from).nextStartedActivity.component!!.className

        com.pelmerio.lib_home.JumpRoutingUtils.jump(from, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB,
            Bundle().apply { putString("show_url", "https://home-site.example/help") })
        assertEquals(ShowWebActivity::class.java.name, started())
        com.pelmerio.me.JumpRoutingUtils.jump(from, RoutingConfig.MODEL_AUTHORIZATION, RoutingConfig.AUTHORIZATION.ACTIVITY_EMAIL_LOGIN)
        assertEquals(EmailLoginActivity::class.java.name, started())
        com.pelmerio.lib_authorization.JumpRoutingUtils.jump(from, RoutingConfig.MODEL_HOME, RoutingConfig.HOME.ACTIVITY_SEARCH)
        assertEquals(SearchActivity::class.java.name, started())
        com.pelmerio.lib_shopping_cart.JumpRoutingUtils.jump(from, RoutingConfig.MODEL_ME, RoutingConfig.ME.ACTIVITY_ABOUT)
        assertEquals(AboutActivity::class.java.name, started())
        com.pelmerio.poipoi.JumpRoutingUtils.jump(from, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_MAIN)
        assertEquals(MainActivity::class.java.name, started())
    }

    @Test
    fun initHttpTakesTheSwitchedOnCustomAddressThenTheSavedDomainThenTheDefault() {
        val app = RuntimeEnvironment.getApplication()
        // Before any saved address exists, the base address is the default resource string.
        assertEquals(app.getString(R.string.default_interface_address), Constant.baseUrl)

        val url = BackendServer.start()
        SPUtils.getInstance().init("pelmerio_user").saveValue("domain_interface_address", url)
        // The two addresses live in different preference files. The custom one points at port 1
        // and is not yet switched on.
        SPUtils.getInstance().init("syledor_user").saveValue("customize_interface_address", "http://localhost:1/")
        // With the custom switch off, the saved domain address is chosen.
        Poi2Application.app.initHttp()
        assertEquals(url, Constant.baseUrl)
        var key: String? = null
        // A real request through the rebuilt client; the first config entry's key proves the
        // backend answered.
        HomeModel().getClientConfig({ key = it[0].key })
        assertEquals("android_version", await { key })

        // Switching the custom address on makes it take precedence over the saved domain.
        SPUtils.getInstance().init("syledor_user").saveValue("customize_interface_state", true)
        Poi2Application.app.initHttp()
        assertEquals("http://localhost:1/", Constant.baseUrl)
    }
}
