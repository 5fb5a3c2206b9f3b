/*
 * Routes an Alipay charge: a web flow through PaymentHandlerUtils.startWebFlow is tried first, and
 * if none starts, the payload and payment id go to AlipayWebHandler. A null or empty payload
 * instead sends an InvalidPayload failure to the listener. Configuration is ignored and nothing is
 * stored, so the handler is always available. Source processing is not supported.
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
import model.PaymentProvider
import model.ProviderConfig
import model.SourceData

/**
 * 支付宝支付处理器
 *
 * 连接处理器路由和AlipayWebHandler，处理支付宝支付流程
 *
 */
object AlipayChargeHandler : PaymentHandler {
    /**
     * 处理支付宝支付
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
            // A started web flow wins, and the payload is then never read, even when present.
            return true
        }

        // isNullOrEmpty treats both null and an empty string as missing, so a payload of "" takes
        // the failure branch.
        return if (!chargeData.payload.isNullOrEmpty()) {
            // 委派给AlipayWebHandler处理
            val processor = AlipayWebHandler
            // The result of AlipayWebHandler.charge becomes this method's return value unchanged.
            processor.charge(chargeData.paymentData.paymentId, chargeData.payload, fromActivity, listener)
        } else {
            // 支付数据无效
            listener?.invoke(
                ElepayResult.Failed(
                    chargeData.paymentData.paymentId,
                    ElepayError.InvalidPayload(
                        ErrorCodeGenerator.generate(
                            ClientType.SDK,
                            PaymentProvider.ALIPAY,
                            chargeData.paymentData.paymentMethod,
                            ErrorCode.INVALID_PAYLOAD
                        ),
                        "charge error"
                    )
                )
            )
            // With a null listener the failure is silent, and only this false return tells the
            // caller the flow did not start.
            false
        }
    }

    /**
     * 配置方法 - 支付宝目前不需要配置参数
     *
     * @param providerConfig 提供商配置信息
     */
    override fun configure(providerConfig: ProviderConfig) {
        // 支付宝目前不需要额外配置
    }

    /**
     * 来源数据处理方法 - 支付宝目前不支持source处理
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
        // Source data is never read, and the listener is not called.
        return false
    }

    /**
     * 可用性检查方法 - 支付宝总是可用
     *
     * @return 总是返回true
     */
    override fun isAvailable(): Boolean {
        return true
    }
}
