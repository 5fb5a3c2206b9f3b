/*
 * Turns a prepared WeChat Pay order into the WeChat SDK's PayReq and sends it to the WeChat app.
 * launch checks that WeChat is installed, registers the app id, copies the signed order fields,
 * and parks the listener under the transaction id before sending. A failure before that parking is
 * posted to the listener directly; a failure after it goes through PaymentCallbacks, which also
 * removes the parked entry.
 */
package app.googlepay

import android.app.Activity
import api.PaymentCallbacks
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import model.ClientType
import model.ErrorCode
import model.PaymentMethod
import model.PaymentProvider
import org.json.JSONObject

/**
 * Hands a WeChat Pay order to the WeChat app. WeChat answers the app's WXPayEntryActivity with the
 * transaction id in extData; the listener waits under that id in PaymentCallbacks.
 */
internal object WeChatPayProcessor {
    /** payload holds WeChat's app payment fields: partnerid, prepayid, package, noncestr, timestamp, sign. */
    data class WeChatPayRequest(
        val appId: String,
        val transactionId: String,
        val paymentProvider: PaymentProvider,
        val payload: JSONObject,
    )

    fun launch(request: WeChatPayRequest, fromActivity: Activity, listener: ((ElepayResult) -> Unit)?): Boolean {
        val api = WXAPIFactory.createWXAPI(fromActivity, request.appId, true)
        /**
         * At this point nothing is parked in PaymentCallbacks, so the failure is posted, delayed,
         * straight to the listener.
         */
        if (!api.isWXAppInstalled) {
            PaymentHandler.PaymentHandlerUtils.postResultDelayed(failure(request, ErrorCode.APP_NOT_INSTALLED, "WeChat is not installed."), listener)
            return false
        }
        /**
         * Registers the app id with WeChat before the request is built and sent.
         */
        api.registerApp(request.appId)
        val req = PayReq().apply {
            appId = request.appId
            partnerId = request.payload.optString("partnerid")
            prepayId = request.payload.optString("prepayid")
            packageValue = request.payload.optString("package")
            nonceStr = request.payload.optString("noncestr")
            timeStamp = request.payload.optString("timestamp")
            sign = request.payload.optString("sign")
            // The transaction id in extData is how WeChat's answer is matched back to the parked
            // listener.
            extData = request.transactionId
        }
        /**
         * Registered before sendReq, so the failure path below and WeChat's later answer both
         * reach the same entry.
         */
        listener?.let { PaymentCallbacks.register(it, request.transactionId) }
        /**
         * onResult both reports the failure and removes the listener just parked; with no listener
         * it does nothing.
         */
        if (!api.sendReq(req)) {
            PaymentCallbacks.onResult(failure(request, ErrorCode.FAILED, "WeChat did not take the payment."), request.transactionId)
            return false
        }
        return true
    }

    /**
     * The error code combines the given provider, WECHAT_PAY and the failure's code.
     */
    private fun failure(request: WeChatPayRequest, code: ErrorCode, message: String) = ElepayResult.Failed(
        request.transactionId,
        ElepayError.PaymentFailure(ErrorCodeGenerator.generate(ClientType.SDK, request.paymentProvider, PaymentMethod.WECHAT_PAY, code), message)
    )
}
