/*
 * Exercises the payment facade against the backend, which serves both the SDK's API and the pages
 * it opens, from a bare host activity. pay starts a payment, runs the test's steps once the SDK
 * has asked for its screen, and then spins the main looper until the callback gives a result. The
 * cases cover: a card page answered with a token, failing until the stored payment is marked paid;
 * a cashier address opened by the system and answered through the callback address; payments
 * refused before any screen; and the two providers set up from the backend's provider config.
 */
package jp.alverex.androidapp.elepay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import api.SdkSettings
import app.googlepay.UnionPayHandler
import app.googlepay.WeChatPayHandler
import backend.BackendServer
import callback.JsBridge
import jp.alverex.androidapp.elepay.activity.ElepayCallbackActivity
import jp.alverex.androidapp.elepay.activity.internal.ElepayWebProcessorActivity
import jp.alverex.androidapp.elepay.activity.unionpay.UnionPayIntermediateActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ElepayTest {
    /**
     * The backend address; the SDK's API and the test pages are addressed by appending paths to
     * it.
     */
    private lateinit var base: String
    private lateinit var host: Activity

    @Before
    fun setUp() {
        base = BackendServer.start()
        // The facade must be set up before any payment; the last test clears the key to show what
        // happens otherwise.
        Elepay.setup("pk_test", base + "elepay")
        // The activity that payments start their screens from.
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = BackendServer.stop()

    /** Pays json from host; the result, once one comes (the main looper and its clock run meanwhile). */
    private fun pay(json: JSONObject, whileWaiting: () -> Unit = {}): ElepayResult {
        var result: ElepayResult? = null
        // The payment is started first, so by the time whileWaiting runs, the SDK has recorded the
        // screen it asked for.
        Elepay.processPayment(json, host) { result = it }
        whileWaiting()
        // Waits at most 10 s of wall time, running 10 ms of looper time per round. With no result,
        // the final !! throws.
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        return result!!
    }

    /** The card page the payment opened, as the page's script sees the SDK. */
    private fun openedCardPage(): JsBridge {
        // Taking the intent off the queue means a second payment finds its own card page.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(ElepayWebProcessorActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(ElepayWebProcessorActivity::class.java, intent).setup().get()
        val webView = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // The page loads the charge's authInfo url.
        assertEquals("${base}pay", shadowOf(webView).lastLoadedUrl)
        // The bridge the page's script would call is the object registered under "elepayAndroid".
        return shadowOf(webView).getJavascriptInterface("elepayAndroid") as JsBridge
    }

    @Test
    fun cardIsCapturedWithItsPagesTokenOnlyOnceThePaymentGoesThrough() {
        val account = BackendServer.store.accounts.first().asJsonObject
        // Creates an unpaid 10.0 card payment on the first seeded account; its tradeNo names the
        // charge below.
        val tradeNo = BackendServer.store.newPayment(account, 10.0, "creditcard", "order") {}.get("tradeNo").asString
        // The charge id "chg_" + tradeNo links the charge to the stored payment, which the SDK
        // checks once the page gives a token.
        val charge = JSONObject().put("id", "chg_$tradeNo").put("object", "charge").put("paymentMethod", "creditcard")
            .put("amount", "10.00").put("currency", "CNY").put("authInfo", JSONObject().put("url", "${base}pay"))

        // The payment is still unpaid, so the token leads to a PaymentFailure.
        val declined = pay(charge) { openedCardPage().onPending("tok_1") }
        assertTrue((declined as ElepayResult.Failed).error is ElepayError.PaymentFailure)

        // After marking it paid, the same charge with a new token succeeds, and the result carries
        // the charge id.
        BackendServer.markPaid(tradeNo)
        val paid = pay(charge) { openedCardPage().onPending("tok_2") }
        assertEquals("chg_$tradeNo", (paid as ElepayResult.Succeeded).paymentId)
    }

    @Test
    fun alipayCashierReturnsThroughTheCallbackAddress() {
        // For this method the payload is the cashier address, which the SDK opens as a plain VIEW
        // intent.
        val charge = JSONObject().put("id", "chg_7").put("paymentMethod", "alipay").put("payload", "${base}cashier")
        val result = pay(charge) {
            val cashier = shadowOf(host).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "${base}cashier", cashier.action to cashier.dataString)
            // Entering ElepayCallbackActivity with result=canceled ends the waiting payment with a
            // Canceled result for chg_7.
            val back = Intent(Intent.ACTION_VIEW, Uri.parse("com.pelmerio.poipoi.elepay://result?paymentId=chg_7&result=canceled"))
            Robolectric.buildActivity(ElepayCallbackActivity::class.java, back).setup()
        }
        assertEquals("chg_7", (result as ElepayResult.Canceled).paymentId)
    }

    @Test
    fun paymentsTheSdkCannotTakeFailAtOnce() {
        // With the key cleared, the SDK refuses before it even looks at the payment method.
        SdkSettings.setApiKey("")
        val unknown = JSONObject().put("id", "chg_8").put("paymentMethod", "bitcoin")
        assertTrue((pay(unknown) as ElepayResult.Failed).error is ElepayError.SDKNotSetup)

        Elepay.setup("pk_test", base + "elepay")
        // With a key set, an unknown method fails with UnsupportedPaymentMethod carrying the
        // method's name.
        assertEquals(ElepayError.UnsupportedPaymentMethod("bitcoin"), (pay(unknown) as ElepayResult.Failed).error)
        // A charge with only a method, no id and no payload, fails as an invalid payload.
        assertTrue((pay(JSONObject().put("paymentMethod", "alipay")) as ElepayResult.Failed).error is ElepayError.InvalidPayload)
    }

    @Test
    fun theProvidersConfigSetsUpWeChatPayAndUnionPay() {
        // The provider config arrives by request after setup, so the test waits until both
        // handlers report being configured.
        testing.await { UnionPayHandler.mode.takeIf { it.isNotEmpty() && WeChatPayHandler.isAvailable() } }
        val wechat = JSONObject().put("id", "chg_9").put("paymentMethod", "wechatpay").put("payload", JSONObject().put("prepayid", "wx9").toString())
        // No such app is installed on the Robolectric device, so the payment fails with this
        // message.
        assertEquals("WeChat is not installed.", ((pay(wechat) as ElepayResult.Failed).error as ElepayError.PaymentFailure).message)

        val unionpay = JSONObject().put("id", "chg_10").put("paymentMethod", "unionpay").put("payload", JSONObject().put("tn", "000000000000000000010").toString())
        val result = pay(unionpay) {
            val control = shadowOf(host).nextStartedActivity
            // The backend's provider config puts this provider in its development environment,
            // which the control intent carries as uses_dev_env.
            assertEquals(true, control.getBooleanExtra("uses_dev_env", false))
            // Building the intermediate activity from the control intent lets it answer. Only the
            // result's charge id is checked here.
            Robolectric.buildActivity(UnionPayIntermediateActivity::class.java, control).setup()
        }
        assertEquals("chg_10", (result as ElepayResult.Failed).paymentId)
    }
}
