package it.prima.domain.motor.quotation.model

import kotlinx.serialization.Serializable
import o.ValueSerializer
import java.math.BigDecimal

@Serializable
data class QuoteGuaranteePriceAmounts(
    @Serializable(with = ValueSerializer::class)
    val full: BigDecimal,
    @Serializable(with = ValueSerializer::class)
    val legal: BigDecimal,
    @Serializable(with = ValueSerializer::class)
    val presentation: BigDecimal,
)
