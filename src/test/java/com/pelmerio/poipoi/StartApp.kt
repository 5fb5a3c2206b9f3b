/*
 * Drives a full app start under Robolectric with native graphics on a 360×720 dp xhdpi screen. It
 * starts the backend on the port of the app's default interface address, grants the storage
 * permissions and launches whatever activity the package names as its launcher. It then taps
 * "agree" if the agreement dialog shows, and follows every activity the current one starts until
 * none is left. The final activity's decor view is printed as its visible texts and drawn into a
 * PNG. The main looper's clock is advanced in small steps with real sleeps between them, so
 * answers from background threads can reach the main thread.
 */
package com.pelmerio.poipoi

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app as Android would, with the backend stand-in at the app's default interface address:
 * `mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`. Not a test (its name keeps it out of
 * `mvn test`): it prints the screen the start ends on and saves it as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h720dp-xhdpi")
class StartApp {

    /**
     * The application Robolectric builds for this run; its resources give the interface address,
     * and its package manager gives the launch intent.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the main looper for a while, as the device's time goes by. */
    private fun pass(seconds: Int) = repeat(seconds * 10) {
        // Each second is ten 100 ms steps of the looper's clock, each followed by 20 ms of real
        // time. So pass(2) advances the clock by 2 s in 20 steps and takes about 0.4 s of wall
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    @Test
    fun start() {
        // Only the port of the default address is taken, so the app, left on its built-in address,
        // reaches the server started here without any change to its settings.
        BackendServer.start(Uri.parse(app.getString(R.string.default_interface_address)).port)
        // The user's answer to the system's permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is loaded by the name in the launch intent's component, so whichever activity
        // the manifest marks as launcher is started. setup() takes it through create, start and
        // resume.
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        pass(2)
        // The user's tap on "agree" in the first start's agreement dialog.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_ok)?.performClick()
        pass(4)
        // What Android does with each screen an activity asks for.
        while (true) {
            // nextStartedActivity removes the intent it returns, so each round handles a new
            // start, and the loop ends once the current activity has asked for nothing.
            val next = shadowOf(activity).nextStartedActivity ?: break
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            pass(3)
        }

        val root = activity.window.decorView
        println("current activity: " + activity.javaClass.name)
        println("visible texts: " + texts(root))
        // The size is the one the decor view was laid out to by setup(); a zero width or height
        // would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the JVM's working directory, which is where the build was run
        // from.
        val file = File(System.getProperty("user.dir"), "target/start-screen.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: $file")
        BackendServer.stop()
    }

    /**
     * A view counts only when it is shown and part of it lies inside the visible area. Groups give
     * their children's texts in child order, and each text view with non-blank text gives one
     * entry.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
