/*
 * Holds the two attestation fields, with the nonce still in its Base64 form.
 */
package api

internal data class SafetyNetResponse(val ctsProfileMatch: Boolean, val nonceBase64: String)
