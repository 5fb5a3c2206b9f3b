/*
 * Converts a JSONObject into a Kotlin map, recursing into nested objects and turning arrays into
 * lists.
 */
package app.crypto

import org.json.JSONArray
import org.json.JSONObject

class JsonConverter {
    fun toMap(jsonObject: JSONObject): Map<String, Any> {

        val map = mutableMapOf<String, Any>()
        val keys = jsonObject.keys()

        while (keys.hasNext()) {
            val key = keys.next()
            var value: Any = jsonObject.get(key)

            if (value is JSONObject) {
                value = toMap(value)
            } else if (value is JSONArray) {
                val list = mutableListOf<Any>()
                for (i in 0 until value.length()) {
                    // Array elements are copied as they are, so objects or arrays inside an array
                    // stay unconverted.
                    list.add(value.get(i))
                }
                value = list
            }

            map[key] = value
        }

        return map
    }

    companion object {
        val instance =
            JsonConverter()
    }
}
