/*
 * Shared base for the me module tests. Before each test it starts the backend and logs in, fetches
 * the profile, and replaces the module's routing listener with one that records every jump. After
 * each test it undoes both. Subclasses open screens with route, which asks MeProvider for the
 * intent a real route would build and then starts the activity from it. type, text and withText
 * are small view helpers used throughout the tests.
 */
package com.pelmerio.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.pelmerio.app_base.http.bean.me.UserInfoBean
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.app_base.routing.RoutingListener
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.await
import testing.logIn
import testing.startBackend

/** The me screens against the backend stand-in, logged in as alice; the module's jumps are recorded, as the start's router is not in yet. */
abstract class MeScreenTest {
    /** Each jump asked for: model type, activity id and bundle. */
    val jumps = mutableListOf<Triple<Int, Int, Bundle?>>()

    @Before
    fun startStandIn() {
        // The backend must be running before logIn, and the token from logIn is needed before the
        // profile can be fetched.
        startBackend()
        logIn()
        // the login screen stores the user as well as the token
        var user: UserInfoBean? = null
        UserModel().getUserInfo({ user = it })
        // Caching the profile gives screens that read UserProvider a user, as they would have
        // after a real login.
        UserProvider.getInstance().setUserInfo(await { user })
        // Every jump goes to this recorder instead of a real screen, so tests read jumps and open
        // the next screen themselves.
        MeProvider.instance.routingListener = object : RoutingListener {
            override fun toJumpActivity(context: Context, modelType: Int, activityId: Int, bundle: Bundle?, requestCode: Int?) {
                jumps += Triple(modelType, activityId, bundle)
                // a screen opened for a result, so that the test can answer it
                requestCode?.let { (context as Activity).startActivityForResult(Intent("$modelType/$activityId"), it) }
            }
        }
    }

    @After
    fun stopStandIn() {
        // Clearing the listener keeps later tests from recording into a list that belongs to a
        // finished test.
        MeProvider.instance.routingListener = null
        BackendServer.stop()
    }

    /** Starts a screen as its route does: the module's RoutingManager builds the Intent, the bundle under "data". */
    inline fun <reified T : Activity> route(activityId: Int, bundle: Bundle? = null): T {
        // Routing needs a context to start from, so a bare activity serves as the host.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MeProvider.instance.toActivity(host, activityId, bundle)
        // Robolectric does not launch the started activity. The shadow holds the intent, which is
        // then built into the real screen.
        val intent: Intent = shadowOf(host).nextStartedActivity
        // visible attaches the window, so layouts, dialogs and clicks behave as on screen.
        return Robolectric.buildActivity(T::class.java, intent).setup().visible().get()
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The view under root showing exactly this text (a row, a menu item). */
    fun View.withText(text: String): View? = when {
        // Only exact matches of the whole text count.
        this is TextView && this.text.toString() == text -> this
        // The search goes depth first in child order and returns the first TextView that matches,
        // not the row holding it.
        this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).withText(text) }.firstOrNull()
        else -> null
    }
}
