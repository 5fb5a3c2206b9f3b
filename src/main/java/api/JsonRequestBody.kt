/*
 * Request body that pairs a content type with text; the JSON variant re-serializes its object on
 * every read of content.
 */
package api

import org.json.JSONObject

sealed class JsonRequestBody {
    abstract val contentType: String
    abstract val content: String

    data class JsonObjectBody(val json: JSONObject) : JsonRequestBody() {
        override val contentType = "application/json;charset=utf-8"
        override val content: String
            get() = json.toString()
    }
}
