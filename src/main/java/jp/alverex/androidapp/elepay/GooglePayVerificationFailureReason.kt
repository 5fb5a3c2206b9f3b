/*
 * Two reasons a Google Pay verification can fail, carried by GooglePayVerificationResult.Failure.
 */
package jp.alverex.androidapp.elepay

enum class GooglePayVerificationFailureReason { GOOGLE_PLAY_SERVICE_UNAVAILABLE, ENVIRONMENT_ATTESTATION_FAILURE }
