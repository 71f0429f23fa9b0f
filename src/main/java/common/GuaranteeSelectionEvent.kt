/*
 * Models three selection events as a sealed hierarchy, so a when over them can be exhaustive. They
 * are a request carrying guarantees and selected slugs, unmet dependencies listed per guarantee,
 * and guarantees to remove. LinkedHashMap keeps the dependency map in insertion order.
 */
package common

import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import java.util.LinkedHashMap

sealed class GuaranteeSelectionEvent {
    data class Request(
        val guaranteesWithContinuity: List<QuoteGuaranteePriceConfiguration>,
        val selectedSlugs: Set<QuoteGuaranteeSlug>
    ) :
        GuaranteeSelectionEvent()

    data class Dependencies(
        val unsatisfiedDependencies: LinkedHashMap<QuoteGuaranteePriceConfiguration, List<QuoteGuaranteePriceConfiguration>>
    ) :
        GuaranteeSelectionEvent()

    data class Exclusion(
        val guaranteesToRemove: List<QuoteGuaranteePriceConfiguration>
    ) :
        GuaranteeSelectionEvent()
}
