/*
 * Bridges payment callbacks from the WebView flow to a suspended caller waiting on
 * resultContinuation. Pending and cancel callbacks call the server on an IO coroutine and turn its
 * capture result into a succeeded or failed ElepayResult, and onResult passes a result straight
 * through. onSuccess answers the page's JavaScript with the stored card fields, and onFailure
 * opens a URL in an external browser. The caller must set resultContinuation, cardData and webView
 * before the callbacks fire, or those paths do nothing.
 */
package activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import api.ApiClient
import callback.ResultCallback
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.CaptureResult
import model.CardData
import model.ClientType
import model.ErrorCode
import model.PaymentData
import org.json.JSONObject
import kotlin.coroutines.Continuation

internal class PaymentWebHandler( val paymentData: PaymentData) : ResultCallback {

  companion object {
    /**
     * Resumes the waiting caller once and then clears the continuation, so any later callback for
     * the same handler is ignored instead of resuming twice.
     */
    private fun finish(handler: PaymentWebHandler, result: ElepayResult) {
      handler.resultContinuation?.resumeWith(Result.success(result))
      handler.resultContinuation = null
    }
    private fun evaluateJs(handler: PaymentWebHandler, js: String) =
          handler.webView?.evaluateJavascript(js, null)

  }



    /**
     * Resumed from whichever thread calls finish, including the IO worker threads of the capture
     * and confirm coroutines.
     */
    var resultContinuation: Continuation<ElepayResult>? = null
    var cardData: CardData? = null
    var webView: WebView? = null

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onPending(token: String) {
        val orderId = paymentData.paymentId
        scope.launch {
            val result = ApiClient.capture(orderId, token)
            when (result) {
                is CaptureResult.Failure -> {
                    finish(this@PaymentWebHandler,
                       ElepayResult.Failed(
                                orderId,
                                ElepayError.PaymentFailure(
                                        ErrorCodeGenerator.generate(
                                            ClientType.SDK,
                                            paymentData.paymentMethod,
                                            paymentData.resource,
                                            ErrorCode.FAILED_CAPTURE
                                        ),
                                        result.error.message
                                    )
                            )
                    )
                }
                is CaptureResult.Success -> {
                    finish(this@PaymentWebHandler,
                        ElepayResult.Succeeded(orderId)
                    )
                }
            }
        }
    }

    override fun onResult(result: ElepayResult) {
        finish(this@PaymentWebHandler,result)
    }

    /**
     * Cancellation still goes through the server's confirm call; a successful confirm reports
     * Succeeded and a failed one reports a FAILED_CONFIRM error.
     */
    override fun onCancel(token: String) {
        val orderId = paymentData.paymentId
        scope.launch {
            val result = ApiClient.confirm(orderId, token)
            when (result) {
                is CaptureResult.Failure -> finish(this@PaymentWebHandler,
                    ElepayResult.Failed(
                        orderId,
                        ElepayError.PaymentFailure(
                            ErrorCodeGenerator.generate(
                                ClientType.SDK,
                                paymentData.paymentMethod,
                                paymentData.resource,
                                ErrorCode.FAILED_CONFIRM
                                ),
                        result.error.message
                        )
                    )
                )
                is CaptureResult.Success -> finish(this@PaymentWebHandler,
                    ElepayResult.Succeeded(orderId)
                )
            }
        }
    }

  override fun onSuccess(callbackEvent: String) {
    cardData?.let {

      // Whitespace is stripped from the number only, the expiry values become strings and the CVC
      // is sent as typed.
      val responseMap = mapOf(
          "cardNumber" to "\\s".toRegex().replace(it.number, ""),
          "cardExpiryYear" to it.expiryYear.toString(),
          "cardExpiryMonth" to it.expiryMonth.toString(),
          "cardCvc" to it.cvc
          )
      // Produces a call like $elepay["event"]({...}), where quote escapes the event name into a
      // JavaScript string literal and the map is serialized as a JSON object.
      val js = "\$elepay[${JSONObject.quote(callbackEvent)}](${JSONObject(responseMap)})"

      // evaluateJavascript must run on the main thread, so the call is posted to the main looper.
      Handler(Looper.getMainLooper()).post { evaluateJs(this@PaymentWebHandler,js) }
    }

  }


  override fun onFailure(url: String) {
    if (webView != null) {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      intent.addCategory(Intent.CATEGORY_BROWSABLE)
      // NEW_TASK is needed because the WebView's context may not be an Activity.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      webView?.context?.startActivity(intent)
    }
  }
}
