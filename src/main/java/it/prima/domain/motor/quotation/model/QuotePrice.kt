/*
 * Holds one priced quote from an issuing company as a kotlinx-serializable value: per-installment
 * guarantee prices, the chosen installment configuration and guarantees, messages, and expiry
 * dates, with the file-wide serializer encoding the ZonedDateTime fields.
 */
@file:UseSerializers(ZonedDateTimeSerializer::class)

package it.prima.domain.motor.quotation.model

import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.domain.motor.issuingcompany.QuoteIssuingCompany
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.ZonedDateTimeSerializer

/**
 * No field has a default, so decoded input must supply every field; earlyDiscountExpirationDate is
 * the only one that may be null.
 */
@Serializable
data class QuotePrice(
    val id: QuotePriceId,
    val issuingCompany: QuoteIssuingCompany,
    val guaranteePriceConfigurations: Map<InstallmentConfiguration, List<QuoteGuaranteePriceConfiguration>>,
    val earlyDiscountExpirationDate: ZonedDateTime?,
    val messages: List<Message>,
    val additionalInfo: List<Message>,
    val canBeSaved: Boolean,
    val expirationDate: ZonedDateTime,
    val selectedInstallmentConfiguration: InstallmentConfiguration,
    val selectedGuarantees: Map<QuoteGuaranteeSlug, Set<PriceBlock.RelatedOption>>,
    val isSubstitution: Boolean,
    val isAddGuaranteesSubstitutionReason: Boolean
)
