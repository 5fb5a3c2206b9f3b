/*
 * Runs a card payment that needs a 3-D Secure step and reports the final ElepayResult through
 * resultContinuation. onPending stores the token, registers a callback under an id derived from
 * the payment id, and opens ElepayWebProcessorActivity on the authentication URL. When that
 * callback reports success, the token is captured on the server before the caller is resumed.
 * onSuccess sends card fields back to the page's JavaScript, onResult passes results through, and
 * onFailure opens a URL in an external browser.
 */
package activity

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import api.ApiClient
import api.PaymentCallbacks
import callback.ResultCallback
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.activity.internal.ElepayWebProcessorActivity
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CaptureResult
import model.CardData
import model.ClientType
import model.ErrorCode
import model.PaymentData
import org.json.JSONObject
import kotlin.coroutines.Continuation

internal class ThreeDsPaymentHandler(val paymentData: PaymentData, val threeDAuthUrl: String) : ResultCallback {

  companion object {
    private fun evaluateJs(handler: ThreeDsPaymentHandler, js: String) =
        handler.webView?.evaluateJavascript(js, null)
  }

  var resultContinuation: Continuation<ElepayResult>? = null
  var cardData: CardData? = null
  var webView: WebView? = null

  /**
   * Set by onPending and read later by the capture coroutine, so it links the two steps of the
   * flow.
   */
  private var token = ""

  private val scope = CoroutineScope(Dispatchers.IO)
  /**
   * Resumes the caller at most once, and clearing the continuation makes later results no-ops.
   */
  private fun finishWith(result: ElepayResult) {
    resultContinuation?.resumeWith(Result.success(result))
    resultContinuation = null
  }

  override fun onSuccess(callbackEvent: String) {
    cardData?.let {
      val responseMap =
          mapOf(
              "cardNumber" to "\\s".toRegex().replace(it.number, ""),
              "cardExpiryYear" to it.expiryYear.toString(),
              "cardExpiryMonth" to it.expiryMonth.toString(),
              "cardCvc" to it.cvc)
      val js = "\$elepay[${JSONObject.quote(callbackEvent)}](${JSONObject(responseMap)})"

      // Posted to the main looper because WebView calls must run on the main thread.
      Handler(Looper.getMainLooper()).post { evaluateJs(this, js) }
    }
  }

  override fun onPending(token: String) {
    val context = webView?.context

    // Without a context the authentication screen cannot be started, so the payment fails at once
    // with an end-user error code.
    if (null == context) {
      finishWith(
          ElepayResult.Failed(
              paymentData.paymentId,
              ElepayError.PaymentFailure(
                  ErrorCodeGenerator.generate(
                      ClientType.ENDUSER, null, null, ErrorCode.FAILED),
                  "Lost context reference while processing payment of ${paymentData.resource}, ${paymentData.paymentMethod}")))
      return
    }

    this.token = token
    // The same prefixed id keys the registered callback and goes to the activity as payment_id;
    // for example, payment abc gives 3ds_creditcard_abc.
    val paymentId = "3ds_creditcard_${paymentData.paymentId}"

    PaymentCallbacks.register(
        callback = { result ->
          when (result) {
            is ElepayResult.Succeeded -> {
              val orderId = paymentData.paymentId
              // This paymentId comes from the result and shadows the callback id above; it is
              // passed to capture alongside the order id.
              val paymentId = result.paymentId
              scope.launch {
                // the token stored by the latest onPending call is used for the capture
                val currentToken = this@ThreeDsPaymentHandler.token
                val captured =
                    withContext(Dispatchers.IO) { ApiClient.capture(orderId, currentToken, paymentId) }
                when (captured) {
                  is CaptureResult.Failure ->
                      finishWith(
                          ElepayResult.Failed(
                              orderId,
                              ElepayError.PaymentFailure(
                                  ErrorCodeGenerator.generate(
                                      ClientType.SDK,
                                      paymentData.paymentMethod,
                                      paymentData.resource,
                                      ErrorCode.FAILED_CAPTURE),
                                  captured.error.message)))
                  is CaptureResult.Success ->
                      finishWith(ElepayResult.Succeeded(orderId))
                }
              }
            }
            else -> {
              // Any result other than Succeeded reaches the caller unchanged, with no capture.
              finishWith(result)
            }
          }
        },
        callbackId = paymentId)

    // The token is appended with a leading &, so it becomes an extra query parameter only if
    // threeDAuthUrl already has a query string.
    val url = "$threeDAuthUrl&token=${token}"

    val intent =
        Intent(context, ElepayWebProcessorActivity::class.java).apply {
          putExtra("payment_data", paymentData)
          putExtra("payment_id", paymentId)
          putExtra("url", url)
        }

    context.startActivity(intent)
  }

  override fun onResult(result: ElepayResult) {
    finishWith(result)
  }

  /**
   * Cancel callbacks are ignored here, which leaves the continuation to be resumed by another
   * callback.
   */
  override fun onCancel(token: String) {
  }

  override fun onFailure(url: String) {
    if (webView != null) {
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      intent.addCategory(Intent.CATEGORY_BROWSABLE)
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      webView?.context?.startActivity(intent)
    }
  }
}
