/*
 * Holds one saved motor quotation as a single immutable, serializable record, with contact data,
 * parties, vehicle, guarantees, payment setup, prices and status. The file-level UseSerializers
 * makes every ZonedDateTime property here (effectiveDate, earlyDiscountExpirationDate,
 * creationDate) encode and decode through ZonedDateTimeSerializer, so no per-property annotation
 * is needed.
 */
@file:UseSerializers(ZonedDateTimeSerializer::class)

package it.prima.feature.quotation.motor.save.model

import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.domain.motor.quotation.model.Message
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.domain.payment.BraintreeConfiguration
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.quotation.motor.guidetype.GuideType
import it.prima.feature.quotation.motor.person.Person
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.secret.SecretString
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.ZonedDateTimeSerializer

/**
 * Every property type must have a serializer for this class to compile. No property has a default,
 * so with kotlinx.serialization's default settings each key must be present when decoding, even
 * the nullable ones such as driver or preventivassPrices; a missing key fails decoding rather than
 * becoming null.
 */
@Serializable
data class Save(
    val id: String,
    val code: SecretString,
    val quoteId: String,
    val actions: List<SaveAction>,
    val effectiveDate: ZonedDateTime,
    val insuredYears: Int,
    val toRiskCategory: Int,
    val totalNumberOfClaims: Int,
    val mobilePhone: SecretString?,
    val email: SecretString,
    val guideType: GuideType,
    val driver: Person?,
    val owner: Person,
    val contractor: Person?,
    val contractorIsOwner: Boolean,
    val vehicle: Vehicle,
    val guarantees: List<SaveGuarantee>,
    val mgmDiscountIncluded: Boolean,
    val braintreeConfiguration: BraintreeConfiguration,
    val quotePriceConfiguration: QuotePriceConfiguration?,
    val legalNotes: List<Message>,
    val status: SaveStatus,
    val earlyDiscountExpirationDate: ZonedDateTime?,
    val riskType: RiskType,
    val creationDate: ZonedDateTime,
    val proposalType: SaveProposalType?,
    val providedDiscounts: List<SaveProvidedDiscount>,
    val colorCase: ColorCase,
    val documents: SaveDocuments,
    val websiteLink: ExternalLink,
    val acceptedPaymentMethodConfigurations: List<PaymentMethodConfiguration>,
    val isSubstitution: Boolean,
    val installmentConfiguration: InstallmentConfiguration,
    val totalPrices: TotalPrices,
    val preventivassPrices: List<PreventivassPrice>?
)
