/*
 * Runs a CheckoutLoader against a local BackendServer and checks the one string that a minimal
 * CheckoutViewModel records. load sets the SDK up against that server, runs the loader to
 * completion inside runBlocking, and returns whatever was shown last. tearDown stops the server
 * after each test.
 */
package checkout

import api.ServiceRegistry
import backend.BackendServer
import checkout.models.CheckoutData
import jp.alverex.androidapp.elepay.Elepay
import jp.alverex.androidapp.elepay.ElepayError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import model.PaymentMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's code checkout: a view model of a few lines that CheckoutLoader drives against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutLoaderTest {
    /**
     * Each show method overwrites shown, so only the last call is seen. showCheckout needs
     * products to be non-null and prints whatever paymentMethod holds by then.
     */
    class PrintingCheckout(override val scope: CoroutineScope) : CheckoutViewModel {
        override var checkout: CheckoutData? = null
        override var paymentMethod: PaymentMethod? = null
        var shown: String? = null
        override fun showError(error: ElepayError) { shown = "error: $error" }
        override fun showMessage(message: Int, icon: Int) { shown = "message: $message" }
        override fun showCheckout(checkout: CheckoutData) {
            shown = "${checkout.amount} ${checkout.currency}: " + checkout.products!!.joinToString { "${it.title} x${it.count}" } + " by $paymentMethod"
        }
        var loading: Boolean? = null
        override fun setLoading(loading: Boolean) { this.loading = loading }
    }

    @After
    fun tearDown() = BackendServer.stop()

    private lateinit var checkout: PrintingCheckout

    /**
     * runBlocking's scope is passed in as the view model's scope, so coroutines the loader starts
     * there finish before load returns.
     */
    private fun load(code: String): String {
        Elepay.setup("pk_test_poipoi", BackendServer.start() + "elepay")
        checkout = runBlocking { PrintingCheckout(this).also { CheckoutLoader(code, "poipoi", it).load() } }
        return checkout.shown!!
    }

    @Test
    fun aSeededCodeShowsItsProductsTotalAndAndroidMethodsAndAnUnknownOneAnError() {
        // After a good load, loading is false and the registry lists the two methods in order.
        // services holds three keys, including paypay.
        assertEquals("38880 JPY: Nintendo Switch 有機ELモデル x1, ポケモンカード 拡張パック x5 by CREDITCARD", load("cd_poipoi_1001"))
        assertEquals(false, checkout.loading)
        assertEquals(listOf(PaymentMethod.CREDITCARD, PaymentMethod.ALIPAY), ServiceRegistry.codeSettings.paymentMethodsData.map { it.method })
        assertEquals(setOf("creditcard", "alipay", "paypay"), ServiceRegistry.services.keys)
        // An unknown code ends in showError, so shown starts with "error: ".
        assertTrue(load("cd_unknown").startsWith("error: "))
    }
}
