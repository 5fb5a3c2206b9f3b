/*
 * Formats a number's byte value as two uppercase hex digits.
 */
package api

object HexFormatter : (Number) -> String {
    override fun invoke(p1: Number): String = "%02X".format(p1.toByte())
}
