/*
 * Turns a provider's return address into a UriResult. The payment id and the result word become an
 * ElepayResult wrapped in PaymentOutcome.PaymentData; anything unreadable becomes a UriFailure
 * with a short reason.
 */
package callback

import android.net.Uri
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import model.ClientType
import model.ErrorCode

/**
 * Reads the address a provider's page returns to: `...?paymentId=<id>&result=succeeded|canceled|failed`
 * (with an optional `message` for failures).
 */
object UriResolver {
    suspend fun resolve(uri: Uri): UriResult {
        val paymentId = uri.getQueryParameter("paymentId")
        // A missing or empty paymentId fails before the result word is even read.
        if (paymentId.isNullOrEmpty()) return UriResult.UriFailure("no paymentId")
        // Matching is exact, so "Succeeded" or a missing result gives "unknown result". A failure
        // without a message carries an empty one.
        val result = when (uri.getQueryParameter("result")) {
            "succeeded" -> ElepayResult.Succeeded(paymentId)
            "canceled" -> ElepayResult.Canceled(paymentId)
            "failed" -> ElepayResult.Failed(
                paymentId,
                ElepayError.PaymentFailure(
                    ErrorCodeGenerator.generate(ClientType.SDK, null, null, ErrorCode.FAILED),
                    uri.getQueryParameter("message").orEmpty()
                )
            )
            else -> return UriResult.UriFailure("unknown result")
        }
        return UriResult.UriSuccess(PaymentOutcome.PaymentData(result, paymentId))
    }
}
