/*
 * Encodes bytes as single-line Base64 with no line wraps, exposed through one shared callable
 * instance.
 */
package app.crypto

import android.util.Base64

class Base64Encoder : (ByteArray) -> String {
    override operator fun invoke(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    companion object {
        val instance = Base64Encoder()
    }
}
