package model

/**
 * Error answered by the backend (or built by the client): a code, a message and the request's
 * details.
 */
data class ErrorDetail(val code: String, val message: String, val params: Map<String, Any?>) {
    /** The params as text to append to the message; empty when there are none. */
    val detail: String
        get() = if (params.isEmpty()) "" else " $params"
}
