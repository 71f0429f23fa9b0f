package o

/**
 * Why a payment was refused; the payment screen shows one message for each. The message, when the
 * backend gives one, is tracked with the refusal.
 */
sealed class PaymentError(val message: String?) {
    class CardExpired(message: String? = null) : PaymentError(message)
    class CardIssue(message: String? = null) : PaymentError(message)
    class ForeignCardRefused(message: String? = null) : PaymentError(message)
    class Generic(message: String? = null) : PaymentError(message)
    class InsufficientFunds(message: String? = null) : PaymentError(message)
    class LimitExceeded(message: String? = null) : PaymentError(message)
    class PayPalAccountClosed(message: String? = null) : PaymentError(message)
    class PayPalIssue(message: String? = null) : PaymentError(message)
    class PayPalLimitExceeded(message: String? = null) : PaymentError(message)
    class PaymentMethodRefused(message: String? = null) : PaymentError(message)
    class PrepaidCardRefused(message: String? = null) : PaymentError(message)
    class SaveCannotBePaid(message: String? = null) : PaymentError(message)
    class ThreeDSecureFailed(message: String? = null) : PaymentError(message)
    class Timeout(message: String? = null) : PaymentError(message)
}
