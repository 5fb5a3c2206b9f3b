/*
 * Runs a SafetyNet attestation with a fresh random nonce and suspends until one of two listeners
 * resumes the coroutine with a single Boolean. The success listener passes only when the response
 * parses, the CTS profile matches and the echoed nonce equals the sent bytes. The failure listener
 * logs the exception and resumes with false, so callers see errors as a plain false.
 */
package api

import android.content.Context
import android.util.Base64
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.security.SecureRandom

object SafetyNetAttestation {

    suspend fun attest(context: Context, apiKey: String): Boolean {
        // The 32 nonce bytes are kept and handed to the success listener so the echoed value can
        // be compared with exactly what was sent.
        val nonce = ByteArray(32)
        SecureRandom().nextBytes(nonce)
        return suspendCancellableCoroutine { cont ->
            SafetyNet.getClient(context).attest(nonce, apiKey)
                .addOnSuccessListener(AttestSuccessListener(nonce, cont))
                .addOnFailureListener(AttestFailureListener(cont))
        }
    }

    /**
     * Checks that the nonce echoed back by the attestation is the one that was sent.
     */
    @JvmStatic
    fun verify(random: ByteArray, nonce: String): Boolean {
        // Base64.DEFAULT ends its output with a newline, so trim removes it before the exact
        // comparison. For example, 32 bytes encode to 44 characters plus that newline.
        return Base64.encodeToString(random, Base64.DEFAULT)
            .trim()
            .let { it == nonce }
    }

    class AttestSuccessListener(
        private val sentNonce: ByteArray,
        private val cont: CancellableContinuation<Boolean>)
        : OnSuccessListener<SafetyNetApi.AttestationResponse> {
        override fun onSuccess(it: SafetyNetApi.AttestationResponse) {
            val attestation = SafetyNetParser.parseAttestation(it)
            // A null parse result yields false, as does a failed profile check or a nonce
            // mismatch.
            cont.resume(attestation != null && attestation.ctsProfileMatch && verify(sentNonce, attestation.nonceBase64))
        }
    }

    class AttestFailureListener(
        private val cont: CancellableContinuation<Boolean>)
        : OnFailureListener {

        override fun onFailure(it: Exception) {
            AppLogger.log("SafetyNet", "failed attesting: $it")
            cont.resume(false)
        }
    }
}
