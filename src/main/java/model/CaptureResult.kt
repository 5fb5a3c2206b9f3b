/*
 * Each case fixes the other type to Nothing, so by covariance a Success or a Failure fits any
 * CaptureResult.
 */
package model

/**
 * Outcome of one backend call: the parsed answer, or what went wrong.
 */
sealed class CaptureResult<out T, out E> {
    data class Success<out T>(val value: T) : CaptureResult<T, Nothing>()
    data class Failure<out E>(val error: E) : CaptureResult<Nothing, E>()
}
