/*
 * Backend stand-in: the interruption request (issue 11). A request that the insurance's state
 * allows is stored on its status as the interruption request (with the documents that the chosen
 * reason needs), and the Interrupt action goes; any other request gets the refusal the app maps.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring
import java.math.BigInteger
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object H97Resolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Me") {
            it.dataFetcher("requestInterruption", DataFetcher { env ->
                synchronized(state) {
                    val insurance = H49Resolvers.insurance(env)
                    val request = env.getArgument<Map<String, Any?>>("insuranceInterruptionRequest")!!
                    when (val error = requestInterruption(insurance, request)) {
                        null -> mapOf(
                            "__typename" to "RequestInterruptionSuccess", "success" to true,
                            "requiredDocuments" to H49Resolvers.status(insurance)["interruptionRequest"].let { (it as Map<*, *>)["requiredDocuments"] },
                        )
                        else -> mapOf("__typename" to "RequestInterruptionFailure", "error" to error)
                    }
                }
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun requestInterruption(insurance: MutableMap<String, Any?>, request: Map<String, Any?>): String? {
        val status = H49Resolvers.status(insurance)
        val interrupt = H49Resolvers.actions(insurance).firstOrNull { it["__typename"] == "Interrupt" }
        val reasons = (interrupt?.get("interruptionReasons") as List<Map<String, Any?>>?).orEmpty()
        val reason = reasons.firstOrNull { it["slug"] == request["reasonSlug"] }
        val date = H49Resolvers.date(request["interruptionDate"])!!
        val bankTransfer = (interrupt?.get("refundPaymentMethod") as List<*>?).orEmpty().contains("BANK_TRANSFER")
        val coverage = (insurance["coverages"] as List<Map<String, Any?>>?).orEmpty()
            .firstOrNull { date >= H49Resolvers.date(it["dateFrom"])!! && date < H49Resolvers.date(it["dateTo"])!! }
        return when {
            status["__typename"] == "InsuranceStatusInterrupted" -> "ALREADY_INTERRUPTED"
            status["__typename"] != "InsuranceStatusActive" -> "INSURANCE_NOT_ACTIVE"
            status["interruptionRequest"] != null -> "INTERRUPTION_ALREADY_REQUESTED"
            interrupt == null -> "INSURANCE_CANNOT_BE_INTERRUPTED"
            reason == null -> "INVALID_REASON"
            date <= H49Resolvers.date(insurance["effectiveDate"])!! || date > H49Resolvers.today() -> "INVALID_INTERRUPTION_DATE"
            bankTransfer && !isIban(request["iban"] as String?) -> "INVALID_IBAN"
            bankTransfer && (request["bankAccountOwner"] as String?).isNullOrBlank() -> "INVALID_OWNER_NAME"
            coverage == null -> "NO_COVERAGE_AT_INTERRUPTION_DATE"
            coverage["paid"] != true -> "NO_PAID_COVERAGE_AT_INTERRUPTION_DATE"
            else -> {
                status["interruptionRequest"] = mutableMapOf(
                    "requiredDocuments" to reason["requiredDocuments"],
                    "interruptionDate" to H49Resolvers.dateTime(date),
                    "interruptionRequestedAt" to DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now(ZoneId.of("Europe/Rome"))),
                    "reasonSlug" to reason["slug"],
                    "iban" to request["iban"],
                    "bankAccountOwner" to request["bankAccountOwner"],
                )
                H49Resolvers.actions(insurance).remove(interrupt)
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
}
