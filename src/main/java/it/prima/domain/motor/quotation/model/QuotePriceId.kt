package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable

/** Identifies one [QuotePrice] among the prices of a quote. */
@Serializable
@JvmInline
value class QuotePriceId(val value: String)
