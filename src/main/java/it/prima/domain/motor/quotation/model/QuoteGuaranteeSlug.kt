/*
 * Wraps a quote guarantee slug string in a typed, zero-overhead wrapper.
 */
package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes this inline class as its bare string value.
 */
@Serializable
@JvmInline
value class QuoteGuaranteeSlug(val value: String)
