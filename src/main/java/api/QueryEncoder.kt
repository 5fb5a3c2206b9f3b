/*
 * Turns one map entry into a form-encoded key=value pair; joining pairs is left to the caller.
 */
package api

import kotlin.text.Charsets
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal object QueryEncoder : (Map.Entry<String, Any>) -> String {
    override fun invoke(entry: Map.Entry<String, Any>): String {
        // Falls back to the raw text if the encoding is unsupported
        val key = try {
            URLEncoder.encode(entry.key, Charsets.UTF_8.name())
        } catch (exception: UnsupportedEncodingException) {
            entry.key
        }
        // Non-string values go through toString first, so an entry "card no" to 4 yields
        // "card+no=4".
        val value = entry.value.toString().let {
            try {
                URLEncoder.encode(it, Charsets.UTF_8.name())
            } catch (exception: UnsupportedEncodingException) {
                it
            }
        }
        return "$key=$value"
    }
}
