/*
 * Models a price as either monthly (a first and an ongoing coverage amount) or yearly (one
 * amount), with every BigDecimal encoded through BigDecimalSerializer.
 */
@file:UseSerializers(BigDecimalSerializer::class)

package it.prima.feature.payment.model

import app.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Because the class is sealed, kotlinx.serialization writes a type discriminator so decoding can
 * tell Monthly from Yearly.
 */
@Serializable
sealed class PaymentSavePrice {
    @Serializable
    data class Monthly(
        val firstCoveragePrice: BigDecimal,
        val coveragePrice: BigDecimal,
    ) : PaymentSavePrice()

    @Serializable
    data class Yearly(
        val price: BigDecimal,
    ) : PaymentSavePrice()
}
