/*
 * Defines how the insurance feature builds Intents for a mini IC preview screen and a display-hint
 * screen, and the payload the preview receives. The payload is a sealed, serializable Data type
 * whose two variants share the insurance, price, limit and proposal URL; Default adds an
 * expiration date and a Source, while FromPayment adds the charged amount and effective date.
 */
package it.prima.feature.insurance.navigation

import android.content.Context
import android.content.Intent

import it.prima.feature.insurance.motor.model.Insurance

import java.time.ZonedDateTime

import java.math.BigDecimal

import kotlinx.serialization.Serializable

import app.BigDecimalSerializer
import app.ZonedDateTimeSerializer

interface MiniIcRouter {
    fun createPreviewIntent(context: Context, data: Data): Intent
    fun createDisplayHintIntent(context: Context, miniIcUrl: String): Intent

    /**
     * Being sealed, kotlinx.serialization encodes it polymorphically with a class discriminator,
     * so either variant decodes back to its own subclass.
     */
    @Serializable
    sealed class Data {
        abstract val insurance: Insurance
        abstract val miniIcPrice: BigDecimal
        abstract val miniIcLimit: BigDecimal
        abstract val miniICProposalUrl: String

        @Serializable
        data class Default(
            override val insurance: Insurance,
            override val miniICProposalUrl: String,
            @Serializable(BigDecimalSerializer::class)
            override val miniIcLimit: BigDecimal,
            @Serializable(BigDecimalSerializer::class)
            override val miniIcPrice: BigDecimal,
            @Serializable(ZonedDateTimeSerializer::class)
            val expirationDate: ZonedDateTime,
            val source: Source
        ): Data()

        @Serializable
        data class FromPayment(
            override val insurance: Insurance,
            override val miniICProposalUrl: String,
            @Serializable(BigDecimalSerializer::class)
            override val miniIcLimit: BigDecimal,
            @Serializable(BigDecimalSerializer::class)
            override val miniIcPrice: BigDecimal,
            @Serializable(BigDecimalSerializer::class)
            val chargedAmount: BigDecimal,
            @Serializable(ZonedDateTimeSerializer::class)
            val effectiveDate: ZonedDateTime,
        ): Data()

        enum class Source private constructor(val value: String) {
            DASHBOARD(value = "dashboard"),
            INSURANCE(value = "insurance"),
            NOTIFICATION(value = "notification")
        }
    }
}
