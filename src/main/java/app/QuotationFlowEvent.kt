/*
 * Lists the events a motor quotation flow can receive. Singleton objects carry no data, while data
 * classes carry the payload needed to handle the event, so a when over the sealed class can cover
 * every case.
 */
package app

import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.feature.quotation.motor.guarantees.GuaranteeItem

sealed class QuotationFlowEvent {
    object OnRestart : QuotationFlowEvent()

    data class OnChangeInstallmentConfiguration(val installmentConfiguration: InstallmentConfiguration) : QuotationFlowEvent()

    data class OnConfigurationUpdated(val quotePriceConfiguration: QuotePriceConfiguration) : QuotationFlowEvent()

    object OnShowBuiltInQuote : QuotationFlowEvent()

    object OnShowQuoteSummary : QuotationFlowEvent()

    data class OnGuaranteeItemClick(val guaranteeItem: GuaranteeItem) : QuotationFlowEvent()

    /**
     * The guarantee slugs to drop once the continuity flow ends; a Set keeps them free of
     * duplicates.
     */
    data class OnGuaranteesContinuityFlowFinished(val guaranteesToRemove: Set<QuoteGuaranteeSlug>) : QuotationFlowEvent()

    object OnShowDiffCalculation : QuotationFlowEvent()

    object OnRetry : QuotationFlowEvent()

    object OnShowDriverTypeSelection : QuotationFlowEvent()
}
