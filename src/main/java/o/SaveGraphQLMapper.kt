/*
 * Converts the untyped map of a by-id save answer into a Save. Shared fields come from the summary
 * mapper's result, and the rest from the nested quote, payment configuration, guarantee, legal
 * note and document maps. Helpers build the guarantees, the 3-D Secure details, each accepted
 * payment method and the installment price configuration. Any RuntimeException thrown on the way,
 * whether from a !! on a missing field, first() on an empty list, an unknown GuideType or a bad
 * date, reaches toSave's catch and makes the whole save null. quotePriceConfiguration instead
 * reports an unusable price selection and answers null, so the save still loads without a price
 * configuration.
 */
package o

import android.content.res.Resources
import arrow.core.toNonEmptyListOrNull
import common.reportError
import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.domain.motor.quotation.model.Message
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroupType
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import it.prima.domain.motor.quotation.model.QuotePriceId
import it.prima.domain.payment.AdditionalThreeDSecureInfo
import it.prima.domain.payment.BraintreeConfiguration
import it.prima.domain.payment.PaymentMethodAmount
import it.prima.domain.payment.PaymentMethodConfiguration
import it.prima.feature.quotation.motor.guidetype.GuideType
import it.prima.feature.quotation.motor.save.model.Save
import it.prima.feature.quotation.motor.save.model.SaveDocuments
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuaranteePriceAmounts
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuaranteePrices
import it.prima.secret.SecretString
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Reads a full motor save, the SaveGraphQL fragment's fields as the by-id query (app.SaveByIdQuery)
 * answers them, into the app's [Save]; the fields that a summary holds too are read by
 * [SaveSummaryGraphQLMapper]. A save that lacks a field the app requires gives null. [resources]
 * words the quote's refunded-guarantees message.
 */
object SaveGraphQLMapper {

    fun toSave(data: Map<String, Any?>, resources: Resources): Save? = try {
        // A null from the summary mapper becomes an exception here, so a save whose summary can't
        // be read yields null like any other missing field.
        val summary = SaveSummaryGraphQLMapper.toSaveSummary(data)!!
        val quote = data.obj("quote")!!
        // Only the first payment configuration is read. An empty list makes first() throw, which
        // yields a null save.
        val braintree = data.objects("paymentConfigurations").first()
        val installments = summary.installmentConfiguration
        Save(
            id = summary.id,
            code = summary.code,
            quoteId = quote.string("id")!!,
            actions = summary.actions,
            effectiveDate = summary.effectiveDate,
            insuredYears = quote.int("insuredYears")!!,
            toRiskCategory = quote.int("toRiskCategory")!!,
            totalNumberOfClaims = quote.int("totalNumberOfClaims")!!,
            mobilePhone = summary.mobilePhone,
            email = SecretString(quote.string("email")!!),
            guideType = GuideType.valueOf(quote.string("guideType")!!),
            driver = quote.obj("driver")?.let(InsuranceGraphQLMapper::person),
            owner = summary.owner!!,
            contractor = quote.obj("contractor")?.let(InsuranceGraphQLMapper::person),
            contractorIsOwner = quote["contractorIsOwner"] as Boolean? ?: false,
            vehicle = InsuranceGraphQLMapper.vehicle(quote.obj("vehicle")!!),
            guarantees = data.objects("selectedInstallmentGuarantees").map(::guarantee),
            mgmDiscountIncluded = summary.mgmDiscountIncluded,
            braintreeConfiguration = BraintreeConfiguration(
                threeDSecureInfo(braintree.obj("additionalInformationThreeDSecure")),
                braintree["requestChallengeThreeDSecure"] as Boolean? ?: false,
            ),
            quotePriceConfiguration = quotePriceConfiguration(quote, data["isSubstitution"] as Boolean? ?: false, resources),
            legalNotes = data.objects("legalNotes").map { Message(it.string("title"), it.string("body")) },
            status = summary.status,
            earlyDiscountExpirationDate = summary.earlyDiscountExpirationDate,
            riskType = summary.riskType,
            creationDate = summary.creationDate,
            proposalType = summary.proposalType,
            providedDiscounts = summary.providedDiscounts,
            colorCase = summary.colorCase,
            documents = SaveDocuments(
                Document(DocumentType.Motor.Save.Contract, data.objects("documents").first { it["slug"] == "contract" }.string("url")!!),
            ),
            websiteLink = summary.websiteLink,
            acceptedPaymentMethodConfigurations = data.objects("acceptedPaymentMethodConfigurations").mapNotNull {
                // The installment configuration's automaticPayments flag is passed as the
                // recurring flag, and only the credit card configuration uses it. Methods that map
                // to null are dropped.
                paymentMethod(it, installments.automaticPayments)
            },
            isSubstitution = data["isSubstitution"] as Boolean? ?: false,
            installmentConfiguration = installments,
            totalPrices = summary.totalPrices,
            preventivassPrices = null,
        )
    } catch (e: RuntimeException) {
        // A missing or malformed field: null, enum or date parse, wrong type.
        null
    }

    /**
     * The quote's installment prices, as o.QuoteRepository.loadInstallmentPrices converts them: exactly
     * one of them is selected; a price that fails to convert is logged and left out. Null when they
     * make no configuration (the save screen then can't change the guarantees).
     */
    internal fun quotePriceConfiguration(quote: Map<String, Any?>, isSubstitution: Boolean, resources: Resources): QuotePriceConfiguration? {
        val prices = quote.objects("installmentPrices")
        // Only a literal true counts as selected; false, null or a missing key don't. For example,
        // three prices with none or two selected are reported and give no configuration.
        val selectedCount = prices.count { it["selected"] == true }
        if (selectedCount != 1) {
            reportError(IllegalStateException("Only 1 selected price is supported. Prices: ${prices.size}, selected: $selectedCount."))
            return null
        }
        var selectedPriceId: QuotePriceId? = null
        // A price that converts keeps its place in the list. The quote id is required for every
        // price. A quote with substitutionReasons exactly ["ADD_GUARANTEES"] gets true, while
        // extra reasons or a missing list give false. If the selected price fails to convert,
        // selectedPriceId stays null.
        val quotePrices = prices.mapNotNull { price ->
            price.toQuotePrice(
                quote.string("id")!!,
                // end of the early discount's day, Rome time
                price.string("earlyDiscountExpirationDate")?.let {
                    // take(10) keeps the leading date part of a longer ISO timestamp so that
                    // LocalDate.parse accepts it. A shorter string, or one in another form,
                    // throws.
                    LocalDate.parse(it.take(10)).atTime(LocalTime.MAX).atZone(ZoneId.of("Europe/Rome"))
                },
                quote["canBeSaved"] as Boolean? ?: false,
                InsuranceGraphQLMapper.dateTime(quote["expirationDate"])!!,
                resources,
                null,
                isSubstitution,
                (quote["substitutionReasons"] as List<*>?).orEmpty() == listOf("ADD_GUARANTEES"),
            )?.also { if (price["selected"] == true) selectedPriceId = it.id }
                ?: null.also { reportError(IllegalArgumentException("Error while converting quotation installment prices.")) }
        }
        // The two early returns cover an empty list, when every price failed, and a selected price
        // that failed. The constructor therefore only gets a non-empty list and an id taken from
        // it.
        return QuotePriceConfiguration(quotePrices.toNonEmptyListOrNull() ?: return null, selectedPriceId ?: return null)
    }

    /**
     * The price object is required. Each amount object is optional, but when present it must carry
     * a decimal presentation.
     */
    private fun guarantee(data: Map<String, Any?>): SaveGuarantee {
        val price = data.obj("price")!!
        val coverage = price.obj("coverageAmounts")?.let { SaveGuaranteePriceAmounts(decimal(it["presentation"])!!) }
        val adjustment = price.obj("adjustmentCoverageAmounts")?.let { SaveGuaranteePriceAmounts(decimal(it["presentation"])!!) }
        val descriptions = data.obj("descriptions")
        return SaveGuarantee(
            name = data.string("name")!!,
            slug = data.string("slug")!!,
            prices = when {
                // Both amounts give CoverageAndAdjustment and coverage alone gives Coverage. With
                // neither, adjustment!! throws, and through toSave's catch the save becomes null.
                coverage != null && adjustment != null -> SaveGuaranteePrices.CoverageAndAdjustment(coverage, adjustment)
                coverage != null -> SaveGuaranteePrices.Coverage(coverage)
                else -> SaveGuaranteePrices.AdjustmentCoverage(adjustment!!)
            },
            selectedOptions = data.objects("options").map {
                // The options become a set, so a repeated type and slug pair is kept once.
                SaveGuarantee.SelectedOption(
                    QuoteGuaranteeOptionGroupType(it.string("type")!!),
                    QuoteGuaranteeOptionSlug(it.string("slug")!!),
                )
            }.toSet(),
            detailsDescription = descriptions?.string("detail"),
            shortDescription = descriptions?.string("short"),
            longDescription = descriptions?.string("long"),
            bundleDescription = descriptions?.string("bundle"),
        )
    }

    /**
     * Without an additionalInformationThreeDSecure object every field is null. Fields that are
     * present are wrapped in SecretString and absent ones stay null.
     */
    private fun threeDSecureInfo(data: Map<String, Any?>?) = AdditionalThreeDSecureInfo(
        firstName = data?.secret("givenName"),
        lastName = data?.secret("surname"),
        streetAddress = data?.secret("streetAddress"),
        locality = data?.secret("locality"),
        region = data?.secret("region"),
        postalCode = data?.secret("postalCode"),
        countryCode = data?.secret("countryCode"),
        phoneNumber = data?.secret("phoneNumber"),
        email = data?.secret("email"),
    )

    /** Methods whose configuration the fragment doesn't carry (Google Pay's wallet data) are left out. */
    private fun paymentMethod(data: Map<String, Any?>, recurring: Boolean): PaymentMethodConfiguration? {
        // paymentAmount is required even for a typename that later maps to null, so a missing one
        // still fails the whole save.
        val amounts = data.obj("paymentAmount")!!
        val coverage = decimal(amounts["coverageAmount"])
        val adjustment = decimal(amounts["adjustmentCoverageAmount"])
        // This is the same rule as for guarantees: with neither amount, adjustment!! throws and
        // the save becomes null.
        val amount = when {
            coverage != null && adjustment != null -> PaymentMethodAmount.CoverageAndAdjustment(coverage, adjustment)
            coverage != null -> PaymentMethodAmount.Coverage(coverage)
            else -> PaymentMethodAmount.Adjustment(adjustment!!)
        }
        // Any non-empty availableDiscounts string counts as an early discount; its content isn't
        // read.
        val hasEarlyDiscount = !data.string("availableDiscounts").isNullOrEmpty()
        // __typename picks the method. Any other typename gives null, which toSave's mapNotNull
        // drops. Only the credit card gets the recurring flag, and the bank transfer requires all
        // four of its string fields.
        return when (data["__typename"]) {
            "AcceptedPaymentMethodConfigurationCreditCard" ->
                PaymentMethodConfiguration.CreditCard(amount, hasEarlyDiscount, null, false, recurring)
            "AcceptedPaymentMethodConfigurationPaypal" -> PaymentMethodConfiguration.PayPal(amount, hasEarlyDiscount, null)
            "AcceptedPaymentMethodConfigurationBankTransfer" -> PaymentMethodConfiguration.BankTransfer(
                amount,
                hasEarlyDiscount,
                data.string("beneficiary")!!,
                SecretString(data.string("iban")!!),
                data.string("reason")!!,
                data.string("branchAddress")!!,
            )
            else -> null
        }
    }

    /**
     * A missing or null field stays null rather than becoming an empty SecretString.
     */
    private fun Map<String, Any?>.secret(key: String): SecretString? = string(key)?.let(::SecretString)
}
