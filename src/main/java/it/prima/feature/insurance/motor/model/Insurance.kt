/*
 * Holds one motor insurance policy as an immutable, serializable value: identifiers, status,
 * validity dates, the people involved, the vehicle, guarantees, coverages, documents, actions,
 * payment method, issuing company and price. Being a data class, its equality, hashCode and copy
 * use all constructor properties.
 */
package it.prima.feature.insurance.motor.model

import it.prima.domain.documents.Document
import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.domain.motor.issuingcompany.IssuingCompany
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.feature.quotation.motor.guidetype.GuideType
import it.prima.feature.quotation.motor.person.Person
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.secret.SecretString
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import app.BigDecimalSerializer
import app.ZonedDateTimeSerializer

/**
 * kotlinx.serialization has no built-in serializer for ZonedDateTime or BigDecimal, so the four
 * date fields and price each name one explicitly. Suspension date, driver, contractor, mobile
 * phone and payment method may be null, while every other property is required.
 */
@Serializable
data class Insurance(
    val id: String,
    val code: SecretString,
    val status: InsuranceStatus,
    @Serializable(with = ZonedDateTimeSerializer::class) val effectiveDate: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val expirationDate: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class) val suspensionDate: ZonedDateTime?,
    val installmentConfiguration: InstallmentConfiguration,
    val insuredYears: Int,
    val toRiskCategory: Int,
    val totalNumberOfClaims: Int,
    val mobilePhone: SecretString?,
    val email: SecretString,
    val guideType: GuideType,
    val guarantees: List<InsuranceGuarantee>,
    val driver: Person?,
    val owner: Person,
    val contractor: Person?,
    val contractorIsOwner: Boolean,
    val vehicle: Vehicle,
    val documents: List<Document>,
    val coverages: List<Coverage>,
    val actions: List<InsuranceAction>,
    val paymentMethod: PaymentMethod?,
    val issuingCompany: IssuingCompany,
    @Serializable(with = ZonedDateTimeSerializer::class) val creationDate: ZonedDateTime,
    @Serializable(with = BigDecimalSerializer::class) val price: BigDecimal,
)
