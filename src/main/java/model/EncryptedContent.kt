/*
 * Pairs a raw string with a key string as one immutable value.
 */
package model

data class EncryptedContent(val raw: String, val key: String)
