/*
 * Decodes Base64 text to bytes using Android's default flags, exposed through one shared callable
 * instance.
 */
package app.crypto

import android.util.Base64

class Base64Decoder : (String) -> ByteArray {
    override operator fun invoke(encoded: String): ByteArray {
        return Base64.decode(encoded, Base64.DEFAULT)
    }

    companion object {
        val instance = Base64Decoder()
    }
}
