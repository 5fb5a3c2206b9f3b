/*
 * A closed set of error cases: because ElepayError is sealed, a when over it can cover all eight
 * subclasses without an else branch, and each case is a data class with value equality.
 */
package jp.alverex.androidapp.elepay

sealed class ElepayError {
    data class SDKNotSetup(
        val errorCode: String,
        val message: String
    ) : ElepayError()

    data class UnsupportedPaymentMethod(
        val paymentMethod: String
    ) : ElepayError()

    data class AlreadyMakingPayment(
        val paymentId: String
    ) : ElepayError()

    data class InvalidPayload(
        val errorCode: String,
        val message: String
    ) : ElepayError()

    data class UninitializedPaymentMethod(
        val errorCode: String,
        val paymentMethod: String,
        val message: String
    ) : ElepayError()

    data class SystemError(
        val errorCode: String,
        val message: String
    ) : ElepayError()

    data class PaymentFailure(
        val errorCode: String,
        val message: String
    ) : ElepayError()

    /**
     * This is the only case without an errorCode or message; it carries the list of permissions
     * instead.
     */
    data class PermissionRequired(
        val permissions: List<String>
    ) : ElepayError()
}
