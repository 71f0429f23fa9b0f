/*
 * Holds one saved home quotation as an immutable record that kotlinx.serialization can encode and
 * decode, bundling its contractor, property, guarantee selection, quote, documents, payment
 * configuration and available actions.
 */
package it.prima.feature.quotation.home.save

import it.prima.domain.payment.BraintreeConfiguration
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuote
import it.prima.secret.SecretString
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import app.ZonedDateTimeSerializer

/**
 * The two ZonedDateTime fields use ZonedDateTimeSerializer because kotlinx.serialization has no
 * built-in serializer for that type. No field has a default value, so with the default decoder
 * settings every field must be present when decoding, including the nullable property and
 * propertyUsage.
 */
@Serializable
data class HomeSave(
    val id: String,
    val code: SecretString,
    val contractor: HomeContractor,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val expirationDate: ZonedDateTime,
    val effectiveDate: HomeSaveEffectiveDate,
    val property: HomeProperty?,
    val propertyUsage: HomePropertyUsage?,
    val selection: HomeGuaranteeSelection,
    val status: HomeSaveStatus,
    val documents: HomeSaveDocuments,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val creationDate: ZonedDateTime,
    val actions: List<HomeSaveAction>,
    val websiteLink: ExternalLink,
    val braintreeConfiguration: BraintreeConfiguration,
    val quote: HomeQuote,
    val selectedConfiguration: HomeSaveSelectedConfiguration,
    val productType: HomeProductType
)
