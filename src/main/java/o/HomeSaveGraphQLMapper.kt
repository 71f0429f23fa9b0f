/*
 * Maps a home save held as nested string-keyed maps into the app's HomeSave. Both entry points
 * read the code, contractor, property and selection, each in its own way, and then hand them to
 * homeSave, which reads everything else. Any RuntimeException raised along the way makes the entry
 * point return null. Inside quotePrice only an IllegalStateException is caught, and it comes from
 * a guarantee without exactly one price block or an option group without exactly one option. That
 * case leaves the quote without prices but keeps the save. A missing required field anywhere, even
 * inside the quote, still drops the whole save.
 */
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
import it.prima.feature.quotation.home.HomeIssuingCompany
import it.prima.feature.quotation.home.quote.HomeQuote
import it.prima.feature.quotation.home.quote.HomeQuoteCluster
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee
import it.prima.feature.quotation.home.quote.HomeQuoteOption
import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroup
import it.prima.feature.quotation.home.quote.HomeQuotePackage
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup
import it.prima.feature.quotation.home.quote.HomeQuotePrice
import it.prima.feature.quotation.home.quote.HomeQuoteSection
import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroupType
import it.prima.feature.quotation.home.quote.HomeQuoteOptionSlug
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug
import it.prima.feature.quotation.home.save.HomeContractor
import it.prima.feature.quotation.home.save.HomeContractorAddress
import it.prima.feature.quotation.home.save.HomeGuarantee
import it.prima.feature.quotation.home.save.HomeGuaranteeOption
import it.prima.feature.quotation.home.save.HomeGuaranteePackage
import it.prima.feature.quotation.home.save.HomeGuaranteeSelection
import it.prima.feature.quotation.home.save.HomeProperty
import it.prima.feature.quotation.home.save.HomePropertyAddress
import it.prima.feature.quotation.home.save.HomePropertyUsage
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveAction
import it.prima.feature.quotation.home.save.HomeSaveDocuments
import it.prima.feature.quotation.home.save.HomeSaveEffectiveDate
import it.prima.feature.quotation.home.save.HomeSaveStatus
import it.prima.secret.SecretString
import java.time.LocalDate

/**
 * Turns the fields of one home save, as the first sync reads them or as the HomeSaveGraphQL fragment
 * of a created save has them, into the app's home save; a save that lacks a field the app requires
 * gives null, and the caller drops it.
 */
object HomeSaveGraphQLMapper {

    /**
     * The code is read under the key "code", and the contractor, property and selection are read
     * by HomeInsuranceGraphQLMapper; any RuntimeException those readers raise also ends here as
     * null.
     */
    fun toHomeSave(data: Map<String, Any?>): HomeSave? = try {
        // These arguments are evaluated before homeSave runs, so a missing code, contractor or
        // selection fails the save first. A missing property gives a save with no property instead
        // of failing.
        homeSave(
            data,
            data.string("code")!!,
            HomeInsuranceGraphQLMapper.contractor(data.obj("contractor")!!),
            data.obj("property")?.let(HomeInsuranceGraphQLMapper::property),
            HomeInsuranceGraphQLMapper.selection(data.obj("selection")!!),
        )
    } catch (e: RuntimeException) {
        // A missing or malformed field: null, enum or date parse, wrong type, no such element.
        null
    }

    /**
     * A home save read with the app's HomeSaveGraphQL fragment (a created save): its code, contractor,
     * property and selection have that fragment's shape and follow app/HomeSaveMapper.java's rules; the rest is read
     * as the first sync reads it.
     */
    fun fromHomeSaveGraphQL(data: Map<String, Any?>): HomeSave? = try {
        // The same flow as toHomeSave, except the code comes from "saveCode" and the contractor,
        // property and selection use this object's private readers below.
        homeSave(
            data,
            data.string("saveCode")!!,
            contractor(data.obj("contractor")!!),
            data.obj("property")?.let(::property),
            selection(data.obj("selection")!!),
        )
    } catch (e: RuntimeException) {
        // The toHomeSave extension at the end of this file turns this null into an
        // IllegalStateException for the created-save path.
        null
    }

    /**
     * The part shared by both entry points. It throws on the first required field it can't read
     * and never returns null itself; each caller turns the throw into null.
     */
    private fun homeSave(
        data: Map<String, Any?>,
        code: String,
        contractor: HomeContractor,
        property: HomeProperty?,
        selection: HomeGuaranteeSelection,
    ): HomeSave {
        // May be null here. It is required only when no change-effective-date action exists;
        // otherwise it is passed on as an optional third value.
        val orderEffectiveDate = InsuranceGraphQLMapper.dateTime(data["orderEffectiveDate"])
        val actions = data.objects("actions")
        // A save whose effective date can still be changed lets the user pick it in a range.
        val dateRange = actions.firstOrNull { it["__typename"] == "HomeSaveActionChangeEffectiveDate" }
        // first, unlike firstOrNull, throws NoSuchElementException when no Braintree configuration
        // is listed, so a save without one maps to null.
        val braintree = data.objects("paymentConfigurations").first { it["__typename"] == "HomeSavePaymentConfigurationBraintree" }
        val threeDSecure = braintree.obj("additionalInformationThreeDSecure")!!
        // Read once and used twice: its issuingCompany selects the quote's prices and also fills
        // selectedConfiguration, where that company is required.
        val configuration = data.obj("configuration")!!
        // Named arguments are evaluated in the order written, so the first unreadable field, from
        // id down to productType, stops the mapping.
        return HomeSave(
            id = data.string("id")!!,
            code = SecretString(code),
            contractor = contractor,
            expirationDate = InsuranceGraphQLMapper.dateTime(data["expirationDate"])!!,
            effectiveDate = if (dateRange != null) {
                // The range's start and end dates are required; the order's own effective date
                // rides along and may be null.
                HomeSaveEffectiveDate.SelectEffectiveDate(
                    InsuranceGraphQLMapper.dateTime(dateRange["startDate"])!!,
                    InsuranceGraphQLMapper.dateTime(dateRange["endDate"])!!,
                    orderEffectiveDate,
                )
            } else {
                // With no change action the order date is the only effective date, so its absence
                // fails the save.
                HomeSaveEffectiveDate.OrderEffectiveDate(orderEffectiveDate!!)
            },
            property = property,
            propertyUsage = data.string("propertyUsageType")?.let(::HomePropertyUsage),
            selection = selection,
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
            quote = data.obj("quote")!!.let { HomeQuote(it.string("id")!!, quotePrice(it, configuration.string("issuingCompany"))) },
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
                                    // A guarantee's options go through the same option reader as
                                    // its cluster's options, so each needs a slug and an
                                    // optionConfigurationType.
                                    HomeSaveConfigurationGuarantee(HomeQuoteGuaranteeSlug(it.string("slug")!!), it.objects("options").map(::option))
                                },
                            )
                        },
                    )
                },
            ),
            productType = HomeInsuranceGraphQLMapper.productType(data.obj("productType")!!),
        )
    }

    /** Counts, role and claims named NOT_SPECIFIED or OTHER, or any name the model lacks, are left out. */
    private inline fun <reified E : Enum<E>> enumOf(name: Any?): E? = enumValues<E>().firstOrNull { it.name == name }

    /**
     * Only firstName and lastName are required. The birth place and phone become empty
     * SecretStrings when their keys are absent, vat is always empty, and each enum field is null
     * unless its key holds an exact constant name.
     */
    private fun contractor(data: Map<String, Any?>) = HomeContractor(
        address = data.obj("address")?.let {
            // The address as a whole may be missing, but when it is present each of its four parts
            // is required.
            HomeContractorAddress(
                SecretString(it.string("city")!!), SecretString(it.string("zipCode")!!),
                SecretString(it.string("streetAddress")!!), SecretString(it.string("streetNumber")!!),
            )
        },
        birthDate = data.string("birthDate")?.let(LocalDate::parse),
        fiscalCode = data.string("fiscalCode"),
        email = data.string("email"),
        householdSize = enumOf<HomeContractor.HouseholdSize>(data["colivingAdults"]),
        roomCount = enumOf<HomeContractor.RoomCount>(data["colivingMinors"]),
        firstName = SecretString(data.string("firstName")!!),
        lastName = SecretString(data.string("lastName")!!),
        birthPlace = SecretString(data.string("cityOfBirth").orEmpty()),
        phone = SecretString(data.string("mobilePhone").orEmpty()),
        vat = SecretString(""),
        gender = enumOf<HomeContractor.Gender>(data["gender"]),
        role = enumOf<HomeContractor.Role>(data["ownership"]),
        claimCount = enumOf<HomeContractor.ClaimCount>(data["pastIncidents"]),
    )

    /** An apartment or a house; its size, floor and kind in the model's names, unknown ones left out. */
    private fun property(data: Map<String, Any?>): HomeProperty {
        // Unlike the contractor's address, the property's address is required, and it adds a
        // province code plus an optional entrance and staircase.
        val address = data.obj("address")!!.let {
            HomePropertyAddress(
                SecretString(it.string("city")!!), SecretString(it.string("zipCode")!!),
                SecretString(it.string("streetAddress")!!), SecretString(it.string("streetNumber")!!),
                SecretString(it.string("provinceCode")!!), it.string("entrance")?.let(::SecretString), it.string("staircase")?.let(::SecretString),
            )
        }
        // Read before branching because both kinds take the construction period in the same
        // position.
        val period = enumOf<HomeProperty.ConstructionPeriod>(data["constructionPeriod"])
        // Only this exact typename gives an apartment. Any other typename, or none at all, builds
        // a house.
        return if (data["__typename"] == "HomePropertyApartment") {
            // The second argument is always null here and in the house branch. A condominium type
            // other than the two listed leaves the building size null.
            HomeProperty.Apartment(
                address, null, period,
                when (data["condominiumType"]) {
                    "UP_TO_EIGHT" -> HomeProperty.Apartment.BuildingSize.UP_TO_EIGHT_APARTMENTS
                    "MORE_THAN_EIGHT" -> HomeProperty.Apartment.BuildingSize.MORE_THAN_EIGHT_APARTMENTS
                    else -> null
                },
                enumOf<HomeProperty.Apartment.Floor>(data["floorType"]),
            )
        } else {
            // DETACHED maps to SINGLE_FAMILY and TERRACED to TERRACED; any other house type leaves
            // the kind null.
            HomeProperty.House(
                address, null, period,
                when (data["houseType"]) {
                    "DETACHED" -> HomeProperty.House.Kind.SINGLE_FAMILY
                    "TERRACED" -> HomeProperty.House.Kind.TERRACED
                    else -> null
                },
            )
        }
    }

    /** The price and full price as amounts; a customer's discount is included when the selection lists one. */
    private fun selection(data: Map<String, Any?>): HomeGuaranteeSelection {
        // The selection's issuing company is an object that must carry both a name and a slug.
        val issuingCompany = data.obj("issuingCompany")!!
        // The fourth argument is only a flag, true as soon as appliedDiscounts lists at least one
        // entry, whatever that entry holds.
        return HomeGuaranteeSelection(
            HomeIssuingCompany(issuingCompany.string("name")!!, issuingCompany.string("slug")!!),
            decimal(data.obj("price")!!["amount"])!!,
            decimal(data.obj("fullPrice")!!["amount"])!!,
            data.objects("appliedDiscounts").isNotEmpty(),
            data.objects("packages").map { pack ->
                HomeGuaranteePackage(
                    pack.string("slug")!!, pack.string("label")!!, pack.obj("description")?.string("description").orEmpty(),
                    decimal(pack.obj("price")!!["amount"])!!,
                    // The clusters' guarantees, one list in cluster order.
                    pack.objects("clusters").flatMap { it.objects("guarantees") }.map { g ->
                        HomeGuarantee(
                            g.string("slug")!!, g.string("label")!!,
                            g.obj("description")?.string("description").orEmpty(), g.obj("description")?.string("coverage").orEmpty(),
                            g.objects("options").map { HomeGuaranteeOption(it.string("label")!!, it.string("displayValue")!!) },
                        )
                    },
                )
            },
        )
    }

    /**
     * The quote's prices of the configuration's issuing company. Excluded guarantees are left out, and so is each
     * cluster, package, group and section without another; a guarantee that hasn't exactly one price block, or an
     * option group that hasn't exactly one option, leaves the quote without prices.
     */
    private fun quotePrice(quote: Map<String, Any?>, issuingCompany: String?): HomeQuotePrice? {
        // A quote with no price block for this company gets null prices while the save itself
        // still maps.
        val prices = quote.objects("prices").firstOrNull { it.obj("issuingCompany")?.string("slug") == issuingCompany } ?: return null
        // The slugs of every package named by a SELECTED rule. A "packages" value that is not a
        // list throws ClassCastException, which this function doesn't catch.
        val selected = prices.objects("inclusionPackagesRules").filter { it["rule"] == "SELECTED" }
            .flatMap { (it["packages"] as List<*>?).orEmpty() }
        // A guarantee counts as offered unless its type is exactly EXCLUDED, so one without a type
        // stays in and later fails valueOf.
        fun offered(guarantees: List<Map<String, Any?>>) = guarantees.filter { it["guaranteeType"] != "EXCLUDED" }
        // These filters are recomputed on each call and chain upward. A section whose one group's
        // one package has a single cluster with only EXCLUDED guarantees loses that cluster, then
        // the package, the group and finally the section.
        fun Map<String, Any?>.clusters() = objects("clusters").filter { offered(it.objects("guarantees")).isNotEmpty() }
        // A package stays when at least one of its clusters still offers a guarantee.
        fun Map<String, Any?>.packages() = objects("packages").filter { it.clusters().isNotEmpty() }
        // A group stays when at least one of its packages survives.
        fun Map<String, Any?>.groups() = objects("packageGroups").filter { it.packages().isNotEmpty() }
        // Only IllegalStateException is caught. The NullPointerException from a !! and valueOf's
        // IllegalArgumentException pass through to the entry point and null the whole save.
        return try {
            // The issuing company's slug is the one this function was given. If that is null, the
            // !! throws and the whole save fails.
            HomeQuotePrice(
                HomeIssuingCompany(prices.obj("issuingCompany")!!.string("name")!!, issuingCompany!!),
                prices.objects("sections").filter { it.groups().isNotEmpty() }.map { section ->
                    HomeQuoteSection(section.string("slug")!!, section.string("label")!!, section.int("weight")!!, section.groups().map { group ->
                        HomeQuotePackageGroup(group.string("slug")!!, group.int("weight")!!, group.packages().map { pack ->
                            HomeQuotePackage(
                                HomeQuotePackageSlug(pack.string("slug")!!),
                                pack.string("label")!!,
                                pack.string("description")!!,
                                pack.int("weight")!!,
                                pack.clusters().map { cluster ->
                                    HomeQuoteCluster(
                                        HomeQuoteClusterSlug(cluster.string("slug")!!),
                                        cluster.int("weight")!!,
                                        cluster.objects("optionGroups").map(::optionGroup),
                                        offered(cluster.objects("guarantees")).map(::guarantee),
                                    )
                                },
                                pack.string("slug") in selected,
                                (pack["tags"] as List<*>?)?.firstOrNull()?.let { tag -> HomeQuotePackage.Tag.values().firstOrNull { it.name == tag } },
                            )
                        })
                    })
                },
            )
        } catch (e: IllegalStateException) {
            // Reached when guarantee or optionGroup finds the wrong number of price blocks or
            // options.
            null
        }
    }

    /**
     * Builds one offered guarantee of a quote cluster. Its throws decide whether quotePrice yields
     * null prices or fails the save.
     */
    private fun guarantee(data: Map<String, Any?>): HomeQuoteGuarantee {
        // singleOrNull is null both for no block and for two or more. For example, two blocks
        // throw here, and quotePrice returns null.
        val block = data.objects("priceBlocks").singleOrNull() ?: throw IllegalStateException("one price block a guarantee")
        // Option groups without a coverage, or with the default one, are the guarantee's own; the others its sub coverages.
        val (own, subCoverages) = data.objects("optionGroups").partition { it["coverage"] == null || it["coverage"] == "default" }
        // The full price comes before the price in this constructor, the opposite of the order the
        // block's keys are read in selection.
        return HomeQuoteGuarantee(
            HomeQuoteGuaranteeSlug(data.string("slug")!!),
            data.string("label")!!,
            data.string("descriptionCoverage")!!,
            data.string("descriptionDetails"),
            data.int("weight")!!,
            own.map(::optionGroup),
            subCoverages.map(::optionGroup),
            HomeQuoteGuarantee.Type.valueOf(data.string("guaranteeType")!!),
            decimal(block.obj("fullPrice")!!["amount"])!!,
            decimal(block.obj("price")!!["amount"])!!,
        )
    }

    /**
     * Reads one option group, used both for cluster option groups and for a guarantee's own and
     * sub-coverage groups.
     */
    private fun optionGroup(data: Map<String, Any?>): HomeQuoteOptionGroup {
        // As in guarantee, zero options or more than one both throw the IllegalStateException that
        // quotePrice turns into null prices.
        val option = data.objects("options").singleOrNull() ?: throw IllegalStateException("one option an option group")
        // The group's type string becomes the option group type, and its single option carries the
        // slug and displayed value.
        return HomeQuoteOptionGroup(
            HomeQuoteOptionGroupType(data.string("type")!!),
            data.string("label")!!,
            HomeQuoteOption(HomeQuoteOptionSlug(option.string("slug")!!), option.string("displayValue")!!),
        )
    }

    /**
     * Used by the selected configuration, where an option carries its group type directly instead
     * of being nested under an option group.
     */
    private fun option(data: Map<String, Any?>) =
        HomeSaveConfigurationOption(HomeQuoteOptionSlug(data.string("slug")!!), HomeQuoteOptionGroupType(data.string("optionConfigurationType")!!))
}

/** The created save that [CreateHomeSaveMutation] answers, as the app's home save. */
fun Map<String, Any?>.toHomeSave(mapper: HomeSaveGraphQLMapper): HomeSave =
    mapper.fromHomeSaveGraphQL(this) ?: throw IllegalStateException("The created home save lacks a field the app requires")
