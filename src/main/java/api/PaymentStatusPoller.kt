/*
 * Confirms a payment by repeatedly fetching its charge or source status from the server until a
 * policy check accepts it or the poll budget runs out, then wraps the outcome in an ElepayResult.
 * verifyPayment picks the status endpoint by request type and turns a rejected poll into a failure
 * with a generated error code. pollStatusWithinStrategy fetches, validates and retries after a
 * delay, all driven by one PollPolicy.
 */
package api

import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import kotlinx.coroutines.delay
import model.CaptureResult
import model.ClientType
import model.ErrorCode
import model.ErrorDetail
import model.PaymentData
import model.RequestType
import org.json.JSONObject

object PaymentStatusPoller {
    suspend fun verifyPayment(
        payment: PaymentData,
        policy: PollPolicy
    ): ElepayResult {
        // Polling always starts at round 0; CHECKOUT skips polling and fails at once with an
        // end-user INVALID_PAYLOAD code.
        val statusAccepted = when (payment.method) {
            RequestType.CHARGE -> pollStatusWithinStrategy({ id -> PaymentApi.getChargeStatus(id) }, payment.paymentId, 0, policy)

            RequestType.SOURCE -> pollStatusWithinStrategy({ id -> PaymentApi.getSourceStatus(id) }, payment.paymentId, 0, policy)

            RequestType.CHECKOUT -> return ElepayResult.Failed(
                payment.paymentId,
                ElepayError.PaymentFailure(
                    ErrorCodeGenerator.generate(
                        ClientType.ENDUSER,
                        payment.paymentMethod,
                        payment.resource,
                        ErrorCode.INVALID_PAYLOAD
                    ),
                    "CHECKOUT data is not supported by server status checking. ${policy.extraFailureMessage}"
                )
            )
        }
        if (statusAccepted) {
            return ElepayResult.Succeeded(payment.paymentId)
        } else {
            // Status failures are coded with ClientType.SDK, FAILED_CAPTURE for charges and
            // FAILED_CONFIRM for sources; the name feeds the message, e.g. "Failed validating
            // server charge status. " followed by the policy suffix.
            val (method, statusErrorCode) = when (payment.method) {
                RequestType.CHARGE -> "charge" to ErrorCode.FAILED_CAPTURE
                RequestType.SOURCE -> "source" to ErrorCode.FAILED_CONFIRM
                RequestType.CHECKOUT -> "checkout" to ErrorCode.FAILED
            }
            return ElepayResult.Failed(
                payment.paymentId,
                ElepayError.PaymentFailure(
                    ErrorCodeGenerator.generate(
                        ClientType.SDK,
                        payment.paymentMethod,
                        payment.resource,
                        statusErrorCode
                    ),
                    buildString {
                        append("Failed validating server ").append(method).append(" status. ")
                        append(policy.extraFailureMessage)
                    }
                )
            )
        }

    }

    // Polls until the status is accepted or maxPollingCount rounds have passed
    suspend fun pollStatusWithinStrategy(
        action: suspend (String) -> CaptureResult<JSONObject, ErrorDetail>,
        chargeId: String,
        pollingRound: Int,
        policy: PollPolicy
    ): Boolean {
        // A failed request counts the same as a rejected status and is retried, not returned
        // early.
        val dataResult = action(chargeId)
        val validResult = when (dataResult) {
            is CaptureResult.Failure -> false
            is CaptureResult.Success -> {
                val status = dataResult.value.optString("status")
                policy.statusValidating(status)
            }
        }
        // With maxPollingCount 3 the action runs at rounds 0, 1, 2 and 3, so up to four requests
        // and three delays before giving up.
        return if (validResult) true
        else if (pollingRound >= policy.maxPollingCount) false
        else {
            delay(policy.intervalMillis)
            // Each retry is a nested suspend call, so call depth grows with maxPollingCount.
            pollStatusWithinStrategy(action, chargeId, pollingRound + 1, policy)
        }

    }

    /**
     * statusValidating receives the "status" text of each successful response; intervalMillis is
     * the wait between requests.
     */
    data class PollPolicy(
        val statusValidating: (statusText: String) -> Boolean,
        val intervalMillis: Long,
        val maxPollingCount: Int,
        val extraFailureMessage: String
    )
}
