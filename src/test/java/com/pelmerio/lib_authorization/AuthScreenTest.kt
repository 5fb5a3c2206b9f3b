/*
 * Base class for the authorization screen tests. Before each test it starts the backend and
 * installs a routing listener on AuthorizationProvider that records every jump. After each test it
 * removes that listener and stops the backend. Subclasses open a screen with route: the provider
 * starts the activity from a plain caller activity, and the Intent the caller recorded is then
 * built into the screen. That way the screen receives what its route sends. The type, click, text
 * and agree extensions drive views by id, and agree expects the screen to have the agreement
 * checkbox.
 */
package com.pelmerio.lib_authorization

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.pelmerio.app_base.routing.RoutingListener
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.await
import testing.startBackend

/** The login screens against the backend stand-in; the module's jumps are recorded, as the start's router is not in yet. */
abstract class AuthScreenTest {
    /** Each jump asked for: model type, activity id and bundle. */
    val jumps = mutableListOf<Triple<Int, Int, Bundle?>>()

    @Before
    fun startStandIn() {
        startBackend()
        // Set here and cleared in stopStandIn because the provider instance is shared by every
        // test.
        AuthorizationProvider.instance.routingListener = object : RoutingListener {
            override fun toJumpActivity(context: Context, modelType: Int, activityId: Int, bundle: Bundle?, requestCode: Int?) {
                jumps += Triple(modelType, activityId, bundle)
                // a screen opened for a result, so that the test can answer it
                requestCode?.let { (context as Activity).startActivityForResult(Intent("$modelType/$activityId"), it) }
            }
        }
    }

    @After
    fun stopStandIn() {
        AuthorizationProvider.instance.routingListener = null
        BackendServer.stop()
    }

    /** The screen a route is followed from. */
    val caller: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** Starts a screen as its route does: the module's RoutingManager builds the Intent, the bundle under "data". */
    inline fun <reified T : Activity> route(activityId: Int, bundle: Bundle? = null): T {
        AuthorizationProvider.instance.toActivity(caller, activityId, bundle)
        // Relies on toActivity starting exactly one activity from caller. When a route records a
        // jump instead, as a logged-out route to the profile screen does, nextStartedActivity is
        // null.
        return Robolectric.buildActivity(T::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun Activity.agree() { findViewById<CheckBox>(R.id.cb_agreement).isChecked = true }
}
