/*
 * Calls HomeProvider.toActivity with no recording listener, so the app's own routing runs. The
 * route's bundle must reach the started Intent under the data extra. The site page must open email
 * login until UserProvider holds a token.
 */
package com.pelmerio.lib_home

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingConfig
import com.pelmerio.lib_authorization.activity.EmailLoginActivity
import com.pelmerio.lib_home.activity.search.SearchActivity
import com.pelmerio.lib_home.activity.site.SiteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoutingManagerTest {

    @Test
    fun routesCarryTheBundleAsDataAndTheSitePageNeedsALogin() {
        // The started Intents are read back from this activity's shadow, one per route.
        val app = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The whole bundle is expected under the data extra, not spread into the Intent's own
        // extras.
        HomeProvider.instance.toActivity(app, RoutingConfig.HOME.ACTIVITY_SEARCH, bundleOf("keyword" to "Switch"))
        val search = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("Switch", search.getBundleExtra("data")!!.getString("keyword"))

        HomeProvider.instance.toActivity(app, RoutingConfig.HOME.ACTIVITY_SITE, bundleOf("site" to "amazon"))
        // logged out: the app's routing opens the login instead
        assertEquals(EmailLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Once a token is set, the same route must reach SiteActivity instead of the login.
        UserProvider.getInstance().setToken("token-1")
        HomeProvider.instance.toActivity(app, RoutingConfig.HOME.ACTIVITY_SITE, bundleOf("site" to "amazon"))
        assertEquals(SiteActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
