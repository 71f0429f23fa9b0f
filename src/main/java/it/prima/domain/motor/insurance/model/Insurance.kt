package it.prima.domain.motor.insurance.model

import common.BigDecimalSerializer
import common.GuideType
import common.SecretStringSerializer
import common.ZonedDateTimeSerializer
import it.prima.domain.documents.Document
import it.prima.domain.motor.insurance.model.actions.InsuranceAction
import it.prima.domain.motor.insurance.model.guarantee.InsuranceGuarantee
import it.prima.domain.motor.insurance.model.status.InsuranceStatus
import it.prima.domain.motor.issuingcompany.IssuingCompany
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.secret.SecretString
import `j$`.time.ZonedDateTime
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class Insurance(
    val id: String,
    @Serializable(with = SecretStringSerializer::class)
    val code: SecretString,
    val status: InsuranceStatus,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val effectiveDate: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val expirationDate: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val suspensionDate: ZonedDateTime?,
    val installmentConfiguration: InstallmentConfiguration,
    val insuredYears: Int,
    val toRiskCategory: Int,
    val totalNumberOfClaims: Int,
    @Serializable(with = SecretStringSerializer::class)
    val mobilePhone: SecretString?,
    @Serializable(with = SecretStringSerializer::class)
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
    @Serializable(with = ZonedDateTimeSerializer::class)
    val creationDate: ZonedDateTime,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal
)
