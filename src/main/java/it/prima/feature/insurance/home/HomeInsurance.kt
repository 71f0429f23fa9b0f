/*
 * Holds one home insurance policy as a serializable value: its identity, secret code, contractor,
 * coverage dates, property details, guarantee selection, status, documents, product type and
 * actions. Dates go through a custom ZonedDateTime serializer and the code through a SecretString
 * serializer, so kotlinx.serialization can encode the whole record.
 */
package it.prima.feature.insurance.home

import it.prima.domain.documents.Document
import it.prima.feature.quotation.home.save.HomeContractor
import it.prima.feature.quotation.home.save.HomeGuaranteeSelection
import it.prima.feature.quotation.home.save.HomePropertyUsage
import it.prima.feature.quotation.home.save.HomeProductType
import it.prima.feature.quotation.home.save.HomeProperty
import it.prima.secret.SecretString
import app.SecretStringSerializer
import app.ZonedDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.ZonedDateTime

/**
 * property and propertyUsage are nullable, so code reading a policy must handle missing property
 * details.
 */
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
    val propertyUsage: HomePropertyUsage?,
    val selection: HomeGuaranteeSelection,
    val status: HomeInsuranceStatus,
    val documents: List<Document>,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val creationDate: ZonedDateTime,
    val productType: HomeProductType,
    val actions: List<HomeInsuranceAction>,
)
