/*
 * What CheckoutLoader needs from the checkout screen: a scope to launch work in, the loaded
 * checkout and chosen method as mutable state, and calls that show errors, messages, loading and
 * the checkout.
 */
package checkout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import checkout.models.CheckoutData
import jp.alverex.androidapp.elepay.ElepayError
import kotlinx.coroutines.CoroutineScope
import model.PaymentMethod

/**
 * The checkout screen as CheckoutLoader drives it.
 */
interface CheckoutViewModel {
    val scope: CoroutineScope
    var checkout: CheckoutData?
    var paymentMethod: PaymentMethod?

    fun showError(error: ElepayError)
    fun showMessage(@StringRes message: Int, @DrawableRes icon: Int)
    fun showCheckout(checkout: CheckoutData)
    fun setLoading(loading: Boolean)
}
