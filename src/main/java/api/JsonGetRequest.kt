/*
 * Configures an already opened connection for a GET (the default method), sends the given headers
 * and parses the response.
 */
package api

import org.json.JSONObject
import java.net.HttpURLConnection

internal class JsonGetRequest(
    private val connectTimeout: Int, private val readTimeout: Int, private val headers: Map<String, String>
) : (HttpURLConnection) -> JSONObject {
    override fun invoke(conn: HttpURLConnection): JSONObject {
        conn.connectTimeout = connectTimeout
        conn.readTimeout = readTimeout
        for ((key, value) in headers) {
            conn.setRequestProperty(key, value)
        }
        // The whole body is read as UTF-8; text that is not a JSON object throws JSONException.
        return conn.inputStream.readBytes().toString(Charsets.UTF_8).let {
            JSONObject(it)
        }
    }
}
