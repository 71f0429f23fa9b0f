/*
 * Defines the closed set of events for a guarantee-selection flow; every case except the selection
 * change is a data-free singleton, so a `when` over it can be exhaustive.
 */
package o

import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug

sealed class QuoteGuaranteesEvent {
      object Reset : QuoteGuaranteesEvent()

      object Dismiss : QuoteGuaranteesEvent()

      object Confirm : QuoteGuaranteesEvent()

      object Cancel : QuoteGuaranteesEvent()

      data class OnGuaranteesSelectionChange(
            val selectedSlugs: Set<QuoteGuaranteeSlug>
      ) : QuoteGuaranteesEvent()

      object Validated : QuoteGuaranteesEvent()

      object Navigate : QuoteGuaranteesEvent()
}
