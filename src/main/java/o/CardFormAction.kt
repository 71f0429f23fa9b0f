/*
 * Closed set of actions a card form can emit. They run from navigation through nonce creation,
 * which carries the card data and a ThreeDsRequest, to finishing with the resulting NonceResult.
 */
package o

import it.prima.secret.SecretString
import java.time.YearMonth

sealed class CardFormAction {
    object Back : CardFormAction()

    object Cancel : CardFormAction()

    object Close : CardFormAction()

    data class CreatePaymentMethodNonce(
        val cardNumber: SecretString,
        val expirationDate: YearMonth,
        val cvv: String,
        val threeDSecureRequest: ThreeDsRequest
    ) : CardFormAction()

    object Retry : CardFormAction()

    /**
     * Carries the allowed month range and, when not null, a month to preselect.
     */
    data class ShowExpirationDateDialog(
        val minExpirationDate: YearMonth,
        val maxExpirationDate: YearMonth,
        val preSelectedExpirationDate: YearMonth?
    ) : CardFormAction()

    data class FinishWithNonce(val nonce: NonceResult) : CardFormAction()
}
