/*
 * Sealed set of payment navigation targets: all but OpenPaymentScreen carry no data, so a when
 * over them needs no else branch.
 */
package app

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save

sealed class PaymentNavigation {

    object OnBack : PaymentNavigation()
    object OnNext : PaymentNavigation()
    object OnDismiss : PaymentNavigation()
    object OnConfirm : PaymentNavigation()
    /**
     * Data class, so instances with equal save and source compare equal.
     */
    data class OpenPaymentScreen(
        val save: Save,
        val saveSource: QuotationRouter.SaveSource
    ) : PaymentNavigation()
}
