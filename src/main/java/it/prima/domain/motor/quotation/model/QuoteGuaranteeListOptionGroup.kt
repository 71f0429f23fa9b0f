/*
 * A serializable option group pairing a display value with its list of options, compared and
 * hashed by all three fields.
 */
package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable

@Serializable
data class QuoteGuaranteeListOptionGroup(
    override val type: QuoteGuaranteeOptionGroupType,
    val displayValue: String,
    val options: List<QuoteGuaranteeOption>
) : QuoteGuaranteeOptionGroup() {
    /**
     * Hash folds type, displayValue and options with multiplier 31, covering exactly the fields
     * equals compares, so equal groups hash alike.
     */
    override fun hashCode(): Int = (type.hashCode() * 31 + displayValue.hashCode()) * 31 + options.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // Options compare as lists, so order matters.
        other is QuoteGuaranteeListOptionGroup -> type == other.type &&
                displayValue == other.displayValue &&
                options == other.options
        else -> false
    }
}
