/*
 * Backend stand-in: the insurance actions. Each changes the insurance's status and actions in the
 * state, so the next sync shows the new status; a request that the insurance's state doesn't allow gets
 * the refusal the app maps. A suspension or reactivation may be requested and cancelled; a home
 * insurance's renewal cancelled. An interruption request that the insurance's state allows is stored
 * on its status (with the documents that the chosen reason needs), and the Interrupt action goes.
 * Unlocking a locked insurance charges the amount that the Unlock action says is due to the insurance's
 * default payment method (the one the app has just set); a card past its expiry date can't be charged.
 * Unlocked, the insurance is active again, its substatus Unlocked from the locked status's next coverage
 * period, and the Unlock action is gone.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.idl.RuntimeWiring
import java.math.BigInteger
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object InsuranceActionsResolvers {

    private val zone = ZoneId.of("Europe/Rome")

    /** A date as the DateTime scalar carries it: its start in Italy, with the offset. */
    fun dateTime(date: LocalDate): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date.atStartOfDay(zone).toOffsetDateTime())

    /** The local date of a Date or DateTime value. */
    fun date(value: Any?): LocalDate? = (value as String?)?.let { LocalDate.parse(it.take(10)) }

    fun today(): LocalDate = LocalDate.now(zone)

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") {
            it.dataFetcher("requestSuspension", DataFetcher { env ->
                synchronized(state) { answer("RequestSuspension", requestSuspension(insurance(env), date(env.getArgument("suspensionDate"))!!)) }
            })
            it.dataFetcher("cancelSuspensionRequest", DataFetcher { env ->
                synchronized(state) { answer("CancelSuspensionRequest", cancelSuspension(insurance(env))) }
            })
            it.dataFetcher("requestReactivation", DataFetcher { env ->
                synchronized(state) { answer("RequestReactivation", requestReactivation(insurance(env), date(env.getArgument("reactivationDate"))!!)) }
            })
            it.dataFetcher("cancelReactivationRequest", DataFetcher { env ->
                synchronized(state) { answer("CancelReactivationRequest", cancelReactivation(insurance(env))) }
            })
            it.dataFetcher("cancelHomeInsurance", DataFetcher { env ->
                synchronized(state) { mapOf("success" to cancelHomeRenewal(env)) }
            })
            it.dataFetcher("requestInterruption", DataFetcher { env ->
                synchronized(state) {
                    val insurance = insurance(env)
                    val request = env.getArgument<Map<String, Any?>>("insuranceInterruptionRequest")!!
                    when (val error = requestInterruption(insurance, request)) {
                        null -> mapOf(
                            "__typename" to "RequestInterruptionSuccess", "success" to true,
                            "requiredDocuments" to status(insurance)["interruptionRequest"].let { (it as Map<*, *>)["requiredDocuments"] },
                        )
                        else -> mapOf("__typename" to "RequestInterruptionFailure", "error" to error)
                    }
                }
            })
            it.dataFetcher("unlockWithBraintreeToken", DataFetcher { env ->
                synchronized(state) { answer("Unlock", unlock(insurance(env))) }
            })
            it.dataFetcher("purchaseMiniIc", DataFetcher { env ->
                synchronized(state) { answer("PurchaseMiniIc", purchaseMiniIc(insurance(env, "insuranceId"))) }
            })
        }
    }

    /** The session's insurance whose id the mutation names. */
    @Suppress("UNCHECKED_CAST")
    fun insurance(env: DataFetchingEnvironment, argument: String = "id"): MutableMap<String, Any?> =
        (env.getSource<Map<String, Any?>>()!!["insurances"] as List<MutableMap<String, Any?>>)
            .first { it["insuranceId"] == env.getArgument<String>(argument) }

    /** Success when [error] is null, else the refusal. */
    fun answer(name: String, error: String?): Map<String, Any?> =
        if (error == null) mapOf("__typename" to "${name}Success", "success" to true)
        else mapOf("__typename" to "${name}Failure", "error" to error)

    @Suppress("UNCHECKED_CAST")
    fun status(insurance: Map<String, Any?>): MutableMap<String, Any?> = insurance["status"] as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    fun actions(insurance: MutableMap<String, Any?>): MutableList<MutableMap<String, Any?>> =
        insurance.getOrPut("actions") { ArrayList<MutableMap<String, Any?>>() } as MutableList<MutableMap<String, Any?>>

    @Suppress("UNCHECKED_CAST")
    private fun substatus(insurance: Map<String, Any?>): Map<String, Any?>? = status(insurance)["substatus"] as Map<String, Any?>?

    /** The date must fall between today and the Suspend action's limit; the insurance must be active, yearly and not suspended yet. */
    private fun requestSuspension(insurance: MutableMap<String, Any?>, suspensionDate: LocalDate): String? {
        val status = status(insurance)
        val suspend = actions(insurance).firstOrNull { it["__typename"] == "Suspend" }
        return when {
            status["__typename"] == "InsuranceStatusSuspended" -> "INSURANCE_IS_SUSPENDED"
            status["__typename"] != "InsuranceStatusActive" -> "INSURANCE_NOT_ACTIVE"
            substatus(insurance)?.get("__typename") == "InsuranceSubstatusSuspensionScheduled" -> "ALREADY_REQUESTED_SUSPENSION"
            suspend == null -> "ALREADY_BEEN_SUSPENDED"
            insurance["vehicle"].let { (it as Map<*, *>?)?.get("__typename") } != "Car" -> "INVALID_VEHICLE_TYPE"
            (insurance["installmentConfiguration"] as Map<*, *>?)?.get("unit") == "MONTH" -> "CANNOT_SUSPEND_MONTHLY_INSURANCE"
            suspensionDate < today() || suspensionDate > date(suspend["suspensionDateLimit"])!! -> "INVALID_SUSPENSION_DATE"
            else -> {
                status["substatus"] = mapOf("__typename" to "InsuranceSubstatusSuspensionScheduled", "name" to "SUSPENSION_SCHEDULED", "suspensionDate" to dateTime(suspensionDate))
                insurance["suspensionDate"] = dateTime(suspensionDate)
                actions(insurance).remove(suspend)
                // The Suspend action comes back if the request is cancelled.
                insurance["cancelledSuspend"] = suspend
                actions(insurance).add(mutableMapOf("__typename" to "CancelSuspensionRequest", "suspensionDate" to dateTime(suspensionDate)))
                null
            }
        }
    }

    /** Only a suspension requested for a later day can be cancelled. */
    @Suppress("UNCHECKED_CAST")
    private fun cancelSuspension(insurance: MutableMap<String, Any?>): String? {
        val scheduled = substatus(insurance)?.takeIf { it["__typename"] == "InsuranceSubstatusSuspensionScheduled" }
        return when {
            status(insurance)["__typename"] == "InsuranceStatusSuspended" -> "ALREADY_SUSPENDED"
            scheduled == null -> "SUSPENSION_NOT_REQUESTED"
            date(scheduled["suspensionDate"])!! <= today() -> "TOO_LATE_TO_CANCEL"
            else -> {
                status(insurance)["substatus"] = mapOf("__typename" to "InsuranceSubstatusActive", "name" to "ACTIVE")
                insurance["suspensionDate"] = null
                actions(insurance).removeAll { it["__typename"] == "CancelSuspensionRequest" }
                (insurance.remove("cancelledSuspend") as MutableMap<String, Any?>?)?.let { actions(insurance).add(it) }
                null
            }
        }
    }

    /** A suspended insurance starts again on a day between today and the Reactivate action's limit. */
    private fun requestReactivation(insurance: MutableMap<String, Any?>, reactivationDate: LocalDate): String? {
        val status = status(insurance)
        val reactivate = actions(insurance).firstOrNull { it["__typename"] == "Reactivate" }
        return when {
            status["__typename"] == "InsuranceStatusActive" -> "INSURANCE_IS_NOT_SUSPENDED"
            status["__typename"] != "InsuranceStatusSuspended" -> "INSURANCE_NOT_ACTIVE"
            substatus(insurance)?.get("__typename") == "InsuranceSubstatusReactivationScheduled" || reactivate == null -> "ALREADY_REQUESTED_REACTIVATION"
            reactivationDate < today() || reactivationDate > date(reactivate["reactivationDateLimit"])!! -> "INVALID_REACTIVATION_DATE"
            else -> {
                // The coverage moves on by the days the insurance stayed suspended.
                val suspended = java.time.temporal.ChronoUnit.DAYS.between(date(reactivate["suspensionDate"])!!, reactivationDate)
                status["substatus"] = mapOf(
                    "__typename" to "InsuranceSubstatusReactivationScheduled", "name" to "REACTIVATION_SCHEDULED",
                    "reactivationDate" to dateTime(reactivationDate),
                    "expectedExpirationDate" to dateTime(date(insurance["expirationDate"])!!.plusDays(suspended)),
                )
                insurance["reactivationDate"] = dateTime(reactivationDate)
                actions(insurance).remove(reactivate)
                insurance["cancelledReactivate"] = reactivate
                actions(insurance).add(mutableMapOf("__typename" to "CancelReactivationRequest", "reactivationDate" to dateTime(reactivationDate)))
                null
            }
        }
    }

    /** Only a reactivation requested for a later day can be cancelled; the insurance stays suspended. */
    @Suppress("UNCHECKED_CAST")
    private fun cancelReactivation(insurance: MutableMap<String, Any?>): String? {
        val scheduled = substatus(insurance)?.takeIf { it["__typename"] == "InsuranceSubstatusReactivationScheduled" }
        return when {
            status(insurance)["__typename"] != "InsuranceStatusSuspended" -> "NOT_CURRENTLY_SUSPENDED"
            scheduled == null -> "REACTIVATION_NOT_REQUESTED"
            date(scheduled["reactivationDate"])!! <= today() -> "TOO_LATE_TO_CANCEL"
            else -> {
                status(insurance)["substatus"] = mapOf("__typename" to "InsuranceSubstatusSuspended", "name" to "SUSPENDED")
                insurance["reactivationDate"] = null
                actions(insurance).removeAll { it["__typename"] == "CancelReactivationRequest" }
                (insurance.remove("cancelledReactivate") as MutableMap<String, Any?>?)?.let { actions(insurance).add(it) }
                null
            }
        }
    }

    /** A home insurance whose renewal can still be cancelled (it offers the action) won't renew: the action goes. */
    @Suppress("UNCHECKED_CAST")
    private fun cancelHomeRenewal(env: DataFetchingEnvironment): Boolean {
        val home = (env.getSource<Map<String, Any?>>()!!["homeInsurances"] as List<MutableMap<String, Any?>>?).orEmpty()
            .firstOrNull { it["code"] == env.getArgument<String>("code") } ?: return false
        return (home["actions"] as MutableList<Any?>?)?.removeIf { it != null } == true
    }

    @Suppress("UNCHECKED_CAST")
    private fun requestInterruption(insurance: MutableMap<String, Any?>, request: Map<String, Any?>): String? {
        val status = status(insurance)
        val interrupt = actions(insurance).firstOrNull { it["__typename"] == "Interrupt" }
        val reasons = (interrupt?.get("interruptionReasons") as List<Map<String, Any?>>?).orEmpty()
        val reason = reasons.firstOrNull { it["slug"] == request["reasonSlug"] }
        val date = date(request["interruptionDate"])!!
        val bankTransfer = (interrupt?.get("refundPaymentMethod") as List<*>?).orEmpty().contains("BANK_TRANSFER")
        val coverage = (insurance["coverages"] as List<Map<String, Any?>>?).orEmpty()
            .firstOrNull { date >= date(it["dateFrom"])!! && date < date(it["dateTo"])!! }
        return when {
            status["__typename"] == "InsuranceStatusInterrupted" -> "ALREADY_INTERRUPTED"
            status["__typename"] != "InsuranceStatusActive" -> "INSURANCE_NOT_ACTIVE"
            status["interruptionRequest"] != null -> "INTERRUPTION_ALREADY_REQUESTED"
            interrupt == null -> "INSURANCE_CANNOT_BE_INTERRUPTED"
            reason == null -> "INVALID_REASON"
            date <= date(insurance["effectiveDate"])!! || date > today() -> "INVALID_INTERRUPTION_DATE"
            bankTransfer && !isIban(request["iban"] as String?) -> "INVALID_IBAN"
            bankTransfer && (request["bankAccountOwner"] as String?).isNullOrBlank() -> "INVALID_OWNER_NAME"
            coverage == null -> "NO_COVERAGE_AT_INTERRUPTION_DATE"
            coverage["paid"] != true -> "NO_PAID_COVERAGE_AT_INTERRUPTION_DATE"
            else -> {
                status["interruptionRequest"] = mutableMapOf(
                    "requiredDocuments" to reason["requiredDocuments"],
                    "interruptionDate" to dateTime(date),
                    "interruptionRequestedAt" to DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now(ZoneId.of("Europe/Rome"))),
                    "reasonSlug" to reason["slug"],
                    "iban" to request["iban"],
                    "bankAccountOwner" to request["bankAccountOwner"],
                )
                actions(insurance).remove(interrupt)
                null
            }
        }
    }

    /** An IBAN: country letters, check digits, then up to 30 letters or digits whose ISO 7064 remainder is 1. */
    private fun isIban(value: String?): Boolean {
        val iban = value?.replace(" ", "")?.uppercase() ?: return false
        if (!Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}").matches(iban)) return false
        val digits = (iban.drop(4) + iban.take(4)).map { if (it.isDigit()) it.toString() else (it - 'A' + 10).toString() }.joinToString("")
        return BigInteger(digits).mod(BigInteger.valueOf(97)) == BigInteger.ONE
    }

    /** Null when the insurance is unlocked, else the refusal. */
    private fun unlock(insurance: MutableMap<String, Any?>): String? {
        val status = status(insurance)
        val method = insurance["paymentMethod"] as Map<*, *>?
        return when {
            status["__typename"] != "InsuranceStatusLocked" ||
                actions(insurance).none { it["__typename"] == "Unlock" } -> "INSURANCE_NOT_LOCKED"
            method == null -> "PAYMENT_METHOD_NOT_FOUND"
            date(method["expirationDate"])?.let { it < today() } == true -> "PAYMENT_METHOD_REFUSED"
            else -> {
                insurance["status"] = mapOf(
                    "__typename" to "InsuranceStatusActive",
                    "name" to "ACTIVE",
                    "interruptionRequest" to null,
                    "substatus" to mapOf(
                        "__typename" to "InsuranceSubstatusUnlocked",
                        "name" to "UNLOCKED",
                        "nextCoveragePeriodStart" to status["nextCoveragePeriodStart"],
                    ),
                )
                insurance["actions"] = actions(insurance).filterTo(ArrayList()) { it["__typename"] != "Unlock" }
                null
            }
        }
    }

    /**
     * Adds the mini IC that the insurance offers until the offer's date, charged to its payment method:
     * the cover joins its guarantees and the offer leaves its actions.
     */
    private fun purchaseMiniIc(insurance: MutableMap<String, Any?>): String? {
        val offer = actions(insurance).firstOrNull { it["__typename"] == "PurchaseMiniIc" }
        return when {
            offer == null -> "MINI_IC_NOT_AVAILABLE"
            date(offer["expirationDate"])!! < today() -> "MINI_IC_EXPIRED"
            insurance["paymentMethod"] == null -> "PAYMENT_METHOD_NOT_FOUND"
            else -> {
                @Suppress("UNCHECKED_CAST")
                insurance["guarantees"] = (insurance["guarantees"] as List<Map<String, Any?>>) + mapOf(
                    "name" to "Infortuni del conducente", "slug" to "mini_ic",
                    "descriptions" to mapOf("short" to "Infortuni del conducente", "long" to "Infortuni del conducente", "detail" to null, "bundle" to null),
                    "options" to emptyList<Any?>(),
                )
                insurance["actions"] = actions(insurance).filterTo(ArrayList()) { it !== offer }
                null
            }
        }
    }
}
