/*
 * Maps one insurance, given as nested maps of field names to values, into the app's Insurance
 * model. toInsurance is the entry point and hands each nested object to a private helper: status,
 * guarantees, people, vehicle, documents, coverages, payment method, actions and issuing company.
 * Required fields are read with !!, valueOf or parse, so the first absent or malformed one throws
 * a RuntimeException, which toInsurance catches. Optional fields fall back to null, false, zero or
 * an empty list. Every date goes through dateTime, and the only state the object keeps is the zone
 * that dateTime uses.
 */
package o

import app.InstallmentUnit
import arrow.core.toNonEmptyListOrNull
import common.CardNetwork
import it.prima.domain.documents.Document
import it.prima.domain.documents.DocumentType
import it.prima.domain.motor.insurance.model.InstallmentConfiguration
import it.prima.domain.motor.insurance.model.InstallmentConfigurationLabels
import it.prima.domain.motor.issuingcompany.IssuingCompany
import it.prima.domain.motor.issuingcompany.IssuingCompanyPhoneNumber
import it.prima.domain.motor.payments.model.CreditCard
import it.prima.domain.motor.payments.model.PayPal
import it.prima.domain.motor.payments.model.PaymentMethod
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionGroupType
import it.prima.domain.motor.quotation.model.QuoteGuaranteeOptionSlug
import it.prima.domain.websitelinks.ExternalLink
import it.prima.feature.insurance.motor.model.Coverage
import it.prima.feature.insurance.motor.model.CoveragePaymentFailure
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceGuarantee
import it.prima.feature.insurance.motor.model.InsuranceStatus
import it.prima.feature.insurance.motor.model.interruption.InterruptionReason
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequest
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequiredDocument
import it.prima.feature.insurance.motor.model.lock.NextCoveragePeriodStart
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteCluster
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteGuarantee
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteGuaranteeOption
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuotePackage
import it.prima.feature.quotation.home.quote.standalone.StandaloneHomeQuoteSaveConfiguration
import it.prima.feature.quotation.motor.guidetype.GuideType
import it.prima.feature.quotation.motor.person.Gender
import it.prima.feature.quotation.motor.person.License
import it.prima.feature.quotation.motor.person.Person
import it.prima.feature.quotation.motor.person.Place
import it.prima.feature.quotation.motor.vehicle.Car
import it.prima.feature.quotation.motor.vehicle.Loan
import it.prima.feature.quotation.motor.vehicle.LoanType
import it.prima.feature.quotation.motor.vehicle.Motorcycle
import it.prima.feature.quotation.motor.vehicle.Van
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.substitution.model.PowerSource
import it.prima.secret.SecretString
import java.math.BigDecimal
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import model.CompensationType

/**
 * Turns the fields of one InsuranceGraphQL fragment, as the first sync reads them, into the app's
 * insurance. An insurance that lacks a field the app requires (owner, vehicle, issuing company,
 * installment configuration, ...) gives null, and the caller drops it.
 */
object InsuranceGraphQLMapper {

    /**
     * The zone in which dateTime places a bare date; ZoneId.of resolves its region rules once,
     * when the object is first used.
     */
    private val ROME: ZoneId = ZoneId.of("Europe/Rome")

    fun toInsurance(data: Map<String, Any?>): Insurance? = try {
        // Read once because it feeds both the contractor field and the owner fallback; it is null
        // when contractor is absent or its __typename is neither person kind.
        val contractor = data.obj("contractor")?.let(::person)
        // A missing flag counts as false, while a value that is not a Boolean fails the cast and
        // drops the whole insurance.
        val contractorIsOwner = data["contractorIsOwner"] as Boolean? ?: false
        // Parsed once and passed into every action that carries a payment method, so
        // ChangePaymentMethod and both fix-payment actions share it; null when absent or of an
        // unknown __typename.
        val paymentMethod = data.obj("paymentMethod")?.let(::paymentMethod)
        // Arguments are evaluated in order, so the first failing !! aborts the build. Example:
        // with owner absent and contractorIsOwner false, takeIf gives null, the owner's !! throws
        // and toInsurance returns null; with the flag true, the contractor is reused as owner. The
        // status instead falls back to Unknown rather than failing.
        Insurance(
            id = data.string("insuranceId")!!,
            code = SecretString(data.string("code")!!),
            status = data.obj("status")?.let(::status) ?: InsuranceStatus.Unknown,
            effectiveDate = dateTime(data["effectiveDate"])!!,
            expirationDate = dateTime(data["expirationDate"])!!,
            suspensionDate = dateTime(data["suspensionDate"]),
            installmentConfiguration = installmentConfiguration(data.obj("installmentConfiguration")!!),
            insuredYears = data.int("insuredYears") ?: 0,
            toRiskCategory = data.int("toRiskCategory") ?: 0,
            totalNumberOfClaims = data.int("totalNumberOfClaims") ?: 0,
            mobilePhone = data.string("mobilePhone")?.let(::SecretString),
            email = SecretString(data.string("email")!!),
            guideType = GuideType.valueOf(data.string("guideType")!!),
            guarantees = data.objects("guarantees").map(::guarantee),
            driver = data.obj("driver")?.let(::person),
            // The owner is left out of the answer when the contractor is the owner.
            owner = data.obj("owner")?.let(::person) ?: contractor.takeIf { contractorIsOwner }!!,
            contractor = contractor,
            contractorIsOwner = contractorIsOwner,
            vehicle = vehicle(data.obj("vehicle")!!),
            documents = data.objects("documents").mapNotNull(::document),
            coverages = data.objects("coverages").map(::coverage),
            // The substitution's ADD_GUARANTEES reason is the insurance's way to add guarantees.
            actions = data.objects("actions").flatMap { entry ->
                listOfNotNull(action(entry, paymentMethod)) + listOfNotNull(InsuranceAction.AddGuarantees.takeIf {
                    // Each action entry can yield two actions, its own mapped one and
                    // AddGuarantees, and flatMap keeps them in entry order; home quote proposals
                    // are appended after all entries. Example: a Substitute entry whose reasons
                    // include ADD_GUARANTEES yields [Substitute, AddGuarantees].
                    entry.objects("substitutionReasons").any { it["reason"] == "ADD_GUARANTEES" }
                })
            } + data.objects("homeQuotesProposals").mapNotNull(::familyHomeSave),
            paymentMethod = paymentMethod,
            issuingCompany = issuingCompany(data.obj("issuingCompany")!!),
            creationDate = dateTime(data["createdAt"])!!,
            price = decimal(data.obj("totalPrices")?.get("paidAmount")) ?: BigDecimal.ZERO,
        )
    } catch (e: RuntimeException) {
        // A missing or malformed field: null, enum or date parse, wrong type, empty label list.
        null
    }

    /**
     * The status kind is chosen by the status object's __typename and the sub-kind by its
     * substatus's __typename. An unknown top-level type gives InsuranceStatus.Unknown and an
     * unknown substatus gives that kind's own Unknown, so unknown types keep the insurance. A
     * known type whose required date is missing throws through !! and drops it.
     */
    private fun status(data: Map<String, Any?>): InsuranceStatus {
        // May be null. The Active, Suspended and Expired branches then fall to their Unknown
        // substatus, while Substituted, Paused and Interrupted reach dateTime(null)!! and throw.
        val substatus = data.obj("substatus")
        // Parsed for every status type even though only Active, Suspended and Paused pass it on;
        // it is null when absent or when no required document has a description.
        val interruptionRequest = data.obj("interruptionRequest")?.let(::interruptionRequest)
        // Suspended's reactivationDateLimit and both of Locked's dates are read from the status
        // object itself, not from its substatus.
        return when (data["__typename"]) {
            "InsuranceStatusActive" -> InsuranceStatus.Active(
                when (substatus?.get("__typename")) {
                    "InsuranceSubstatusActive" -> InsuranceStatus.Active.Substatus.ActiveStatus
                    "InsuranceSubstatusRenewed" -> InsuranceStatus.Active.Substatus.RenewalIssued
                    "InsuranceSubstatusMonthlyPaymentFailed" -> InsuranceStatus.Active.Substatus.PaymentError
                    "InsuranceSubstatusExpiring" -> InsuranceStatus.Active.Substatus.Expiring(dateTime(substatus["expirationDate"])!!)
                    "InsuranceSubstatusSuspensionScheduled" -> InsuranceStatus.Active.Substatus.SuspensionScheduled(dateTime(substatus["suspensionDate"])!!)
                    "InsuranceSubstatusSubstitutionScheduled" -> InsuranceStatus.Active.Substatus.SubstitutionScheduled(dateTime(substatus["substitutionDate"])!!)
                    "InsuranceSubstatusUnlocked" -> InsuranceStatus.Active.Substatus.Unlocked(NextCoveragePeriodStart(dateTime(substatus["nextCoveragePeriodStart"])!!))
                    else -> InsuranceStatus.Active.Substatus.Unknown
                },
                interruptionRequest,
            )
            "InsuranceStatusSuspended" -> InsuranceStatus.Suspended(
                when (substatus?.get("__typename")) {
                    "InsuranceSubstatusSuspended" -> InsuranceStatus.Suspended.Substatus.SuspendedStatus
                    "InsuranceSubstatusReactivationScheduled" -> InsuranceStatus.Suspended.Substatus.ReactivationScheduled(
                        dateTime(substatus["reactivationDate"])!!,
                        dateTime(substatus["expectedExpirationDate"])!!,
                    )
                    else -> InsuranceStatus.Suspended.Substatus.Unknown
                },
                interruptionRequest,
                dateTime(data["reactivationDateLimit"])!!,
            )
            "InsuranceStatusExpired" -> InsuranceStatus.Expired(
                when (substatus?.get("__typename")) {
                    "InsuranceSubstatusExpired" -> InsuranceStatus.Expired.Substatus.ExpiredStatus(dateTime(substatus["expirationDate"])!!)
                    "InsuranceSubstatusExpiredMonthlyPaymentFailed" -> InsuranceStatus.Expired.Substatus.PaymentError(
                        dateTime(substatus["interruptionDateOnInsuranceSubstatusExpiredMonthlyPaymentFailed"])
                    )
                    "InsuranceSubstatusArchived" -> InsuranceStatus.Expired.Substatus.Archived
                    else -> InsuranceStatus.Expired.Substatus.Unknown
                }
            )
            "InsuranceStatusIssued" -> InsuranceStatus.Issued
            "InsuranceStatusWithdrawn" -> InsuranceStatus.Withdrawn
            "InsuranceStatusSubstituted" -> InsuranceStatus.Substituted(
                substatus?.string("insuranceId"),
                dateTime(substatus?.get("substitutionDate"))!!,
                dateTime(substatus?.get("substitutionRequestDate")),
            )
            "InsuranceStatusPaused" -> InsuranceStatus.Paused(
                dateTime(substatus?.get("pausedFrom"))!!,
                dateTime(substatus?.get("pausedTo"))!!,
                interruptionRequest,
            )
            "InsuranceStatusLocked" -> InsuranceStatus.Locked(
                dateTime(data["lockedAt"])!!,
                NextCoveragePeriodStart(dateTime(data["nextCoveragePeriodStart"])!!),
            )
            "InsuranceStatusInterrupted" -> InsuranceStatus.Interrupted(
                dateTime(substatus?.get("interruptionDateOnInsuranceSubstatusInterrupted"))!!
            )
            else -> InsuranceStatus.Unknown
        }
    }

    /**
     * Returns null instead of throwing when no usable document is listed, so the status is still
     * built, just without a request. Once at least one document exists, both dates are required.
     */
    private fun interruptionRequest(data: Map<String, Any?>): InterruptionRequest? {
        // Entries without a description are skipped; toNonEmptyListOrNull turns an empty result
        // into null, and the elvis then returns early.
        val documents = data.objects("requiredDocuments")
            .mapNotNull { it.string("description")?.let(::InterruptionRequiredDocument) }
            .toNonEmptyListOrNull() ?: return null
        return InterruptionRequest(
            documents,
            dateTime(data["interruptionDate"])!!,
            dateTime(data["interruptionRequestedAt"])!!,
        )
    }

    /**
     * Internal, so it can be reached from outside this object. Count, size, unit and the first
     * label's name, payment and period are required, and the two flags default to false.
     */
    internal fun installmentConfiguration(data: Map<String, Any?>): InstallmentConfiguration {
        // Only the first label object is read, and any further ones are ignored.
        val labels = data.objects("labels").first()
        // InstallmentUnit.valueOf needs the exact constant name, so a unit spelled in a different
        // case throws IllegalArgumentException and drops the insurance.
        return InstallmentConfiguration(
            slug = data.string("slug")!!,
            installmentsCount = data.int("count")!!,
            automaticPayments = data["automaticPayments"] as Boolean? ?: false,
            installmentSize = data.int("size")!!,
            installmentUnit = InstallmentUnit.valueOf(data.string("unit")!!),
            labels = InstallmentConfigurationLabels(
                labels.string("name")!!,
                labels.string("payment")!!,
                labels.string("period")!!,
                labels["periodInMonths"].toString(),
            ),
            isCalendarMonthBased = data["calendarMonth"] as Boolean? ?: false,
        )
    }

    /**
     * Options are collected into a Set, so two options with the same type and slug collapse into
     * one entry. All four descriptions are null when the descriptions object is absent.
     */
    private fun guarantee(data: Map<String, Any?>): InsuranceGuarantee {
        val descriptions = data.obj("descriptions")
        return InsuranceGuarantee(
            name = data.string("name")!!,
            slug = data.string("slug")!!,
            selectedOptions = data.objects("options").map {
                InsuranceGuarantee.SelectedOption(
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
     * Returns null for any __typename other than the two person kinds, and toInsurance treats that
     * as an absent person. Within a known kind, a missing required field throws.
     */
    internal fun person(data: Map<String, Any?>): Person? = when (data["__typename"]) {
        "NaturalPerson" -> Person.Natural(
            firstName = SecretString(data.string("firstName")!!),
            lastName = SecretString(data.string("lastName")!!),
            fiscalCode = SecretString(data.string("fiscalCode")!!),
            gender = Gender.valueOf(data.string("gender")!!),
            license = when {
                // noLicense takes precedence: an entry with both noLicense true and a licenseYear
                // gives License.No. Only the value true counts here, so null or false falls
                // through to the year check.
                data["noLicense"] == true -> License.No
                // licenseYear is read a second time only after the null check, so its !! runs only
                // on a year that is present.
                data.int("licenseYear") != null -> License.Year(data.int("licenseYear")!!)
                else -> License.Unknown
            },
            // The backend's codes of these lists are not known to the app's model yet.
            civilStatus = null,
            occupation = null,
            birthDate = LocalDate.parse(data.string("birthDate")!!),
            birthCityName = data.string("birthCityName")?.let(::SecretString),
            birthProvinceCode = data.string("birthProvinceCode")?.let(::SecretString),
            birthCountryName = data.string("birthCountryName")?.let(::SecretString),
            homeAddressEqualResidentialAddress = data["homeAddressEqualResidentialAddress"] as Boolean? ?: false,
            residentialAddress = data.obj("residentialAddress")?.let(::place),
            homeAddress = data.obj("homeAddress")?.let(::place),
            qualification = null,
        )
        "LegalPerson" -> Person.Legal(
            companyName = data.string("companyName"),
            companyType = null,
            fieldOffice = data.obj("fieldOffice")?.let(::place),
            registeredOffice = data.obj("registeredOffice")?.let(::place),
            registeredOfficeEqualFieldOffice = data["registeredOfficeEqualFieldOffice"] as Boolean? ?: false,
            vat = data.string("vat"),
        )
        else -> null
    }

    /**
     * Every field is optional, so building a place never throws; each string that is present is
     * wrapped in SecretString.
     */
    private fun place(data: Map<String, Any?>) = Place(
        address = data.string("address")?.let(::SecretString),
        addressNumber = data.string("addressNumber")?.let(::SecretString),
        city = data.string("cityName")?.let(::SecretString),
        province = data.string("provinceName")?.let(::SecretString),
        provinceShort = data.string("provinceCode")?.let(::SecretString),
        zipCode = data.string("zipCode")?.let(::SecretString),
    )

    /**
     * Reads the fields shared by all vehicle kinds first, then picks the class by __typename. Any
     * type other than Motorcycle or Van, including a missing one, becomes a Car.
     */
    internal fun vehicle(data: Map<String, Any?>): Vehicle {
        val plateNumber = SecretString(data.string("plateNumber")!!)
        val brandName = data.string("brandName")!!
        val modelName = data.string("modelName")!!
        // Any Number subtype is accepted, whether the value arrives as an integer or a decimal,
        // and is converted to Float.
        val marketValue = (data["marketValue"] as Number?)?.toFloat()
        val yearMileage = data.int("yearMileage")
        val purchaseDate = LocalDate.parse(data.string("purchaseDate")!!)
        val registrationDate = LocalDate.parse(data.string("registrationDate")!!)
        // The single string is passed as both arguments of PowerSource.
        val powerSource = data.string("powerSource")?.let { PowerSource(it, it) }
        // An absent finiture name becomes the empty string rather than null.
        val finiture = data.string("finitureName").orEmpty()
        // A loan that is present needs a company and an expiration date. Its type is optional, but
        // when present it must match a LoanType constant name.
        val loan = data.obj("loan")?.let {
            Loan(it.string("company")!!, LocalDate.parse(it.string("expirationDate")!!), it.string("type")?.let(LoanType::valueOf))
        }
        val ownUse = data["ownUse"] as Boolean? ?: false
        val kw = data.int("kw")
        val displacement = data.int("displacement")
        // A motorcycle counts as a moped only when subtype is exactly MOPED. The Van constructor
        // takes one extra argument, passed here as null, that Car and Motorcycle do not have.
        return when (data["__typename"]) {
            "Motorcycle" -> Motorcycle(
                ownUse, plateNumber, brandName, modelName, marketValue, Vehicle.Type.Motorcycle(data["subtype"] == "MOPED"),
                yearMileage, purchaseDate, registrationDate, kw, displacement, powerSource, finiture, loan,
            )
            "Van" -> Van(
                ownUse, plateNumber, brandName, modelName, marketValue, Vehicle.Type.Van, yearMileage, purchaseDate,
                registrationDate, kw, displacement, powerSource, null, finiture, loan,
            )
            else -> Car(
                ownUse, plateNumber, brandName, modelName, marketValue, Vehicle.Type.Car, yearMileage, purchaseDate,
                registrationDate, kw, displacement, powerSource, finiture, loan,
            )
        }
    }

    /**
     * Only the five listed slugs map to a document type. Any other slug, or a document without a
     * url, gives null, and the callers' mapNotNull or ?.let drop it.
     */
    private fun document(data: Map<String, Any?>): Document? {
        val type = when (data["slug"]) {
            "certificate" -> DocumentType.Motor.Insurance.CoverageCertificate
            "contract" -> DocumentType.Motor.Insurance.Contract
            "atr" -> DocumentType.Motor.Insurance.ATR
            "information_package" -> DocumentType.Motor.Insurance.InformationPackage
            "pre_contractual_information" -> DocumentType.Motor.Insurance.PreContractualInformation
            else -> return null
        }
        return data.string("url")?.let { Document(type, it) }
    }

    /**
     * Id, both dates and price are required. paidWith is null when the object is absent or its
     * type is unknown, but a card or account branch needs its own fields and throws without them.
     */
    private fun coverage(data: Map<String, Any?>): Coverage {
        val paidWith = data.obj("paidWith")
        return Coverage(
            id = data.string("id")!!,
            certificate = data.obj("certificate")?.let(::document),
            dateFrom = dateTime(data["dateFrom"])!!,
            dateTo = dateTime(data["dateTo"])!!,
            paid = data["paid"] as Boolean? ?: false,
            paidWith = when (paidWith?.get("__typename")) {
                "CoveragePaymentMethodAmazonpay" -> Coverage.PaidWith.AmazonPay
                "CoveragePaymentMethodApplepay" -> Coverage.PaidWith.ApplePay
                "CoveragePaymentMethodBankTransfer" -> Coverage.PaidWith.BankTransfer
                "CoveragePaymentMethodGooglepay" -> Coverage.PaidWith.GooglePay
                "CoveragePaymentMethodExternal" -> Coverage.PaidWith.External
                "CoveragePaymentMethodCreditCard" -> Coverage.PaidWith.CreditCard(paidWith.string("cardNumber")!!, paidWith.string("expirationDate")!!)
                "CoveragePaymentMethodPaypal" -> Coverage.PaidWith.PayPal(SecretString(paidWith.string("emailAddress")!!))
                else -> null
            },
            paymentRejected = data["paymentRejected"] as Boolean? ?: false,
            price = decimal(data["price"])!!,
        )
    }

    /**
     * Returns null for an unknown __typename. The card's expiration goes through dateTime and is
     * reduced to YearMonth, so a plain yyyy-MM-dd value becomes midnight in Rome and then keeps
     * only its year and month.
     */
    private fun paymentMethod(data: Map<String, Any?>): PaymentMethod? = when (data["__typename"]) {
        "CreditCard" -> CreditCard(
            YearMonth.from(dateTime(data["expirationDate"])!!),
            data.string("number")!!,
            CardNetwork.valueOf(data.string("network")!!),
            data.string("token")!!,
            data["isDefault"] as Boolean? ?: false,
            data["canBeDeleted"] as Boolean? ?: false,
        )
        "Paypal" -> PayPal(
            SecretString(data.string("email")!!),
            data.string("token")!!,
            data["isDefault"] as Boolean? ?: false,
            data["canBeDeleted"] as Boolean? ?: false,
        )
        else -> null
    }

    /** Actions the app's model has no place for are left out. */
    private fun action(data: Map<String, Any?>, paymentMethod: PaymentMethod?): InsuranceAction? = when (data["__typename"]) {
        "RequestClaim" -> InsuranceAction.ReportClaim
        "Substitute" -> InsuranceAction.Substitute
        // A refund by bank transfer needs the account's IBAN and holder.
        "Interrupt" -> InsuranceAction.Interrupt(
            (data["refundPaymentMethod"] as List<*>?).orEmpty().contains("BANK_TRANSFER"),
            data.objects("interruptionReasons").map { InterruptionReason(it.string("slug")!!, it.string("description")!!) },
        )
        "Suspend" -> InsuranceAction.Suspend(
            LocalDate.parse(data.string("suspensionDateLimit")!!),
            data.int("maxSuspensionDays")!!,
            data.int("daysSuspensionLimit")!!,
        )
        "CancelSuspensionRequest" -> InsuranceAction.CancelSuspension(dateTime(data["suspensionDate"])!!)
        "CancelReactivationRequest" -> InsuranceAction.CancelReactivation(dateTime(data["reactivationDate"])!!)
        "Reactivate" -> InsuranceAction.Reactivate(
            data.int("minDaysRequiredToChangeExpirationDate")!!,
            dateTime(data["suspensionDate"])!!,
            dateTime(data["reactivationDateLimit"])!!.toLocalDate(),
            data.obj("suspensionReason")!!.let { reason ->
                if (reason["__typename"] == "InsuranceSuspensionReasonCovid19") {
                    // A reason typed InsuranceSuspensionReasonCovid19 carries a forced
                    // reactivation date, reduced to its local date. Any other reason type,
                    // including a missing __typename, is read as Standard and must carry
                    // maxSuspensionDays.
                    InsuranceAction.Reactivate.Reason.Covid19(dateTime(reason["forcedReactivationDate"])!!.toLocalDate())
                } else {
                    InsuranceAction.Reactivate.Reason.Standard(reason.int("maxSuspensionDays")!!)
                }
            },
        )
        "Unlock" -> InsuranceAction.Unlock(decimal(data["dueAmount"])!!)
        "ChangePaymentMethod" -> InsuranceAction.ChangePaymentMethod(LocalDate.parse(data.string("nextPaymentDate")!!.take(10)), paymentMethod)
        "FixPaymentMethodAfterPaymentFailure" -> InsuranceAction.FixPaymentMethodMonthly(
            decimal(data["amount"])!!,
            paymentMethod,
            paymentFailures(data),
        )
        "FixPaymentMethodAfterPaymentOverdue" -> InsuranceAction.FixPaymentMethodMonthlyOverdue(
            dateTime(data["paymentOverdueDate"])!!,
            dateTime(data["interruptionDate"])!!,
            paymentMethod,
            paymentFailures(data),
        )
        "InviteFriends" -> InsuranceAction.Mgm(
            ExternalLink(data.obj("websiteLink")!!.string("url")!!),
            data.string("code")!!,
            decimal(data["earnedDiscountAmount"])!!.toInt(),
            decimal(data["maxDiscountAmount"])!!.toInt(),
            data.int("successfulInvitations")!!,
            data.int("maxInsurances")!!,
        )
        "ViewRenewalProposal" -> InsuranceAction.PurchaseRenewal(ExternalLink(data.obj("websiteLink")!!.string("url")!!))
        "PurchaseMiniIc" -> InsuranceAction.PurchaseMiniIC(
            data.string("miniICProposalUrl")!!,
            decimal(data["limit"])!!,
            decimal(data["price"])!!,
            dateTime(data["expirationDate"])!!,
        )
        else -> null
    }

    /**
     * A home quote proposed beside the insurance is the family home save it offers: the first
     * company's price, its first package, that package's first cluster and guarantee, priced by the
     * guarantee's first price block. A proposal that lacks one of them offers nothing.
     */
    private fun familyHomeSave(data: Map<String, Any?>): InsuranceAction.CreateFamilyStandaloneHomeSave? {
        // Each step takes only the first element of its list and returns null when that list is
        // empty, so a proposal that lacks a level is skipped by toInsurance's mapNotNull without
        // failing the insurance.
        val price = data.objects("prices").firstOrNull() ?: return null
        // Packages are flattened across every section and package group, so the first package of
        // the first group that has any wins. Example: sections [A with no groups, B with group G1
        // holding packages P1, P2] pick P1.
        val pack = price.objects("sections").flatMap { it.objects("packageGroups") }.flatMap { it.objects("packages") }
            .firstOrNull() ?: return null
        val cluster = pack.objects("clusters").firstOrNull() ?: return null
        val guarantee = cluster.objects("guarantees").firstOrNull() ?: return null
        // The price is the amount of the first price block's price. A null from any link in the
        // chain, or from decimal, returns null here instead of throwing.
        val amount = decimal(guarantee.objects("priceBlocks").firstOrNull()?.obj("price")?.get("amount")) ?: return null
        // From here on, the id, label, slugs and issuing company use !!. A proposal that passed
        // the checks above but lacks one of them throws, and toInsurance's catch then drops the
        // whole insurance, not just this action.
        return InsuranceAction.CreateFamilyStandaloneHomeSave(
            quoteId = data.string("id")!!,
            label = guarantee.string("label")!!,
            descriptionCoverage = guarantee.string("descriptionCoverage").orEmpty(),
            descriptionDetails = guarantee.string("descriptionDetails").orEmpty(),
            guaranteeSlug = guarantee.string("slug")!!,
            price = amount,
            configuration = StandaloneHomeQuoteSaveConfiguration(
                price.obj("issuingCompany")!!.string("slug")!!,
                StandaloneHomeQuotePackage(
                    pack.string("slug")!!,
                    StandaloneHomeQuoteCluster(
                        cluster.string("slug")!!,
                        quoteOptions(cluster),
                        StandaloneHomeQuoteGuarantee(guarantee.string("slug")!!, quoteOptions(guarantee)),
                    ),
                ),
            ),
        )
    }

    /** As o/QuoteGuaranteeMapper.java reads a group: one with exactly one option is the quote's choice, any other none. */
    private fun quoteOptions(data: Map<String, Any?>) = data.objects("optionGroups").mapNotNull { group ->
        group.objects("options").singleOrNull()?.let {
            // The kept option needs its slug and display value, and its group needs a type and a
            // label; any of them missing throws.
            StandaloneHomeQuoteGuaranteeOption(it.string("slug")!!, group.string("type")!!, group.string("label")!!, it.string("displayValue")!!)
        }
    }

    /**
     * Reason slugs are uppercased before valueOf, so a slug in any case matches a constant spelled
     * in capitals. A slug that matches no constant throws and drops the insurance.
     */
    private fun paymentFailures(data: Map<String, Any?>) = data.objects("paymentFailures").map {
        CoveragePaymentFailure(dateTime(it["attemptedAt"])!!, CoveragePaymentFailure.Reason.valueOf(it.string("reasonSlug")!!.uppercase()))
    }

    /**
     * Road assistance numbers default to an empty list when phoneNumbers or its roadAssistance
     * list is absent. Compensation is CARD only when isCard is exactly true, and isActive defaults
     * to false.
     */
    private fun issuingCompany(data: Map<String, Any?>) = IssuingCompany(
        slug = data.string("slug")!!,
        name = data.string("name")!!,
        shortName = data.string("shortName")!!,
        roadAssistancePhoneNumbers = data.obj("phoneNumbers")?.objects("roadAssistance").orEmpty().map {
            // A number without a description gets an empty description, but the number itself is
            // required.
            IssuingCompanyPhoneNumber(it.string("description").orEmpty(), it.string("number")!!)
        },
        compensationType = if (data["isCard"] == true) CompensationType.CARD else CompensationType.NO_CARD,
        isActive = data["enabled"] as Boolean? ?: false,
    )

    /** A date-time, or a plain date taken as the start of that day in Italy. */
    internal fun dateTime(value: Any?): ZonedDateTime? = (value as String?)?.let {
        // A string of exactly ten characters is parsed as an ISO date and placed at 00:00 in Rome.
        // Anything else must parse as a zoned date-time with an offset, or DateTimeParseException
        // is thrown. Null gives null, and a value that is not a String fails the cast.
        if (it.length == 10) LocalDate.parse(it).atStartOfDay(ROME) else ZonedDateTime.parse(it)
    }
}
