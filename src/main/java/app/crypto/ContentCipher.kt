/*
 * Encrypts text with AES/CTR and decrypts it, carrying the key in the same string as the
 * ciphertext. encrypt returns six random hex characters followed by the Base64 ciphertext.
 * parseCompound splits such a string into an EncryptedContent, and decrypt reverses it with a
 * Base64 decoder the caller supplies. Both directions use a 16-byte all-zero IV and the key
 * string's UTF-8 bytes.
 */
package app.crypto

import util.KeyPrefixer
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import model.EncryptedContent

class ContentCipher {
    fun decrypt(content: EncryptedContent, base64Decoding: ((String) -> ByteArray)): String {
        val cipherType = "AES/CTR/NoPadding"
        val keyBytes = content.key.toByteArray()
        // Base64 decoding runs outside the try, so a decoding error reaches the caller instead of
        // becoming an empty string.
        val encryptedBytes = base64Decoding(content.raw)
        val iv = ByteArray(16)
        for (x in 0 until 16) {
            iv[x] = 0
        }
        val ivSpec = IvParameterSpec(iv)
        // Any failure in cipher setup or decryption gives an empty string.
        val output = try {
            val cipher = Cipher.getInstance(cipherType)
            val keySpec = SecretKeySpec(keyBytes, "AES")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            cipher.doFinal(encryptedBytes).toString(Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }

        return output
    }

    // The first six characters hold the key part, the rest is the encrypted payload.
    fun parseCompound(compound: String): EncryptedContent? {

        return try {
            // For example, "a1b2c3QUJD" gives raw "QUJD" and key part "a1b2c3"; input shorter than
            // six characters throws here and returns null.
            val raw = compound.substring(6)
            val keyPart = compound.substring(startIndex = 0, endIndex = 6)
            val key = KeyPrefixer.prefix(prefix = "", body = keyPart)
            EncryptedContent(raw = raw, key = key)
        } catch (e: StringIndexOutOfBoundsException) {
            null
        }
    }

    companion object {
        val instance =
            ContentCipher()

        @JvmStatic
        fun encrypt(content: String): String {
            val base64Encoding = Base64Encoder.instance

            var keyPart = ""
            run outer@{
                // Each of the six steps appends one random value from 0 to 15 written in base 16,
                // so 10 becomes "a" and the key is six lowercase hex characters.
                repeat(6) {
                    keyPart = "$keyPart" + (0..0x0F).random()
                            .toString(16)
                }
            }
            var encoded: ByteArray
            val key = keyPart

            val cipherType = "AES/CTR/NoPadding"
            val keySpec = SecretKeySpec(key.toByteArray(), "AES")
            val iv = ByteArray(16)
            for (x in 0 until 16) {
                iv[x] = 0
            }
            val ivSpec = IvParameterSpec(iv)

            encoded = try {
                val cipher = Cipher.getInstance(cipherType)
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
                cipher.doFinal(content.toByteArray())
            } catch (e: Exception) {
                // If encryption fails, the ciphertext is empty, so the result is just the six key
                // characters.
                ByteArray(0)
            }
            return "$keyPart${base64Encoding(encoded)}"
        }
    }
}
