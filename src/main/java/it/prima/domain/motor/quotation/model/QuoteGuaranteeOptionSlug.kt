/*
 * Types an option's slug and serializes as the bare string.
 */
package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class QuoteGuaranteeOptionSlug(val value: String)
