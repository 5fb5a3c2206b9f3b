package testing

import android.os.Looper
import backend.BackendServer
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.data_base.http.HttpService
import com.pelmerio.poipoi.app.HeaderInterceptor
import jp.alverex.androidapp.elepay.Elepay
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in and points the app's HTTP client and the payment SDK at it, as initHttp does. */
fun startBackend(): String {
    val url = BackendServer.start()
    HttpService.getInstance().init(url, HeaderInterceptor())
    Elepay.setup("pk_test", url + "elepay")
    return url
}

/** Runs the main looper until the value is there (a request's callback has given it). */
fun <T> await(value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (value() == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return value() ?: throw AssertionError("no answer")
}

/** Logs in through the app's own model and saves the token as the login screen does. */
fun logIn(email: String = "alice@example.com", password: String = "alice123") {
    var token: String? = null
    UserModel().emailLogin(email, password, { token = it.token })
    UserProvider.getInstance().setToken(await { token })
}
