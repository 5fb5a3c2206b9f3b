/*
 * Plain concatenation with no separator: prefix "a" and body "b" give "ab".
 */
package util

object KeyPrefixer {
    /** The body with the prefix put in front of it. */
    fun prefix(prefix: String, body: String): String = prefix + body
}
