/*
 * Runs HTTP GET and POST calls through HttpURLConnection and turns every outcome into a
 * CaptureResult holding either the parsed JSON body or an ErrorDetail. get and post build the URL
 * and a request executor with fixed timeouts, then pass both to send. send opens the connection,
 * runs the executor and maps malformed URLs, I/O failures and JSON failures to error details. When
 * an I/O failure happens after the connection exists, the server's error body supplies code,
 * message and params if it parses; otherwise a generated BAD_NETWORK code is used.
 */
package api

import app.crypto.JsonConverter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import jp.alverex.androidapp.elepay.utils.ErrorCodeGenerator
import model.CaptureResult
import model.ClientType
import model.ErrorCode
import model.ErrorDetail
import org.json.JSONException
import org.json.JSONObject

/**
 * Executes JSON HTTP requests.
 *
 * No default logging: errors are returned as [CaptureResult.Failure].
 */
object ApiRequester {
    /**
     * Both timeouts are 30,000 ms, that is 30 seconds, and apply to every request made through get
     * and post.
     */
    private const val CONNECT_TIMEOUT_MS = 30000
    private const val READ_TIMEOUT_MS = 30000

    /**
     * Executes a GET request and parses the response JSON body.
     *
     * Query parameters are appended to the URL.
     */
    fun get(
        url: String,
        headers: Map<String, String>,
        params: Map<String, Any> = emptyMap(),
    ): CaptureResult<JSONObject, ErrorDetail> {
        // With no params the URL is used unchanged; otherwise each entry is turned into text by
        // QueryEncoder and the pieces are joined with "&" after a "?", so two params give
        // url?first&second.
        val fullUrl = if (params.isEmpty()) url else url + "?" + params.entries.joinToString("&", transform = QueryEncoder)
        return send(fullUrl, JsonGetRequest(CONNECT_TIMEOUT_MS, READ_TIMEOUT_MS, headers))
    }

    /**
     * Executes a POST request with a JSON body and parses the response JSON body.
     */
    fun post(
        url: String,
        headers: Map<String, String>,
        bodyData: JsonRequestBody,
    ): CaptureResult<JSONObject, ErrorDetail> {
        return send(url, PostJsonRequest(CONNECT_TIMEOUT_MS, READ_TIMEOUT_MS, headers, bodyData))
    }

    /**
     * Exceptions other than the three caught types reach the caller. MalformedURLException must be
     * caught before IOException because it is a subclass of it.
     */
    fun send(
        url: String,
        executor: (HttpURLConnection) -> JSONObject,
    ): CaptureResult<JSONObject, ErrorDetail> {
        // Declared outside the try so the IOException branch can tell whether the connection was
        // opened.
        var conn: HttpURLConnection? = null
        return try {
            conn = (URL(url).openConnection() as HttpURLConnection)
            val json = executor(conn)
            CaptureResult.Success(json)
        } catch (e: MalformedURLException) {
            val error = buildError(ErrorCode.BAD_NETWORK, e.localizedMessage ?: "", mapOf("url" to url))

            CaptureResult.Failure(error)
        } catch (e: IOException) {
            val error = if (conn != null) {
                val errorStream = conn.errorStream?.bufferedReader()?.use { "" + it.readLine() } ?: ""

                try {
                    val jsonObject = JsonConverter.instance.toMap(JSONObject(errorStream))

                    // A string code in the body wins over the HTTP status; without one, a 404
                    // response yields "404".
                    val code = jsonObject["code"] as? String ?: conn.responseCode.toString()
                    val message = jsonObject["message"] as? String ?: ""
                    
                    @Suppress("UNCHECKED_CAST")
                    val params = jsonObject["params"] as? Map<String, Any?> ?: emptyMap()
                    
                    ErrorDetail(
                        code = code,
                        message = message,
                        params = params,
                    )
                } catch (_: Exception) {
                    // Any failure while reading the status or parsing the error body, including an
                    // empty body, falls back to a generated BAD_NETWORK code with the exception
                    // message.
                    ErrorDetail(
                        code = ErrorCodeGenerator.generate(
                            ClientType.ENDUSER,
                            null,
                            null,
                            ErrorCode.BAD_NETWORK
                        ),
                        message = e.localizedMessage ?: "",
                        params = mapOf("url" to (try { conn.url } catch (_: Exception) { "unknown" })),
                    )

                }
            } else {
                buildError(ErrorCode.BAD_NETWORK, e.localizedMessage ?: "", mapOf("url" to url))
            }

            CaptureResult.Failure(error)
        } catch (e: JSONException) {
            // Reached when the executor throws JSONException; it is reported as INVALID_RESPONSE
            // rather than as a network error.
            val error = buildError(ErrorCode.INVALID_RESPONSE, e.localizedMessage ?: "", mapOf("url" to url))

            CaptureResult.Failure(error)
        }
    }



    /**
     * The code string comes from ErrorCodeGenerator for the ENDUSER client type with both middle
     * arguments null, matching the fallback in send.
     */
    fun buildError(code: ErrorCode, message: String, params: Map<String, Any?>): ErrorDetail {
        return ErrorDetail(
            code = ErrorCodeGenerator.generate(
                ClientType.ENDUSER,
                null,
                null,
                code
            ),
            message = message,
            params = params,
        )
    }


}
