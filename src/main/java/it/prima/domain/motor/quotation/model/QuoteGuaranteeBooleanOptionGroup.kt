/*
 * Option group holding exactly one option and its display text, serializable as a
 * QuoteGuaranteeOptionGroup subtype.
 */
package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable

@Serializable
data class QuoteGuaranteeBooleanOptionGroup(
    override val type: QuoteGuaranteeOptionGroupType,
    val displayValue: String,
    val option: QuoteGuaranteeOption
) : QuoteGuaranteeOptionGroup()
