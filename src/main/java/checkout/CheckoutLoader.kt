/*
 * Loads a checkout from a code in three steps run one after another: the code record, the app's
 * code settings, then the item catalog. Each network call runs on the IO dispatcher, and its
 * result is checked, and where needed decrypted, before the next step starts. The first failure is
 * reported through viewModel.showError and ends the load at once. ServiceRegistry and the view
 * model are therefore only written after all three steps succeed, and that write happens inside a
 * coroutine launched on viewModel.scope.
 */
package checkout

import api.AppCodeSettingRequest
import api.CheckoutRequest
import api.FetchCatalogTask
import api.SdkSettings
import api.ServiceRegistry
import app.crypto.ConfigParser
import app.crypto.ContentCipher
import checkout.models.CheckoutData
import checkout.models.CheckoutPayload
import checkout.models.CheckoutProduct
import checkout.models.CodeSettings
import checkout.models.PaymentMethodData
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.R
import model.CaptureResult
import model.ErrorCode
import model.ErrorDetail
import model.ItemDisplay
import model.PaymentMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * checkoutCode and domain are used only by the first request; viewModel receives every error and
 * the final result.
 */
class CheckoutLoader(
    private val checkoutCode: String,
    private val domain: String,
    private val viewModel: CheckoutViewModel,
) {
    /**
     * Every early return happens before the final launch, so a failed load leaves ServiceRegistry,
     * viewModel.checkout and viewModel.paymentMethod as they were.
     */
    suspend fun load() {
        // Step 1: Get checkout code info
        val codeResult = withContext(Dispatchers.IO) { CheckoutRequest(domain, checkoutCode).execute() }
        // A success value is cast to JSONObject and a failure error to ErrorDetail. The error text
        // is message followed directly by detail, with no separator between them.
        val codeJson: JSONObject = when (codeResult) {
            is CaptureResult.Success<*> -> codeResult.value as JSONObject
            is CaptureResult.Failure<*> -> {
                val e = codeResult.error as ErrorDetail
                viewModel.showError(ElepayError.SystemError(errorCode = e.code, message = e.message + e.detail))
                return
            }
        }

        // optString with an empty default makes a missing key and an empty value look the same, so
        // both are rejected here.
        val id = codeJson.optString("id", "")
        if (id.isEmpty()) {
            viewModel.showError(ConfigParser.createError(ErrorCode.INVALID_PAYLOAD, "No code id."))
            return
        }

        val orderNo = codeJson.optString("orderNo", "")
        if (orderNo.isEmpty()) {
            viewModel.showError(ConfigParser.createError(ErrorCode.INVALID_PAYLOAD, "No order id."))
            return
        }

        val payloadStr = codeJson.optString("payload", "")
        if (payloadStr.isEmpty()) {
            viewModel.showError(ConfigParser.createError(ErrorCode.INVALID_PAYLOAD, "no checkout payload"))
            return
        }

        // The payload string is first split into its parts; a null result gets the same message as
        // a decrypt failure below.
        val compound = ContentCipher.instance.parseCompound(payloadStr)
        if (compound == null) {
            viewModel.showError(ConfigParser.createError(ErrorCode.INVALID_PAYLOAD, "invalid checkout payload"))
            return
        }

        var checkoutPayload: JSONObject? = null
        // Any exception from decrypting or from JSON parsing is swallowed and leaves
        // checkoutPayload null, so both cases end in the same error.
        try {
            val decrypted = ContentCipher.instance.decrypt(compound, ConfigParser.payloadKey)
            checkoutPayload = JSONObject(decrypted)
        } catch (_: Exception) {}

        if (checkoutPayload == null) {
            viewModel.showError(ConfigParser.createError(ErrorCode.INVALID_PAYLOAD, "invalid checkout payload"))
            return
        }

        val appId = checkoutPayload.optString("appId", "")
        // optString without a default returns an empty string for a missing key in org.json, so
        // isNullOrEmpty also covers a missing key.
        val pKey = checkoutPayload.optString("key")
        if (appId.isEmpty() || pKey.isNullOrEmpty()) {
            viewModel.showError(ConfigParser.createError(ErrorCode.INVALID_PAYLOAD, "invalid checkout payload content"))
            return
        }

        // The key inside the decrypted payload must exactly equal the SDK's configured API key,
        // compared case-sensitively, or the load stops.
        if (!pKey.equals(SdkSettings.getApiKey())) {
            viewModel.showError(ConfigParser.createError(ErrorCode.INVALID_PAYLOAD, "The public key dose not match."))
            return
        }

        val payload = CheckoutPayload(appId = appId, pKey = pKey)
        // amount stays a string and is not parsed here; currency falls back to JPY and
        // expiryPeriod to 0 when they are absent.
        val amount = codeJson.optString("amount", "")
        val currency = codeJson.optString("currency", "JPY")
        val expiryPeriod = codeJson.optLong("expiryPeriod", 0)

        // items is null when the record has no items array, which differs from an empty list.
        // Entries that are not objects are skipped, and count defaults to 1.
        val itemsArray = codeJson.optJSONArray("items")
        val items = if (itemsArray != null) {
            val list = ArrayList<CheckoutProduct>()
            for (i in 0 until itemsArray.length()) {
                val obj = itemsArray.optJSONObject(i) ?: continue
                list.add(CheckoutProduct(
                    imageUrl = obj.optString("image", ""),
                    title = obj.optString("name", ""),
                    unitPrice = obj.optString("price", ""),
                    count = obj.optInt("count", 1)
                ))
            }
            list
        } else null

        val checkout = CheckoutData(id, orderNo, amount, currency, expiryPeriod, items, payload)

        // Step 2: Fetch settings
        val settingsResult = withContext(Dispatchers.IO) { AppCodeSettingRequest(checkout.payload.pKey).execute() }
        val settingsJson: JSONObject = when (settingsResult) {
            is CaptureResult.Success<*> -> settingsResult.value as JSONObject
            is CaptureResult.Failure<*> -> {
                val e = settingsResult.error as ErrorDetail
                viewModel.showError(ElepayError.SystemError(errorCode = e.code, message = e.message + e.detail))
                return
            }
        }

        val settingsPayload = settingsJson.optString("payload")
        if (settingsPayload.isNullOrEmpty()) {
            viewModel.showError(ConfigParser.createError(ErrorCode.INVALID_PAYLOAD, "no code-setting payload."))
            return
        }

        var settings: JSONObject? = null
        // settings stays null if the string cannot be parsed into parts, cannot be decrypted, or
        // is not valid JSON.
        ContentCipher.instance.parseCompound(settingsPayload)?.let { compound ->
            try {
                val decrypted = ContentCipher.instance.decrypt(compound, ConfigParser.payloadKey)
                settings = JSONObject(decrypted)
            } catch (_: Exception) {}
        }

        if (settings == null) {
            viewModel.showError(ConfigParser.createError(ErrorCode.INVALID_PAYLOAD, "invalid checkout payload."))
            return
        }

        // Parse code settings
        val basicJson = settings.optJSONObject("basic") ?: JSONObject()
        // Missing basic, paymentFilters or paymentMethods sections become empty JSON values, so
        // CodeSettings is always built from non-null parts.
        val filtersJson = settings.optJSONArray("paymentFilters") ?: JSONArray()
        val methodsJson = settings.optJSONArray("paymentMethods") ?: JSONArray()

        // Filter payment methods for android
        val validMethods = ArrayList<PaymentMethodData>()
        // A method is kept only if its resources array contains "android" and its name is found by
        // PaymentMethod.find, and the kept methods stay in server order. For example, resources
        // ["ios","android"] with a known name is kept, while ["web"] or an unknown name is
        // dropped.
        for (i in 0 until methodsJson.length()) {
            val obj = methodsJson.optJSONObject(i) ?: continue
            val resources = obj.optJSONArray("resources") ?: continue
            var hasAndroid = false
            for (j in 0 until resources.length()) {
                if (resources.optString(j, "") == "android") { hasAndroid = true; break }
            }
            if (!hasAndroid) continue

            val methodName = obj.optString("paymentMethod", "")
            val method = PaymentMethod.find(methodName) ?: continue

            val brandArr = obj.optJSONArray("brand")
            // A missing brand array gives an empty list.
            val brand = if (brandArr != null) {
                ArrayList<String>().also { for (j in 0 until brandArr.length()) it.add(brandArr.optString(j)) }
            } else emptyList()

            validMethods.add(PaymentMethodData(method, brand))
        }

        val codeSettings = CodeSettings(basicJson, filtersJson, validMethods)

        // Step 3: Fetch catalog
        val catalogResult = withContext(Dispatchers.IO) { FetchCatalogTask().execute() }
        val catalogJson: JSONObject = when (catalogResult) {
            is CaptureResult.Success<*> -> catalogResult.value as JSONObject
            is CaptureResult.Failure<*> -> {
                val e = catalogResult.error as ErrorDetail
                viewModel.showError(ElepayError.SystemError(errorCode = e.code, message = e.message + e.detail))
                return
            }
        }

        // LinkedHashMap keeps entries in the order the catalog's keys are iterated. A catalog
        // entry that lacks a name object or an image object is skipped, and each remaining entry
        // maps that object's keys to string values.
        val displays = LinkedHashMap<String, ItemDisplay>()
        val keys = catalogJson.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val item = catalogJson.optJSONObject(key) ?: continue
            val nameJson = item.optJSONObject("name") ?: continue
            val imageJson = item.optJSONObject("image") ?: continue

            val names = LinkedHashMap<String, String>()
            val nKeys = nameJson.keys()
            while (nKeys.hasNext()) { val nk = nKeys.next(); names[nk] = nameJson.optString(nk) }

            val images = LinkedHashMap<String, String>()
            val iKeys = imageJson.keys()
            while (iKeys.hasNext()) { val ik = iKeys.next(); images[ik] = imageJson.optString(ik) }

            displays[key] = ItemDisplay(names, images)
        }

        // Suspends for 700 ms, which happens only on the success path, just before the results are
        // published.
        delay(700)

        // Show checkout view
        viewModel.scope.launch {
            synchronized(ServiceRegistry.INSTANCE) {
                ServiceRegistry.codeSettings = codeSettings
            }
            synchronized(ServiceRegistry.INSTANCE) {
                ServiceRegistry.services = displays
            }
            viewModel.checkout = checkout
            // A payment method already chosen on the view model is kept; otherwise the first valid
            // method from the settings is selected.
            if (viewModel.paymentMethod == null) {
                viewModel.paymentMethod = codeSettings.paymentMethodsData.firstOrNull()?.method
            }

            // When no valid method is left, a message with an icon is shown in place of the
            // checkout view.
            if (viewModel.paymentMethod == null) {
                viewModel.showMessage(
                    R.string.checkoutPaymentStateNoValidPaymentMethod,
                    R.drawable.ic_state_exclamation_67
                )
            } else {
                viewModel.showCheckout(checkout)
            }
            // Loading is cleared in its own launched coroutine after either branch, whether the
            // checkout or the message was shown.
            viewModel.scope.launch { viewModel.setLoading(false) }
        }
    }
}
