/*
 * Trims, then strips every whitespace character and hyphen, so "4111-1111 1111" becomes
 * "411111111111".
 */
package util

fun String.normalizeNumber(): String {
    return this.trim().let { if (it.isEmpty()) it else it.replace(Regex("\\s|-"), "") }
}
