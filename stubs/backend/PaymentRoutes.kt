// Stand-in for the payment SDK's backend (the API at SdkSettings' base URL, here <backend>/elepay): provider
// config, the charges the app backend hands out, their processing, 3-D Secure and cashier pages, capture/confirm/status,
// code checkout, catalog and SDK reports, answered from seed.json's "elepay" part and the app backend's
// payments (a charge "chg_<tradeNo>" is the payment <tradeNo>). A charge is captured only when a test has
// marked its payment paid (BackendServer.markPaid); until then capture and confirm answer a payment failure.
// Errors are {"code", "message"} with an HTTP error status, as the SDK reads them. Encrypted payloads are in
// the compound form the SDK's ContentCipher reads: a six-character key part, then the AES/CTR (zero IV)
// cipher text in Base64, under the key prefix + key part.
package backend

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

/**
 * Each route answers with a Raw built from the seed's elepay object and the store's payments.
 * payment() finds a payment by the path id with its chg_ prefix stripped, so a missing payment
 * gives noCharge's 404 before any other check. Nothing here writes to the store: a charge's state
 * is read from its payment's status on every call, so status, capture and the cashier's way back
 * all change together once that payment is paid. Settling checks in a fixed order: 404, then 400
 * for an absent or empty extra.token, then 402, and only then captured. Provider config is
 * encrypted under a fresh random six-hex-digit key part on each call, and code payloads under a
 * random key part with no prefix.
 */
private fun sdkError(status: Int, code: String, message: String) = Raw(status, obj("code" to code, "message" to message))

private fun Call.payment() = store.payments[pathParams["id"].orEmpty().removePrefix("chg_")]

private fun Call.noCharge() = sdkError(404, "40400", "No such charge: ${pathParams["id"]}")

private val Store.elepay get() = seed.o("elepay")

private fun Store.provider(name: String) = elepay.list("providers").objs.firstOrNull { it.s("name") == name }

private fun encrypt(text: String, prefix: String, keyPart: String): String {
    val cipher = Cipher.getInstance("AES/CTR/NoPadding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec((prefix + keyPart).toByteArray(), "AES"), IvParameterSpec(ByteArray(16)))
    return keyPart + Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray()))
}

/** A code payload: it carries no key prefix, so its six-character key part spells the whole 16-byte key (5 three-byte characters and a digit). */
private fun encryptForCode(text: String) =
    encrypt(text, "", (1..5).map { Random.nextInt(0x4E00, 0x9FA5).toChar() }.joinToString("") + Random.nextInt(10))

/** A plain answer whose seed images ("static/...") are addressed at this server. */
private fun Call.withImages(o: JsonObject) = Raw(200, gson.toJson(o).replace("\"static/", "\"${base}static/"))

/** The app whose public key authorizes the call (Authorization: Basic base64("<key>:")). */
private fun Call.appOfKey(): JsonObject? {
    val key = header("Authorization")?.removePrefix("Basic ")?.let { String(Base64.getDecoder().decode(it.trim())).substringBefore(':') }
    return store.elepay.list("apps").objs.firstOrNull { it.s("key") == key }
}

/**
 * The charge the payment SDK is handed for a pending payment, carrying what its method's handler reads: a card
 * its processing page (url) and, above seed.json's 3-D Secure amount, its 3-D Secure page (authUrl, to which the
 * SDK appends "&token=..."), Alipay its cashier page (payload), WeChat Pay the app order fields and UnionPay
 * the transaction number (payload, JSON).
 */
fun Call.chargeFor(payment: JsonObject): JsonObject {
    val id = "chg_" + payment.s("tradeNo")
    val payType = payment.s("payType")
    val charge = obj("id" to id, "object" to "charge", "orderNo" to payment.s("tradeNo"), "amount" to payment.s("amount"),
        "currency" to "CNY", "paymentMethod" to payType, "status" to "pending", "liveMode" to false)
    when (payType) {
        "creditcard" -> {
            charge.put("url" to "${base}elepay/charges/$id/processing")
            val above = store.elepay.o("threeDSecure").s("above").toDoubleOrNull()
            if (above != null && payment.n("amount") > above) charge.put("authUrl" to "${base}elepay/charges/$id/3ds?session=tds_${payment.s("tradeNo")}")
        }
        "alipay" -> charge.put("payload" to "${base}elepay/charges/$id/cashier")
        "wechatpay" -> {
            val wechat = store.provider("wechatpay") ?: JsonObject()
            val order = sortedMapOf("appid" to wechat.s("appKey"), "partnerid" to wechat.s("partnerId"), "prepayid" to "wx" + payment.s("tradeNo"),
                "package" to "Sign=WXPay", "noncestr" to store.sign(""), "timestamp" to (System.currentTimeMillis() / 1000).toString())
            val sign = MessageDigest.getInstance("MD5").digest(order.entries.joinToString("&").toByteArray()).joinToString("") { "%02X".format(it) }
            charge.put("payload" to obj(*order.toList().toTypedArray(), "sign" to sign).toString())
        }
        "unionpay" -> charge.put("payload" to obj("tn" to payment.s("tradeNo").filter { it.isDigit() }.padStart(21, '0')).toString())
    }
    return charge
}

/** Capture or confirm with the provider's token: captured if the payment is paid, else declined. */
private fun Call.settle(): Raw {
    val payment = payment() ?: return noCharge()
    if (json?.getAsJsonObject("extra")?.s("token").isNullOrEmpty()) return sdkError(400, "40002", "No token.")
    if (payment.s("status") != "paid") return sdkError(402, "40200", "The payment was declined.")
    return Raw(200, obj("id" to pathParams["id"], "status" to "captured"))
}

fun Router.paymentRoutes() {
    // The providers the app offers (its payment methods), each with its own fields.
    on("elepay/config/providers") {
        val offered = store.seed.list("paymentMethods").objs.map { it.s("payType") }
        val config = obj(*store.elepay.list("providers").objs.filter { it.s("name") in offered }
            .map { p -> p.s("name") to p.deepCopy().apply { remove("name") } }.toTypedArray())
        val keyPart = (1..6).joinToString("") { Random.nextInt(16).toString(16) }
        Raw(200, obj("payload" to encrypt(config.toString(), store.elepay.s("configKey"), keyPart)))
    }
    on("elepay/config/app-code-setting") {
        val app = appOfKey() ?: return@on sdkError(401, "40100", "Unknown key.")
        val setting = obj("basic" to app.o("basic"), "paymentFilters" to app.list("paymentFilters"), "paymentMethods" to app.list("paymentMethods"))
        Raw(200, obj("payload" to encryptForCode(setting.toString())))
    }
    on("elepay/config/payment-methods") { withImages(store.elepay.o("catalog")) }
    // The page a card is paid on: it asks the SDK for the card (onSuccess) and hands back its token (onPending).
    on("elepay/charges/{id}/processing") {
        payment() ?: return@on noCharge()
        Raw(200, "<html><body><script>window.\$elepay = {card: function (c) { elepayAndroid.onPending('tok_' + c.cardNumber.slice(-4) + '_' + Date.now()); }};" +
            " elepayAndroid.onSuccess('card');</script></body></html>", "text/html; charset=utf-8")
    }
    // The 3-D Secure page the SDK opens with the processing page's token: authenticating (or not) returns to the SDK
    // with the session's id, with which the SDK then captures the charge (declined until the payment is paid).
    on("elepay/charges/{id}/3ds") {
        val payment = payment() ?: return@on noCharge()
        val back = "${store.elepay.o("threeDSecure").s("appScheme")}://result?paymentId=${p("session")}&result="
        Raw(200, "<html><body><h3>3-D Secure ¥${payment.s("amount")}</h3><a href=\"${back}succeeded\">认证</a> " +
            "<a href=\"${back}canceled\">取消</a></body></html>", "text/html; charset=utf-8")
    }
    // Alipay's cashier in the browser: the amount, and the way back to the app with the charge's state (the payment
    // stays unpaid unless a test marked it paid).
    on("elepay/charges/{id}/cashier") {
        val payment = payment() ?: return@on noCharge()
        val result = if (payment.s("status") == "paid") "succeeded" else "canceled"
        val back = "${store.provider("alipay")?.s("appScheme")}://result?paymentId=${pathParams["id"]}&result=$result"
        Raw(200, "<html><body><h3>支付宝 ¥${payment.s("amount")}</h3><a href=\"$back\">返回商家</a></body></html>", "text/html; charset=utf-8")
    }
    on("elepay/charges/{id}/capture", "elepay/charges/{id}/confirm") { settle() }
    on("elepay/charges/{id}/status", "elepay/sources/{id}/status") {
        val payment = payment() ?: return@on noCharge()
        Raw(200, obj("id" to pathParams["id"], "status" to if (payment.s("status") == "paid") "captured" else "pending"))
    }
    // A seeded checkout code: its order and items, and its app's id and key encrypted.
    on("elepay/codes-checkout/{code}") {
        val code = store.elepay.list("codes").objs.firstOrNull { it.s("code") == p("code") }
            ?: return@on sdkError(404, "40400", "No such code: ${p("code")}")
        val app = store.elepay.list("apps").objs.first { it.s("appId") == code.s("appId") }
        val amount = code.list("items").objs.sumOf { it.n("price") * it.i("count") }
        withImages(obj("id" to code.s("code"), "orderNo" to code.s("orderNo"), "amount" to num(amount), "currency" to code.s("currency"),
            "expiryPeriod" to code.get("expiryPeriod"), "items" to code.list("items"),
            "payload" to encryptForCode(obj("appId" to app.s("appId"), "key" to app.s("key")).toString())))
    }
    on("elepay/codes/{code}/charge") { sdkError(404, "40400", "No such code: ${pathParams["code"]}") }
    on("elepay/sdk-reports") { Raw(200, obj()) }
}
