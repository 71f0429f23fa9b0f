package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable

/** A group of options of a motor quote's guarantee: a boolean choice or a list to choose from. */
@Serializable
sealed class QuoteGuaranteeOptionGroup {
    abstract val type: QuoteGuaranteeOptionGroupType
}
