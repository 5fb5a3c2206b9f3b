/*
 * Sends a JSON body by POST on an opened connection and parses the reply as a JSON object. Method,
 * timeouts and headers must be set before the output stream is opened, because opening it connects
 * and request properties can no longer be changed.
 */
package api

import org.json.JSONObject
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.net.HttpURLConnection

internal class PostJsonRequest(
    private val connectTimeout: Int,
    private val readTimeout: Int,
    private val headers: Map<String, String>,
    private val body: JsonRequestBody
) : (HttpURLConnection) -> JSONObject {
    override fun invoke(conn: HttpURLConnection): JSONObject {
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.connectTimeout = connectTimeout
        conn.readTimeout = readTimeout
        for ((key, value) in headers) {
            conn.setRequestProperty(key, value)
        }
        // Set after the caller's headers, so it replaces any Content-Type among them.
        conn.setRequestProperty("Content-Type", body.contentType)
        val outputStream = conn.outputStream
        BufferedWriter(OutputStreamWriter(outputStream)).apply {
            write(body.content)
            flush()
            close()
        }
        outputStream.close()
        return conn.inputStream.readBytes().toString(Charsets.UTF_8).let {
            JSONObject(it)
        }
    }
}
