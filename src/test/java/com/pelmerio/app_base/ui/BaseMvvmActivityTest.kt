/*
 * Checks the BaseMvvmActivity template through ScreenActivity, a small subclass that records each
 * hook as it is called. The activity is launched with Robolectric's buildActivity(...).setup() and
 * an Intent whose "data" extra is a Bundle, which the base class passes to getBundle. The tests
 * verify the hook order and that the activity's performCode and onFail objects reach the bound
 * model. They also cover how code 1001 clears the token, the loading dialog, and the no-network
 * view's refresh button.
 */
package com.pelmerio.app_base.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.pelmerio.app_base.R
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.provider.UserProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseMvvmActivityTest {

    /**
     * BaseMvvmFragmentTest also launches this activity as a fragment host, without the "data"
     * extra.
     */
    class ScreenActivity : BaseMvvmActivity() {
        val steps = mutableListOf<String>()
        override fun bindingLayout() {
            steps.add("layout")
            // A plain FrameLayout is enough content, since the test needs only to know that
            // bindingLayout ran and in what position.
            setContentView(FrameLayout(this))
        }

        override fun bindingViewModel() {
            steps.add("model")
            // The model is assigned in this hook, so by the end of setup the base class has given
            // it the activity's performCode and onFail handlers, as the first test asserts.
            userModel = UserModel()
        }

        override fun getBundle(bundle: Bundle) {
            steps.add("bundle " + bundle.getString("id"))
        }

        override fun initView() {
            steps.add("view")
        }

        override fun initData() {
            steps.add("data")
        }
    }

    private fun launch(): ScreenActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScreenActivity::class.java)
            .putExtra("data", Bundle().apply { putString("id", "7") })
        return Robolectric.buildActivity(ScreenActivity::class.java, intent).setup().get()
    }

    @Test
    fun onCreateRunsTheTemplateAndHandsTheCodeHandlerToTheModels() {
        val activity = launch()
        // Any reordering of the template's hooks, such as binding the model after initView,
        // changes this list and fails the test.
        assertEquals(listOf("layout", "model", "bundle 7", "view", "data"), activity.steps)
        // assertSame checks identity: the model must hold the activity's own handler objects,
        // reached here once through getUserModel() and once through the userModel property.
        assertSame(activity.performCode, activity.getUserModel()!!.performCode)
        assertSame(activity.onFail, activity.userModel!!.onFail)
    }

    @Test
    fun code1001EndsTheSessionAndOtherCodesReachTheFailHandler() {
        val activity = launch()
        UserProvider.getInstance().setToken("token-1")
        val failed = mutableListOf<Int>()
        // A code other than 1001 is passed on to the fail callback and leaves the stored token
        // untouched.
        activity.performCode(500, "busy") { code, _ -> failed.add(code) }
        assertEquals("token-1", UserProvider.getInstance().getToken())
        // Code 1001 never reaches the fail callback, so failed stays [500], and the token is reset
        // to an empty string.
        activity.performCode(1001, "expired") { code, _ -> failed.add(code) }
        assertEquals(listOf(500), failed)
        assertEquals("", UserProvider.getInstance().getToken())
    }

    @Test
    fun loadingDialogShowsTheHintUntilHidden() {
        val activity = launch()
        activity.showLoading("wait")
        // getLatestDialog returns the most recently shown dialog, which here is the one opened by
        // showLoading.
        val loading: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        activity.hiddenLoading()
        assertFalse(loading.isShowing)
    }

    @Test
    fun networkViewRefreshRunsTheScreensRefresh() {
        val activity = launch()
        var refreshed = false
        activity.setNetworkRefresh { refreshed = true }
        // The tv_refresh button is found in the activity's view property, and clicking it must run
        // the lambda given to setNetworkRefresh.
        activity.view!!.findViewById<TextView>(R.id.tv_refresh).performClick()
        assertTrue(refreshed)
    }
}
