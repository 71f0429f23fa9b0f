/*
 * Converts one home insurance, read as nested maps of field names to values, into the app's
 * HomeInsurance. toHomeInsurance builds the whole object and hands the nested parts to contractor,
 * selection, productType, property and date. If any of these throws a runtime exception on a
 * missing or malformed required field, the whole insurance becomes null. Unknown status strings
 * become Unknown, and unlisted document slugs and actions without a day count are dropped rather
 * than failing.
 */
package o

import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.home.HomeInsuranceAction
import it.prima.feature.insurance.home.HomeInsuranceStatus
import it.prima.feature.quotation.home.HomeIssuingCompany
import it.prima.feature.quotation.home.save.HomeContractor
import it.prima.feature.quotation.home.save.HomeGuarantee
import it.prima.feature.quotation.home.save.HomeGuaranteeOption
import it.prima.feature.quotation.home.save.HomeGuaranteePackage
import it.prima.feature.quotation.home.save.HomeGuaranteeSelection
import it.prima.feature.quotation.home.save.HomeProductType
import it.prima.feature.quotation.home.save.HomeProperty
import it.prima.feature.quotation.home.save.HomePropertyAddress
import it.prima.feature.quotation.home.save.HomePropertyUsage
import it.prima.secret.SecretString
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Turns the fields of one home insurance, as the first sync reads them, into the app's home
 * insurance; one that lacks a field the app requires gives null, and the caller drops it.
 */
object HomeInsuranceGraphQLMapper {

    /**
     * Dates arrive without a zone, so each is fixed at midnight in this zone, whatever the
     * device's own zone is.
     */
    private val ROME: ZoneId = ZoneId.of("Europe/Rome")

    /**
     * The helpers are called inside this try, so a throw from any of them, such as an unknown
     * gender name, loses only this insurance.
     */
    fun toHomeInsurance(data: Map<String, Any?>): HomeInsurance? = try {
        HomeInsurance(
            id = data.string("id")!!,
            code = SecretString(data.string("code")!!),
            contractor = contractor(data.obj("contractor")!!),
            effectiveDate = date(data.string("effectiveDate"))!!,
            expirationDate = date(data.string("expirationDate"))!!,
            property = data.obj("property")?.let(::property),
            propertyUsage = data.string("propertyUsage")?.let(::HomePropertyUsage),
            selection = selection(data.obj("selection")!!),
            status = when (data["status"]) {
                "ACTIVE" -> HomeInsuranceStatus.Active
                "ISSUED" -> HomeInsuranceStatus.Issued
                "EXPIRED" -> HomeInsuranceStatus.Expired
                "WITHDRAWN" -> HomeInsuranceStatus.Withdrawn
                "INTERRUPTED" -> HomeInsuranceStatus.Interrupted
                "SUBSTITUTED" -> HomeInsuranceStatus.Substituted
                else -> HomeInsuranceStatus.Unknown
            },
            documents = data.objects("documents").mapNotNull { document ->
                val type = when (document["slug"]) {
                    "contract" -> DocumentType.Home.Insurance.Contract
                    "information_package" -> DocumentType.Home.Insurance.InformationPackage
                    else -> null
                }
                // A listed slug with no url throws and nulls the whole insurance, while an
                // unlisted slug only drops that document.
                type?.let { Document(it, document.string("url")!!) }
            },
            creationDate = ZonedDateTime.parse(data.string("createdAt")!!),
            productType = productType(data.obj("productType")!!),
            actions = data.objects("actions").mapNotNull { action ->
                (action["maxDaysBeforeExpirationDate"] as Number?)?.let { HomeInsuranceAction.CancelRenewal(it.toInt()) }
            },
        )
    } catch (e: RuntimeException) {
        // A missing or malformed field: null, enum or date parse, wrong type.
        null
    }

    /**
     * Address, household size, room count and claim count are not read and stay null. A missing
     * birth place, phone or VAT becomes an empty secret string, but a missing first or last name
     * throws.
     */
    internal fun contractor(contractor: Map<String, Any?>) = HomeContractor(
        address = null,
        birthDate = contractor.string("birthDate")?.let(LocalDate::parse),
        fiscalCode = contractor.string("fiscalCode"),
        email = contractor.string("email"),
        householdSize = null,
        roomCount = null,
        firstName = SecretString(contractor.string("firstName")!!),
        lastName = SecretString(contractor.string("lastName")!!),
        birthPlace = SecretString(contractor.string("birthPlace").orEmpty()),
        phone = SecretString(contractor.string("phone").orEmpty()),
        vat = SecretString(contractor.string("vat").orEmpty()),
        gender = contractor.string("gender")?.let(HomeContractor.Gender::valueOf),
        role = contractor.string("role")?.let(HomeContractor.Role::valueOf),
        claimCount = null,
    )

    /**
     * Any typename other than HomeProductTypeFamily, a missing one included, gives Standard, which
     * HomeCategoryMapper then splits by property kind.
     */
    internal fun productType(productType: Map<String, Any?>) = when (productType["__typename"]) {
        "HomeProductTypeFamily" -> HomeProductType.Family(productType.string("name")!!)
        else -> HomeProductType.Standard(productType.string("name")!!)
    }

    /**
     * Prices go through toString into BigDecimal. A Double 12.5 becomes 12.5, while an absent
     * price becomes the text null and throws NumberFormatException.
     */
    internal fun selection(selection: Map<String, Any?>): HomeGuaranteeSelection {
        val issuingCompany = selection.obj("issuingCompany")!!
        // An absent discount flag counts as false, and absent descriptions become empty strings
        // instead of failing.
        return HomeGuaranteeSelection(
            HomeIssuingCompany(issuingCompany.string("name")!!, issuingCompany.string("slug")!!),
            BigDecimal(selection["price"].toString()),
            BigDecimal(selection["fullPrice"].toString()),
            selection["isCustomersDiscountIncluded"] as Boolean? ?: false,
            selection.objects("packages").map { pkg ->
                HomeGuaranteePackage(
                    pkg.string("slug")!!, pkg.string("label")!!, pkg.string("description") ?: "", BigDecimal(pkg["price"].toString()),
                    pkg.objects("selectedGuarantees").map { g ->
                        HomeGuarantee(
                            g.string("slug")!!, g.string("label")!!, g.string("description") ?: "", g.string("coverageDescription") ?: "",
                            g.objects("selectedOptions").map { HomeGuaranteeOption(it.string("label")!!, it.string("value")!!) },
                        )
                    },
                )
            },
        )
    }

    internal fun property(data: Map<String, Any?>): HomeProperty {
        val address = HomePropertyAddress(
            city = SecretString(data.string("cityName")!!),
            zipCode = SecretString(data.string("zipCode")!!),
            streetAddress = SecretString(data.string("address")!!),
            streetNumber = SecretString(data.string("addressNumber")!!),
            provinceCode = SecretString(data.string("provinceCode")!!),
            entrance = null,
            staircase = null,
        )
        // A floor sent as 2.0 becomes 2, and an absent floor stays null.
        val floor = (data["floor"] as Number?)?.toInt()
        // Only the kind HOUSE yields a House. Any other kind, a missing one included, yields an
        // Apartment, which HomeCategoryMapper labels APARTMENT.
        return if (data["kind"] == "HOUSE") {
            HomeProperty.House(address, floor, null, null)
        } else {
            HomeProperty.Apartment(address, floor, null, null, null)
        }
    }

    /**
     * A null string gives null, which the required dates turn into a throw through !!. A malformed
     * string throws DateTimeParseException.
     */
    internal fun date(value: String?): ZonedDateTime? = value?.let { LocalDate.parse(it).atStartOfDay(ROME) }
}
