package it.prima.domain.home.save

import it.prima.domain.home.insurance.HomeContractor
import it.prima.domain.home.insurance.HomeGuaranteeSelection
import it.prima.domain.home.insurance.HomeProductType
import it.prima.domain.home.insurance.HomeProperty
import it.prima.domain.home.quotation.HomeQuote
import it.prima.domain.home.quotation.configuration.HomeSaveSelectedConfiguration
import it.prima.domain.payment.BraintreeConfiguration
import it.prima.domain.websitelinks.ExternalLink
import it.prima.secret.SecretString

import `j$`.time.ZonedDateTime

import kotlinx.serialization.Serializable

import o.HomePropertyUsage
import o.ZonedDateTimeSerializer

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
