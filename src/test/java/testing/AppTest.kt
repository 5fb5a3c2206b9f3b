/*
 * Holds the helpers the app tests share. startBackend points the HTTP client and the payment
 * facade at a fresh backend. await spins the main looper until a value appears, and logIn and
 * toastOf are built on it. The card helpers play a card payment end to end. answerCardPage takes
 * the card screen the facade started, enters a card with enterCard, and finds the hidden
 * processing WebView with processingPage. It then hands the page's bridge a token and, when 3-D
 * Secure was asked for, calls authenticate for the next page. Each of them takes the intents it
 * handles off the queue.
 */
package testing

import activity.PaymentWebHandler
import activity.ProcessingSession
import activity.ThreeDSecureProcessor
import activity.ThreeDsPaymentHandler
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import callback.JsBridge
import com.pelmerio.app_base.R
import com.pelmerio.app_base.model.UserModel
import com.pelmerio.app_base.provider.UserProvider
import com.pelmerio.data_base.http.HttpService
import com.pelmerio.poipoi.app.HeaderInterceptor
import jp.alverex.androidapp.elepay.Elepay
import jp.alverex.androidapp.elepay.R as ElepayR
import jp.alverex.androidapp.elepay.activity.creditcard.CreditCardActivity
import jp.alverex.androidapp.elepay.activity.internal.ElepayWebProcessorActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Starts the backend stand-in and points the app's HTTP client and the payment SDK at it, as initHttp does. */
fun startBackend(): String {
    // A new server for each caller; its address is returned so tests can compare saved addresses
    // with it.
    val url = BackendServer.start()
    // Uses the same header interceptor as the app, so requests carry the headers the backend
    // expects.
    HttpService.getInstance().init(url, HeaderInterceptor())
    // Points the payment API at the "elepay" path of the same server.
    Elepay.setup("pk_test", url + "elepay")
    return url
}

/** Runs the main looper until the value is there (a request's callback has given it). */
fun <T> await(value: () -> T?): T {
    // Polls for at most 10 s of wall time, running all due main-thread tasks and sleeping 10 ms
    // each round. value is called more than once, so it should have no side effects.
    val end = System.currentTimeMillis() + 10_000
    while (value() == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // A final read after the loop, so a value that appeared on the last round still counts; null
    // then fails the test with "no answer".
    return value() ?: throw AssertionError("no answer")
}

/** Logs in through the app's own model and saves the token as the login screen does. */
fun logIn(email: String = "alice@example.com", password: String = "alice123") {
    var token: String? = null
    // The login callback gives the token; the request is answered off the main thread, so await is
    // needed.
    UserModel().emailLogin(email, password, { token = it.token })
    UserProvider.getInstance().setToken(await { token })
}

/** Runs the action and waits for the toast it (or its request's answer) shows; gives the toast's text. */
fun toastOf(action: () -> Unit): String {
    // The count is taken before the action, so only a toast shown after it counts.
    val shown = ShadowToast.shownToastCount()
    action()
    await { if (ShadowToast.shownToastCount() > shown) true else null }
    // The app's toasts use a custom view, so the text is read from its tv_toast view rather than
    // from the toast itself.
    return ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast).text.toString()
}

/**
 * Plays the card screen that the Elepay facade opened from the activity: a valid card entered and paid, and its
 * processing page answering with the card's token, as the page does; with paid, the test's own step first marks
 * the payment paid in the stand-in. With threeDSecure the charge asks for 3-D Secure, and the 3-D Secure page the
 * card screen then opens is authenticated. The screens' intents are taken, so a later payment's are found.
 */
fun answerCardPage(from: Activity, paid: Boolean, threeDSecure: Boolean = false) {
    // Waits with peek, because the card screen may be asked for only after a request; the next
    // line then takes it off the queue.
    await { shadowOf(from).peekNextStartedActivity() }
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(CreditCardActivity::class.java.name, intent.component?.className)
    val screen = Robolectric.buildActivity(CreditCardActivity::class.java, intent).setup().get()
    // The card screen's validator shows which path the charge chose: a ThreeDSecureProcessor only
    // when 3-D Secure was asked for.
    assertEquals(threeDSecure, screen.validator is ThreeDSecureProcessor)
    enterCard(screen, "4242 4242 4242 4242", "12/30", "123")
    // processingPage stays null until the pay tap has sent the card, so it is polled.
    val page = await { processingPage(screen) }
    // The store is read under its own lock, and the last payment key is the one marked paid before
    // the token is handed over.
    if (paid) BackendServer.markPaid(synchronized(BackendServer.store) { BackendServer.store.payments.keys.last() })
    (shadowOf(page).getJavascriptInterface("elepayAndroid") as JsBridge).onPending("tok_1")
    // With 3-D Secure, the token only leads to the next page, which must then be authenticated.
    if (threeDSecure) authenticate(screen)
}

/**
 * Taps the authenticate link of the 3-D Secure page that the card screen opened. Robolectric's WebView runs no
 * page, so the page is fetched and its link handed to the WebView's client, as the WebView does on a tap.
 */
private fun authenticate(screen: Activity) {
    // The 3-D Secure page is started by the card screen itself, so the intent is waited for on
    // that screen.
    await { shadowOf(screen).peekNextStartedActivity() }
    val intent = shadowOf(screen).nextStartedActivity
    assertEquals(ElepayWebProcessorActivity::class.java.name, intent.component?.className)
    val webView = Robolectric.buildActivity(ElepayWebProcessorActivity::class.java, intent).setup().get()
        .findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
    // The page is fetched over HTTP. The href of the anchor labelled 认证 is captured, and a missing
    // match fails with a NullPointerException.
    val link = Uri.parse(Regex("href=\"([^\"]*)\">认证<").find(URL(shadowOf(webView).lastLoadedUrl).readText())!!.groupValues[1])
    // A GET request with a gesture in the main frame, as a tap produces; the client decides from
    // the link how the authentication ends.
    shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
        override fun getUrl() = link
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
}

/** The hidden processing page the card screen's session (or 3-D Secure processor) sent the card on; null while nothing was sent. */
internal fun processingPage(screen: CreditCardActivity): WebView? = when (val validator = screen.validator) {
    is ThreeDSecureProcessor ->
        (ThreeDSecureProcessor::class.java.getDeclaredField("bridge").apply { isAccessible = true }.get(validator) as ThreeDsPaymentHandler).webView
    else -> (ProcessingSession::class.java.getDeclaredField("webHandler").apply { isAccessible = true }.get(validator) as PaymentWebHandler).webView
}

/** Enters a card on the card screen and taps pay. */
fun enterCard(screen: Activity, number: String, expiry: String, cvc: String) {
    // The fields are filled before the tap so that the card screen's validation sees a complete
    // card.
    screen.findViewById<EditText>(ElepayR.id.credit_card_number).setText(number)
    screen.findViewById<EditText>(ElepayR.id.credit_card_expiry).setText(expiry)
    screen.findViewById<EditText>(ElepayR.id.credit_card_cvc).setText(cvc)
    // The pay tap starts the validation and sends the card to the processing page.
    screen.findViewById<View>(ElepayR.id.credit_card_pay).performClick()
}
