/*
 * Prepares and launches a WeChat Pay charge through WeChatPayProcessor, using an appId stored
 * earlier by configure. charge checks in a fixed order: the web flow, then a non-empty payload,
 * then a configured appId, then JSON parsing of the payload. Only after all of these does it build
 * a WeChatPayRequest and return the result of WeChatPayProcessor.launch. Because the handler is an
 * object, appId is shared by every charge, so configure must run with a WechatPay config first or
 * the charge fails as uninitialized.
 */
package app.googlepay

import android.app.Activity
import app.googlepay.PaymentHandler.PaymentHandlerUtils
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import model.ChargeData
import model.ClientType
import model.ErrorCode
import model.PaymentMethod
import model.PaymentProvider
import model.ProviderConfig
import model.SourceData
import org.json.JSONException
import org.json.JSONObject

/**
 * 微信支付处理器
 *
 * 使用WeChatPayProcessor处理微信支付，将支付请求委派给该处理器
 *
 */
internal object WeChatPayHandler : PaymentHandler {

    /**
     * 微信支付的appId
     * 从提供商配置中获取
     */
    private var appId: String = ""

    /**
     * 处理微信支付
     *
     * @param chargeData 支付数据
     * @param fromActivity 当前Activity上下文，用于启动支付流程
     * @param listener 支付结果回调监听器
     * @return 是否成功启动支付流程
     */
    override fun charge(
        chargeData: ChargeData,
        fromActivity: Activity,
        listener: ((result: ElepayResult) -> Unit)?
    ): Boolean {

        // 先尝试处理webFlow
        if (PaymentHandlerUtils.startWebFlow(chargeData.paymentData, fromActivity, listener)) {
            // A started web flow returns before appId or the payload is checked, so it works even
            // when unconfigured.
            return true
        }

        // 检查payload是否有效
        if (chargeData.payload.isNullOrEmpty()) {
            // This payload failure is invoked on the listener directly, unlike the later failures,
            // which go through postResultDelayed.
            listener?.invoke(
                ElepayResult.Failed(
                    chargeData.paymentData.paymentId,
                    ElepayError.InvalidPayload(
                        ErrorCodeGenerator.generate(
                            ClientType.SDK,
                            PaymentProvider.WECHAT_PAY,
                            PaymentMethod.WECHAT_PAY,
                            ErrorCode.INVALID_PAYLOAD
                        ),
                        "charge error: no payload"
                    )
                )
            )
            return false
        }

        // The payment id serves as the transaction id for both the error results and the WeChat
        // request.
        val transactionId = chargeData.paymentData.paymentId

        // 检查是否可用
        if (!isAvailable()) {
            // This check comes after the payload test, so an empty payload reports INVALID_PAYLOAD
            // even when appId is also missing. This error uses ClientType.ENDUSER with no provider
            // or method.
            val result = ElepayResult.Failed(
                transactionId,
                ElepayError.UninitializedPaymentMethod(
                    ErrorCodeGenerator.generate(
                        ClientType.ENDUSER,
                        null,
                        null,
                        ErrorCode.UNINIT
                    ),
                    "wechatpay",
                    "Wechat Pay is not configured. Please contact elepay for support."
                )
            )

            // 使用工具方法统一处理结果回调
            PaymentHandlerUtils.postResultDelayed(result, listener)
            return false
        }

        // 解析payload
        val payload = try {
            // org.json throws JSONException for text that is not a JSON object, for example a JSON
            // array or plain text.
            JSONObject(chargeData.payload)
        } catch (e: JSONException) {
            // Here the raw payload string itself becomes the error message, unlike the fixed text
            // in the empty-payload case.
            val errorResult = ElepayResult.Failed(
                transactionId,
                ElepayError.InvalidPayload(
                    ErrorCodeGenerator.generate(
                        ClientType.SDK,
                        PaymentProvider.WECHAT_PAY,
                        PaymentMethod.WECHAT_PAY,
                        ErrorCode.INVALID_PAYLOAD
                    ),
                    chargeData.payload
                )
            )

            // 使用工具方法统一处理结果回调
            PaymentHandlerUtils.postResultDelayed(errorResult, listener)
            return false
        }

        // 创建请求对象
        val wechatPayRequest = WeChatPayProcessor.WeChatPayRequest(
            appId = appId,
            transactionId = transactionId,
            paymentProvider = PaymentProvider.WECHAT_PAY,
            payload = payload
        )

        // 启动微信支付流程
        return WeChatPayProcessor.launch(
            wechatPayRequest,
            fromActivity,
            listener
        )
    }

    /**
     * 配置方法 - 从提供商配置中获取appId
     *
     * @param providerConfig 提供商配置信息
     */
    override fun configure(providerConfig: ProviderConfig) {
        // 从WechatPayConfig中获取appId
        if (providerConfig is ProviderConfig.WechatPay) {
            // Any other ProviderConfig type is ignored and leaves the previous appId in place. An
            // empty appKey leaves the handler unavailable.
            appId = providerConfig.appKey
        }
    }

    /**
     * 来源数据处理方法 - 微信支付目前不支持source处理
     *
     * @param sourceData 来源数据信息
     * @param fromActivity 当前Activity上下文
     * @param listener 支付结果回调监听器
     * @return 总是返回false，表示不支持此操作
     */
    override fun processSource(
        sourceData: SourceData,
        fromActivity: Activity,
        listener: ((result: ElepayResult) -> Unit)?
    ): Boolean {
        // Source data is ignored, and the listener is never called.
        return false
    }

    /**
     * 可用性检查方法 - 检查appId是否已配置
     *
     * @return 如果appId非空则返回true，否则返回false
     */
    override fun isAvailable(): Boolean {
        // This is true once configure has stored a non-empty appKey, and false until then because
        // appId starts empty.
        return appId.isNotEmpty()
    }
}
