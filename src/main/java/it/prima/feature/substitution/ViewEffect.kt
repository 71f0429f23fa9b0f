package it.prima.feature.substitution

import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.motor.save.model.Save

/** What the change of the effective date asks its screen to do once. */
sealed class ViewEffect {
    object InvalidDateError : ViewEffect()
    object ContactCustomerServiceError : ViewEffect()
    object NoActiveCoverageError : ViewEffect()
    object GenericError : ViewEffect()
    data class NavigateToPayment(val save: Save, val saveSource: QuotationRouter.SaveSource) : ViewEffect()
}
