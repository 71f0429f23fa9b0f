package o

import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.domain.payment.AdditionalThreeDSecureInfo
import it.prima.domain.payment.BraintreeConfiguration
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationOption
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration
import it.prima.feature.quotation.home.quote.HomeQuote
import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroupType
import it.prima.feature.quotation.home.quote.HomeQuoteOptionSlug
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug
import it.prima.feature.quotation.home.save.HomePropertyUsage
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveAction
import it.prima.feature.quotation.home.save.HomeSaveDocuments
import it.prima.feature.quotation.home.save.HomeSaveEffectiveDate
import it.prima.feature.quotation.home.save.HomeSaveStatus
import it.prima.secret.SecretString

/**
 * Turns the fields of one home save, as the first sync reads them, into the app's home save; a
 * save that lacks a field the app requires gives null, and the caller drops it.
 */
object HomeSaveGraphQLMapper {

    fun toHomeSave(data: Map<String, Any?>): HomeSave? = try {
        val orderEffectiveDate = InsuranceGraphQLMapper.dateTime(data["orderEffectiveDate"])
        val actions = data.objects("actions")
        // A save whose effective date can still be changed lets the user pick it in a range.
        val dateRange = actions.firstOrNull { it["__typename"] == "HomeSaveActionChangeEffectiveDate" }
        val braintree = data.objects("paymentConfigurations").first { it["__typename"] == "HomeSavePaymentConfigurationBraintree" }
        val threeDSecure = braintree.obj("additionalInformationThreeDSecure")!!
        val configuration = data.obj("configuration")!!
        HomeSave(
            id = data.string("id")!!,
            code = SecretString(data.string("code")!!),
            contractor = HomeInsuranceGraphQLMapper.contractor(data.obj("contractor")!!),
            expirationDate = InsuranceGraphQLMapper.dateTime(data["expirationDate"])!!,
            effectiveDate = if (dateRange != null) {
                HomeSaveEffectiveDate.SelectEffectiveDate(
                    InsuranceGraphQLMapper.dateTime(dateRange["startDate"])!!,
                    InsuranceGraphQLMapper.dateTime(dateRange["endDate"])!!,
                    orderEffectiveDate,
                )
            } else {
                HomeSaveEffectiveDate.OrderEffectiveDate(orderEffectiveDate!!)
            },
            property = data.obj("property")?.let(HomeInsuranceGraphQLMapper::property),
            propertyUsage = data.string("propertyUsageType")?.let(::HomePropertyUsage),
            selection = HomeInsuranceGraphQLMapper.selection(data.obj("selection")!!),
            status = if (data.obj("status")?.get("__typename") == "HomeSaveStatusPurchasable") HomeSaveStatus.Purchasable else HomeSaveStatus.Unknown,
            documents = HomeSaveDocuments(
                Document(DocumentType.Home.Save.Contract, data.objects("documents").first { it["type"] == "CONTRACT" }.string("url")!!),
            ),
            creationDate = InsuranceGraphQLMapper.dateTime(data["createdAt"])!!,
            actions = actions.mapNotNull { action ->
                when (action["__typename"]) {
                    "HomeSaveActionChangeQuote" -> HomeSaveAction.ChangeQuote(ExternalLink(action.obj("websiteLink")!!.string("url")!!))
                    "HomeSaveActionChangeGuarantees" -> HomeSaveAction.ChangeGuarantees(ExternalLink(action.obj("websiteLink")!!.string("url")!!))
                    "HomeSaveActionPay" -> HomeSaveAction.Pay
                    else -> null
                }
            },
            websiteLink = ExternalLink(data.obj("links")!!.obj("detailsPage")!!.string("url")!!),
            braintreeConfiguration = BraintreeConfiguration(
                AdditionalThreeDSecureInfo(
                    firstName = threeDSecure.string("givenName")?.let(::SecretString),
                    lastName = threeDSecure.string("surname")?.let(::SecretString),
                    streetAddress = threeDSecure.string("streetAddress")?.let(::SecretString),
                    locality = threeDSecure.string("locality")?.let(::SecretString),
                    region = threeDSecure.string("region")?.let(::SecretString),
                    postalCode = threeDSecure.string("postalCode")?.let(::SecretString),
                    countryCode = threeDSecure.string("countryCode")?.let(::SecretString),
                    phoneNumber = threeDSecure.string("phoneNumber")?.let(::SecretString),
                    email = threeDSecure.string("email")?.let(::SecretString),
                ),
                braintree["requestChallengeThreeDSecure"] as Boolean? ?: false,
            ),
            // The quote's prices are read where the quote is shown, not by the first sync.
            quote = HomeQuote(data.obj("quote")!!.string("id")!!, null),
            selectedConfiguration = HomeSaveSelectedConfiguration(
                configuration.string("issuingCompany")!!,
                configuration.objects("packages").map { pack ->
                    HomeSaveConfigurationPackage(
                        HomeQuotePackageSlug(pack.string("slug")!!),
                        pack.objects("clusters").map { cluster ->
                            HomeSaveConfigurationCluster(
                                HomeQuoteClusterSlug(cluster.string("slug")!!),
                                cluster.objects("options").map(::option),
                                cluster.objects("guarantees").map {
                                    HomeSaveConfigurationGuarantee(HomeQuoteGuaranteeSlug(it.string("slug")!!), it.objects("options").map(::option))
                                },
                            )
                        },
                    )
                },
            ),
            productType = HomeInsuranceGraphQLMapper.productType(data.obj("productType")!!),
        )
    } catch (e: RuntimeException) {
        // A missing or malformed field: null, enum or date parse, wrong type, no such element.
        null
    }

    private fun option(data: Map<String, Any?>) =
        HomeSaveConfigurationOption(HomeQuoteOptionSlug(data.string("slug")!!), HomeQuoteOptionGroupType(data.string("optionConfigurationType")!!))
}
