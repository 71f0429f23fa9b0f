package app

import common.guaranteeConfigurations
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration

/** The step that the continuity dialog shows: the request, or one of its two alerts. */
sealed class ContinuityHandler {
    /** The guarantees that ask for continuity, with those the customer keeps. */
    data class Request(
        val guarantees: List<QuoteGuaranteePriceConfiguration>,
        val selected: Set<QuoteGuaranteeSlug>,
    ) : ContinuityHandler()

    /** The guarantees that will be left out. */
    data class Exclusion(val guarantees: List<QuoteGuaranteePriceConfiguration>) : ContinuityHandler()

    /** Each kept guarantee with the left-out guarantees that it depends on. */
    data class Dependency(
        val dependencies: Map<QuoteGuaranteePriceConfiguration, List<QuoteGuaranteePriceConfiguration>>,
    ) : ContinuityHandler()
}

/** What the continuity dialog tells its view model. */
sealed class ContinuityEvent {
    data class SlugsChanged(val slugs: Set<QuoteGuaranteeSlug>) : ContinuityEvent()
    data object Proceed : ContinuityEvent()
    data object ExclusionConfirm : ContinuityEvent()
    data object Back : ContinuityEvent()
    data object ExclusionBack : ContinuityEvent()
    data object DependencyBack : ContinuityEvent()
    data object Quit : ContinuityEvent()
}

/** How the continuity dialog ends. */
sealed class ContinuityAction {
    data class SlugsSelected(val slugs: Set<QuoteGuaranteeSlug>) : ContinuityAction()
    data object Dismiss : ContinuityAction()
}

/** The guarantees that the configuration's selected price holds. */
internal val QuotePriceConfiguration.guarantees: List<QuoteGuaranteePriceConfiguration>
    get() = selectedPrice().let { price -> price.guaranteeConfigurations().filter { it.slug in price.selectedGuarantees } }

/** The guarantees that ask to continue a cover the customer already has. */
internal fun List<QuoteGuaranteePriceConfiguration>.withContinuityRequired(): List<QuoteGuaranteePriceConfiguration> =
    filter { it.insuranceContinuityRequired }
