package it.prima.domain.home.insurance

import it.prima.domain.documents.Document
import it.prima.secret.SecretString
import `j$`.time.ZonedDateTime
import kotlinx.serialization.Serializable
import o.PropertyUsage
import o.SecretStringSerializer
import o.ZonedDateTimeSerializer

@Serializable
data class HomeInsurance(
    val id: String,
    @Serializable(with = SecretStringSerializer::class)
    val code: SecretString,
    val contractor: HomeContractor,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val effectiveDate: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val expirationDate: ZonedDateTime,
    val property: HomeProperty?,
    val propertyUsage: PropertyUsage?,
    val selection: HomeGuaranteeSelection,
    val status: HomeInsuranceStatus,
    val documents: List<Document>,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val creationDate: ZonedDateTime,
    val productType: HomeProductType,
    val actions: List<HomeInsuranceAction>,
)
