/*
 * Holds process-wide SDK settings and loads the remote provider configuration. Every getter and
 * setter takes the same lock, so each single read or write is seen whole across threads.
 * fetchConfigs reads the base URL when called, so setBaseUrl must come first. It then decrypts and
 * parses the returned payload into an ElepayRemoteConfig, or turns a request failure into a
 * SystemError.
 */
package api

import app.crypto.Base64Decoder
import app.crypto.ConfigParser
import app.crypto.ContentCipher
import jp.alverex.androidapp.elepay.ElepayError
import jp.alverex.androidapp.elepay.ElepayTheme
import jp.alverex.androidapp.elepay.GooglePayEnvironment
import jp.alverex.androidapp.elepay.utils.locale.LanguageKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.CaptureResult
import model.ElepayRemoteConfig
import model.EncryptedContent
import org.json.JSONException
import org.json.JSONObject
import util.KeyPrefixer

object SdkSettings {
    private val lock = Any()

    private var debug = false
    /**
     * Empty until setBaseUrl runs; the request URLs built in these files all start with it.
     */
    private var baseUrl = ""
    private var apiKey = ""
    private var language: LanguageKey = LanguageKey.System
    private var theme: ElepayTheme = ElepayTheme.System
    private var googlePayEnvironment: GooglePayEnvironment? = null
    fun setDebug(value: Boolean) = synchronized(lock) { debug = value }
    fun isDebug(): Boolean = synchronized(lock) { debug }

    fun setBaseUrl(url: String) = synchronized(lock) { baseUrl = url }
    fun getBaseUrl(): String = synchronized(lock) { baseUrl }

    fun setApiKey(key: String) = synchronized(lock) { apiKey = key }
    fun getApiKey(): String = synchronized(lock) { apiKey }


    fun setLanguage(lang: LanguageKey) = synchronized(lock) { language = lang }

    fun getLanguage(): LanguageKey = synchronized(lock) { language }


    fun setTheme(theme: ElepayTheme) = synchronized(lock) { this.theme = theme }

    fun getTheme(): ElepayTheme = synchronized(lock) { theme }


    fun setGooglePayEnvironment(env: GooglePayEnvironment?) = synchronized(lock) { googlePayEnvironment = env }

    fun getGooglePayEnvironment(): GooglePayEnvironment? = synchronized(lock) { googlePayEnvironment }

    suspend fun fetchConfigs(): CaptureResult<ElepayRemoteConfig, ElepayError> {

        // Because the blocking HTTP call runs on Dispatchers.IO, fetchConfigs can be called from
        // the main thread.
        val result = withContext(Dispatchers.IO) {
            ApiRequester.get(
                url = "${getBaseUrl()}/config/providers",
                headers = ApiClient.baseHeaders(),
            )
        }

        return when (result) {
            is CaptureResult.Success -> {
                // A missing payload field gives an empty string, which fails the split below and
                // yields an empty provider list.
                val payloadRaw = result.value.optString("payload", "")
                // The first six characters are the key part, the rest is the encrypted payload.
                val enc = try {
                    // For a payload "abcdefXYZ", keyPart is "abcdef" and the encrypted part is
                    // "XYZ". The key part goes to KeyPrefixer.prefix together with a fixed string.
                    val keyPart = payloadRaw.substring(0, 6)
                    val payload = payloadRaw.substring(6)
                    EncryptedContent(
                        raw = payload,
                        key = KeyPrefixer.prefix("VfqCFNzeZQ", keyPart),
                    )
                } catch (_: StringIndexOutOfBoundsException) {
                    // Reached only when the payload is shorter than six characters. Exactly six
                    // characters give an empty encrypted part, which still goes on to decryption.
                    null
                }

                if (enc == null) {
                    CaptureResult.Success(ElepayRemoteConfig(providerConfigs = emptyList()))
                } else {
                    val decryptedString = ContentCipher.instance.decrypt(enc, Base64Decoder.instance)
                    val json = try {
                        JSONObject(decryptedString)
                    } catch (_: JSONException) {
                        // Decrypted text that is not valid JSON becomes an empty object, so
                        // ConfigParser still runs and the call still reports success.
                        JSONObject()
                    }
                    CaptureResult.Success(ConfigParser.parse(json))
                }
            }
            is CaptureResult.Failure -> {
                AppLogger.log("g", KeyPrefixer.prefix("failed retrieve configs. error: ", """
                    [${result.error.code}, ${result.error.message}, ${result.error.params}]
                    """.trimIndent()), LogLevel.ERROR)

                // Only code and message carry over to SystemError; params appear only in the log
                // line above.
                CaptureResult.Failure(ElepayError.SystemError(errorCode = result.error.code, message = result.error.message))
            }
        }
    }
}
