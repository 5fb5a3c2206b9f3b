/*
 * Starts Amazon Pay for either a charge or a source, and both follow the same steps. They try
 * PaymentHandlerUtils.startWebFlow first, then accept only the AMAZON_PAY method and open its auth
 * URL in ElepayWebProcessorActivity. Before that activity starts, the listener is registered with
 * PaymentCallbacks under the payment id. A missing auth URL gives an INVALID_AUTH_URL failure and
 * any other method gives an UnsupportedPaymentMethod failure, both sent to the listener with a
 * false return. No configuration is stored, and the handler always reports itself available.
 */
package app.googlepay

import android.app.Activity
import app.googlepay.PaymentHandler.PaymentHandlerUtils
import android.content.Intent
import api.PaymentCallbacks
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayResult
import jp.alverex.androidapp.elepay.activity.internal.ElepayWebProcessorActivity
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import model.ChargeData
import model.ClientType
import model.ErrorCode
import model.PaymentData
import model.PaymentMethod
import model.PaymentProvider
import model.ProviderConfig
import model.SourceData

/**
 * Amazon Pay 支付处理器
 *  支持 webflow
 */
object AmazonPayHandler : PaymentHandler {
    
    /**
     * 启动Amazon Pay支付
     * @param url Amazon Pay支付URL
     * @param paymentData 支付信息
     * @param fromActivity 发起Activity
     * @param listener 支付结果回调
     */
    fun launchAmazonPayWithChromeCustomTabs(
        url: String, paymentData: PaymentData, 
        fromActivity: Activity, 
        listener: ((result: ElepayResult) -> Unit)?
    ) {
        // 注册支付回调
        listener?.let {
            // Registration happens before startActivity, so the listener is already stored under
            // this payment id when the web activity begins. With a null listener nothing is
            // registered.
            PaymentCallbacks.register(it, paymentData.paymentId)
        }
        
        // 启动ElepayWebProcessorActivity
        val intent = Intent(fromActivity, ElepayWebProcessorActivity::class.java).apply {
            // The keys "payment_data" and "url" must match the keys the receiving activity reads.
            putExtra("payment_data", paymentData)
            putExtra("url", url)
        }
        // startActivity returns at once, so this method ends without waiting for any payment
        // result.
        fromActivity.startActivity(intent)
    }
    
    /**
     * 处理 Amazon Pay 支付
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
            // When the web flow starts, the method and auth URL checks below are skipped entirely.
            return true
        }


        // Only PaymentMethod.AMAZON_PAY goes on. The else branch reports any other method, for
        // example a charge routed here with a different method, by that method's code.
        when(chargeData.paymentData.paymentMethod){
            PaymentMethod.AMAZON_PAY -> {
                val url = chargeData.authUrl
                // Only a null authUrl is rejected. An empty string passes this test and still
                // launches the activity.
                if(url != null){
                    launchAmazonPayWithChromeCustomTabs(url,chargeData.paymentData,fromActivity,listener)
                }else{
                    listener?.invoke(
                        ElepayResult.Failed(chargeData.paymentData.paymentId,
                            ElepayError.InvalidPayload(
                                ErrorCodeGenerator.generate(
                                    ClientType.SDK,
                                    PaymentProvider.AMAZON_PAY,
                                    PaymentMethod.AMAZON_PAY,
                                    ErrorCode.INVALID_AUTH_URL
                                ), "No available url for processing."
                            )
                        )
                    )
                    return false
                }
            }
            else ->{
                listener?.invoke(ElepayResult.Failed(chargeData.paymentData.paymentId,
                    ElepayError.UnsupportedPaymentMethod(chargeData.paymentData.paymentMethod.code)
                ))
                return false
            }
        }


        // Reaching here means the activity was launched. True reports that the flow started, not
        // that the payment succeeded.
        return true
    }
    
    /**
     * 配置方法 - Amazon Pay目前不需要配置参数
     * 
     * @param providerConfig 提供商配置信息
     */
    override fun configure(providerConfig: ProviderConfig) {
        // 目前不需要配置，保留空实现
    }
    
    /**
     * 来源数据处理方法 - 与支付处理相同，使用来源数据中的URL启动Amazon Pay
     * 
     * @param sourceData 来源数据信息
     * @param fromActivity 当前Activity上下文
     * @param listener 支付结果回调监听器
     * @return 是否成功启动支付流程
     */
    override fun processSource(
        sourceData: SourceData,
        fromActivity: Activity,
        listener: ((result: ElepayResult) -> Unit)?
    ): Boolean {

        // This mirrors charge step for step, but reads paymentData and authUrl from SourceData
        // instead of ChargeData.
        if(PaymentHandlerUtils.startWebFlow(sourceData.paymentData, fromActivity, listener)) {
            return true
        }

        when(sourceData.paymentData.paymentMethod){
            PaymentMethod.AMAZON_PAY ->{
                val url = sourceData.authUrl
                if(url != null){
                    launchAmazonPayWithChromeCustomTabs(url,sourceData.paymentData,fromActivity,listener)
                }else{
                    listener?.invoke(
                        ElepayResult.Failed(sourceData.paymentData.paymentId,
                            ElepayError.InvalidPayload(
                                ErrorCodeGenerator.generate(
                                    ClientType.SDK,
                                    PaymentProvider.AMAZON_PAY,
                                    PaymentMethod.AMAZON_PAY,
                                    ErrorCode.INVALID_AUTH_URL
                                ), "No available url for processing."
                            )
                        )
                    )
                    return false
                }
            }
            else ->{
                listener?.invoke(ElepayResult.Failed(sourceData.paymentData.paymentId,
                    ElepayError.UnsupportedPaymentMethod(sourceData.paymentData.paymentMethod.code)
                ))
                return false
            }
        }
        // As in charge, true only means the web activity was started.
        return true
    }
    
    /**
     * 可用性检查方法 - Amazon Pay 总是可用
     * 
     * @return 总是返回true
     */
    override fun isAvailable(): Boolean {
        // Nothing is configured, so availability needs no earlier configure call.
        return true
    }
}
