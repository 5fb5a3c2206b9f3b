/*
 * Closes a Google Pay payment as soon as it opens. onCreate reads the PaymentData extra and passes
 * a Failed DEVICE_NOT_SUPPORTED result, coded as end-user side, to finishWithResult.
 * finishWithResult reports that result to PaymentCallbacks under the payment id and finishes.
 */
package jp.alverex.androidapp.elepay.activity.googlepay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import api.PaymentCallbacks
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import model.ClientType
import model.ErrorCode
import model.PaymentData

/**
 * Pays one charge with Google Pay and reports the result under its payment id. Google Pay's payment
 * sheet (play-services-wallet) is served by no registry, so in this build no token comes back and
 * the payment ends as not supported.
 */
internal class GooglePayProcessingActivity : AppCompatActivity() {
    lateinit var paymentData: PaymentData

    /** The session the Google Pay token is captured for: the payment's id. */
    fun getSessionToken(): String = paymentData.paymentId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present; without it the !! throws before any result is reported.
        paymentData = intent.getParcelableExtra("google_pay_payment_common")!!
        finishWithResult(
            ElepayResult.Failed(
                getSessionToken(),
                ElepayError.PaymentFailure(
                    ErrorCodeGenerator.generate(ClientType.ENDUSER, null, null, ErrorCode.DEVICE_NOT_SUPPORTED),
                    "This device does not support Google Pay."
                )
            )
        )
    }

    fun finishWithResult(result: ElepayResult) {
        // Reports before finish, so the callback gets the result even though the screen closes at
        // once.
        PaymentCallbacks.onResult(result, paymentData.paymentId)
        finish()
    }
}
