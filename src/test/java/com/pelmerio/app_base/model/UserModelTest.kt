/*
 * Drives UserModel's login, profile and upload calls against the local backend, and defines await,
 * the polling helper the model tests share. Each test stores the callback's value in a nullable
 * local. await repeatedly idles the Robolectric main looper until that value is non-null or ten
 * seconds pass. Failure codes are observed by replacing the model's performCode handler, which
 * receives a code, a message and the fail callback.
 */
package com.pelmerio.app_base.model

import android.os.Looper
import backend.BackendServer
import com.pelmerio.app_base.http.bean.me.UploadUserImageBean
import com.pelmerio.app_base.http.bean.me.UserBean
import com.pelmerio.data_base.http.HttpService
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the request's callback has given a value. */
fun <T> await(value: () -> T?): T {
    // The deadline is ten seconds ahead; if the callback never fires, the loop ends and the elvis
    // operator below throws AssertionError("no answer").
    val end = System.currentTimeMillis() + 10_000
    while (value() == null && System.currentTimeMillis() < end) {
        // Running the main looper's queued tasks lets a callback posted to the main thread run,
        // and the 10 ms sleep spaces out the polls.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // value() is read once more after the loop, so a value that arrived just as the deadline
    // passed is still returned.
    return value() ?: throw AssertionError("no answer")
}

@RunWith(RobolectricTestRunner::class)
class UserModelTest {

    @Before
    fun setUp() {
        HttpService.getInstance().init(BackendServer.start())
    }

    @After
    fun tearDown() {
        BackendServer.stop()
    }

    @Test
    fun emailLoginAnswersTheAccountAndAToken() {
        var user: UserBean? = null
        UserModel().emailLogin("alice@example.com", "alice123", { user = it })
        assertEquals("Alice", await { user }.userInfo?.name)
        // user is non-null at this point because await above returned only after the callback had
        // set it.
        assertTrue(user!!.token.isNotEmpty())
    }

    @Test
    fun aFailureCodeGoesThroughPerformCodeToOnFail() {
        val model = UserModel()
        // This handler passes the code straight to onFail, so a failure reaches the test's fail
        // lambda; a wrong password is expected to give 1002.
        model.performCode = { code, msg, onFail -> onFail(code, msg) }
        var code: Int? = null
        model.emailLogin("alice@example.com", "wrong", { fail("logged in") }, { c, _ -> code = c })
        assertEquals(1002, await { code })
    }

    @Test
    fun aCallThatNeedsLoginIsAnswered1001() {
        val model = UserModel()
        var code: Int? = null
        // This handler records the code and never calls onFail, so the 1001 answer to a call made
        // without a token is seen only here.
        model.performCode = { c, _, _ -> code = c }
        model.getUserInfo({ fail("answered without a token") })
        assertEquals(1001, await { code })
    }

    @Test
    fun uploadUserImageSendsTheFileAsMultipart() {
        // A three-byte temp file is enough, because the test checks only that the returned
        // imageUrl ends with the file's name.
        val file = File.createTempFile("head", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var bean: UploadUserImageBean? = null
        UserModel().uploadUserImage(file.path, { bean = it })
        assertTrue(await { bean }.imageUrl.endsWith(file.name))
    }
}
