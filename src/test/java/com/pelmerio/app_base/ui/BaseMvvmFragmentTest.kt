/*
 * Checks that BaseMvvmFragment runs its template when it is attached and passes its code handler
 * to the model bound in bindingViewModel. The fragment is added with commitNow to a ScreenActivity
 * borrowed from BaseMvvmActivityTest, so its view and hooks are created before the assertions run.
 * The test also shows that code 1001, sent through the model's performCode, clears the stored
 * token.
 */
package com.pelmerio.app_base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pelmerio.app_base.model.HomeModel
import com.pelmerio.app_base.provider.UserProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseMvvmFragmentTest {

    class TabFragment : BaseMvvmFragment() {
        val steps = mutableListOf<String>()
        override fun bindingViewModel() {
            homeModel = HomeModel()
        }

        override fun bindingLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        override fun initView() {
            steps.add("view")
        }

        override fun initData() {
            steps.add("data")
        }
    }

    @Test
    fun fragmentSetsUpItsModelsAndCode1001EndsTheSession() {
        val activity = Robolectric.buildActivity(BaseMvvmActivityTest.ScreenActivity::class.java).setup().get()
        val fragment = TabFragment()
        // commitNow, unlike commit, runs the transaction synchronously, so the fragment's view and
        // hooks exist without idling the looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Only initView and initData are recorded, and initView must come first.
        assertEquals(listOf("view", "data"), fragment.steps)
        assertSame(fragment.performCode, fragment.getHomeModel()!!.performCode)
        // The base class creates emptyNetworkView during setup even though this subclass never
        // refers to it.
        assertNotNull(fragment.emptyNetworkView)

        UserProvider.getInstance().setToken("token-1")
        // The code is sent through the model and not the fragment, which shows that the handler
        // the model holds is the fragment's own 1001 logic.
        fragment.homeModel!!.performCode(1001, "expired") { _, _ -> }
        assertEquals("", UserProvider.getInstance().getToken())
    }
}
