/*
 * Charges a payment through UnionPay. configure stores the mode from a UnionPay provider config.
 * charge first offers the payment to the shared web flow; otherwise it reads a transaction number
 * from the JSON payload and opens UnionPayIntermediateActivity. The stored mode decides whether
 * that activity is told to use the development environment, and charge fails with an UNINIT error
 * unless mode is "00" or "01". Each failure path reports ElepayResult.Failed through the callback
 * and returns false, and processSource always returns false.
 */
package app.googlepay

import android.app.Activity
import android.content.Intent
import api.PaymentCallbacks
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.activity.unionpay.UnionPayIntermediateActivity
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import model.ChargeData
import model.ClientType
import model.ErrorCode
import model.PaymentProvider
import model.ProviderConfig
import model.SourceData
import org.json.JSONException
import org.json.JSONObject

object UnionPayHandler : PaymentHandler {
    /**
     * Stays empty until configure receives a UnionPay config, so a charge made before then fails
     * with UNINIT.
     */
    var mode = ""

    // Always false in this build
    val devEnvEnabled = "".isNotEmpty()

    /**
     * Other config types are ignored and the previous mode is kept.
     */
    override fun configure(providerConfig: ProviderConfig) {
        if (providerConfig is ProviderConfig.UnionPay) {
            mode = providerConfig.mode
        }
    }

    /**
     * Availability depends only on devEnvEnabled and not on mode.
     */
    override fun isAvailable(): Boolean {
        return devEnvEnabled
    }

    override fun charge(
        chargeData: ChargeData,
        fromActivity: Activity,
        function: ((ElepayResult) -> Unit)?
    ): Boolean {
        // If startWebFlow returns true, charge returns true at once and never reads the payload.
        if (PaymentHandler.PaymentHandlerUtils.startWebFlow(
                chargeData.paymentData,
                fromActivity,
                function
            )
        ) {
            return true
        }
        // A null or empty payload skips to the generic invalid-payload failure at the end.
        val payloadStr = chargeData.payload
        if (payloadStr != null) {
            if (payloadStr.isNotEmpty()) {
                payloadStr?.let { payload ->
                    val json = try { JSONObject(payload) } catch (e: JSONException) { null }
                    // Malformed JSON leaves json null, so paymentTn is null. A missing "tn" gives
                    // an empty string. Either way the else branch reports an invalid payload.
                    val paymentTn = json?.optString("tn", "")

                    if (payloadStr != null && !paymentTn.isNullOrEmpty()) {
                        // For example, mode "01" sends uses_dev_env = true and "00" sends false.
                        // Any other value fails before a callback is registered or an activity
                        // starts.
                        val usesDevEnv = when (mode) {
                            "00" -> false
                            "01" -> true
                            else -> {
                                val error = ElepayError.InvalidPayload(
                                    ErrorCodeGenerator.generate(
                                        ClientType.SDK,
                                        PaymentProvider.UNION_PAY,
                                        chargeData.paymentData.paymentMethod,
                                        ErrorCode.UNINIT,
                                    ),
                                    "Invalid mode: $mode. Contact the elepay support to make sure the configuration is correct.",
                                )
                                function?.invoke(ElepayResult.Failed(chargeData.paymentData.paymentId, error))
                                return false
                            }
                        }

                        // On this path the callback is not invoked here but registered under the
                        // payment id, and charge returns true.
                        function?.let {
                            PaymentCallbacks.register(it, chargeData.paymentData.paymentId)
                        }
                        val intent = Intent(fromActivity, UnionPayIntermediateActivity::class.java)
                        intent.putExtra("payment_id", chargeData.paymentData.paymentId)
                        intent.putExtra("payment_tn", paymentTn)
                        intent.putExtra("uses_dev_env", usesDevEnv)
                        fromActivity.startActivity(intent)
                        return true
                    } else {
                        // The error message embeds the raw payload text.
                        function?.invoke(ElepayResult.Failed(
                            chargeData.paymentData.paymentId,
                            ElepayError.InvalidPayload(
                                ErrorCodeGenerator.generate(
                                    ClientType.SDK,
                                    PaymentProvider.UNION_PAY,
                                    chargeData.paymentData.paymentMethod,
                                    ErrorCode.INVALID_PAYLOAD,
                                ),
                                "Invalid payload: $payload.",
                            )
                        ))
                    }
                }
                // Reached after the else branch's failure callback, so a non-empty payload without
                // a usable transaction number returns false.
                return false
            }
        }
        // Only null or empty payloads get this generic "charge error" message.
        function?.invoke(ElepayResult.Failed(
            chargeData.paymentData.paymentId,
            ElepayError.InvalidPayload(
                ErrorCodeGenerator.generate(
                    ClientType.SDK,
                    PaymentProvider.UNION_PAY,
                    chargeData.paymentData.paymentMethod,
                    ErrorCode.INVALID_PAYLOAD,
                ),
                "charge error, invalid payload",
            )
        ))
        return false
    }

    /**
     * Ignores its arguments and never invokes the callback.
     */
    override fun processSource(
        sourceData: SourceData,
        fromActivity: Activity,
        function: ((ElepayResult) -> Unit)?
    ): Boolean {
        return false
    }
}
