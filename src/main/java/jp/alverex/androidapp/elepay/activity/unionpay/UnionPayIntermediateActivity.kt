/*
 * Never opens another app: onCreate builds a PaymentFailure, reports Failed through
 * PaymentCallbacks and finishes at once. A missing payment_id extra becomes an empty id rather
 * than a crash.
 */
package jp.alverex.androidapp.elepay.activity.unionpay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import api.PaymentCallbacks
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import model.ClientType
import model.ErrorCode
import model.PaymentMethod
import model.PaymentProvider

/**
 * Hands a UnionPay transaction number (payment_tn) to UnionPay's payment control and reports the
 * result under payment_id. That control is served by no registry, so in this build the payment ends
 * as failed.
 */
internal class UnionPayIntermediateActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paymentId = intent.getStringExtra("payment_id").orEmpty()
        // The code is built from SDK, UNION_PAY, UNIONPAY and APP_NOT_INSTALLED. The provider
        // becomes unionpay by lowercasing and dropping the underscore, and the method gives its
        // own code unionpay, so the middle reads unionpay-unionpay.
        val error = ElepayError.PaymentFailure(
            ErrorCodeGenerator.generate(ClientType.SDK, PaymentProvider.UNION_PAY, PaymentMethod.UNIONPAY, ErrorCode.APP_NOT_INSTALLED),
            "UnionPay is not available."
        )
        PaymentCallbacks.onResult(ElepayResult.Failed(paymentId, error), paymentId)
        finish()
    }
}
