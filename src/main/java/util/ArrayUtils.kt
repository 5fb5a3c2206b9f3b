/*
 * Stops at the first matching element and returns true; an empty array returns false.
 */
package util

inline fun <T : Any> Array<T>.anyMatch(predicate: (T) -> Boolean): Boolean {
    for (e in this) {
        if (predicate(e)) return true
    }
    return false
}
