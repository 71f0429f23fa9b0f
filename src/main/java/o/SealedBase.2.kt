/*
 * Events for a card-payment flow. Card scans, field edits and Braintree configuration or nonce
 * outcomes are data classes carrying their payload, while lifecycle signals are singleton objects,
 * so a `when` over `SealedBase` can be exhaustive.
 */
package o

import it.prima.secret.SecretString
import java.time.YearMonth

internal sealed class SealedBase {
    data class OnCardScanSuccess(val result: CardScanResult) : SealedBase()
    /**
     * The card number is wrapped in `SecretString`, while the CVV below stays a plain `String`.
     */
    data class OnCreditCardNumberChanged(val creditCardNumber: SecretString) : SealedBase()
    data class OnCvvChanged(val cvv: String) : SealedBase()
    data class OnExpirationDatePicked(val expirationDate: YearMonth) : SealedBase()
    data class OnBraintreeConfigurationFetchFailed(val error: Throwable) : SealedBase()
    data class OnBraintreeConfigurationFetched(val configuration: BraintreeConfiguration) : SealedBase()
    data class OnBraintreePaymentMethodNonceCreated(val nonce: PaymentMethodNonce) : SealedBase()
    data class OnBraintreePaymentMethodNonceCreationFailed(val error: Throwable) : SealedBase()

    object Dismissed : SealedBase()
    object Ready : SealedBase()
    object Navigated : SealedBase()
    object Unminimized : SealedBase()
    object WarmupCompleted : SealedBase()
}
