/*
 * Sends a policy interruption request as a GraphQL mutation and turns the response into a Result:
 * success carries the required documents as a PricePair, and failure carries an InterruptionError.
 * The payload is checked in order. A missing success block with a coded error maps that code to a
 * matching error. A missing success block without one reports the response's top-level errors and
 * gives UNKNOWN. A success block whose succeeded flag is false, or one that yields no valid
 * documents, also gives UNKNOWN. A SuspendFailure thrown while handling the request is reported
 * and becomes NETWORK.
 */
package o

import it.prima.feature.insurance.domain.motor.interruption.InterruptionBankAccountHolder
import it.prima.feature.insurance.motor.model.interruption.InterruptionReason
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequiredDocument
import java.time.LocalDate

/**
 * Implements InterruptionService on top of the injected GraphQlClient and keeps no state of its
 * own between calls.
 */
internal class InterruptionRequester @InjectConstructor constructor(private val gateway: GraphQlClient) : InterruptionService {

    override suspend fun requestInterruption(
        policyId: String,
        interruptionDate: LocalDate,
        reason: InterruptionReason,
        bankAccountHolder: InterruptionBankAccountHolder?
    ): Result<InterruptionOutcome.InterruptionError, PricePair<InterruptionRequiredDocument>> =
        try {
            // With no holder, the name and IBAN are null. Because let is called without a safe
            // call, Provider.create still receives that null and decides how an absent value is
            // wrapped.
            val details = InterruptionDetails(
                date = interruptionDate,
                bankAccountHolder = bankAccountHolder?.ownerName.let(Provider.Companion::create),
                bankAccountIban = bankAccountHolder?.iban?.value.let(Provider.Companion::create),
                motivation = reason.slug
            )
            val mutation = InterruptionMutation(policyId = policyId, interruptionInput = details)
            val apiResponse = gateway.execute(mutation)
            // Every step of this chain is nullable, so a missing data, interruption or payload
            // leaves the payload null, and that falls into the null branch below.
            val interruptionPayload = apiResponse.data?.interruption?.payload

            when (val success = interruptionPayload?.success) {
                null -> {
                    // The payload itself may be null here, so the error is read with a safe call.
                    val error = interruptionPayload?.error

                    if (error != null) {

                        val errorType = error.code
                        // Coded errors go through report, while the uncoded case below uses
                        // reportNonFatal.
                        ErrorReporter.report(
                            IllegalStateException("Interruption request was not successful: $errorType")
                        )

                        Result.Failure(
                            when (errorType) {
                                ErrorCode.ALREADY_BEEN_INTERRUPTED -> InterruptionOutcome.InterruptionError.ALREADY_BEEN_INTERRUPTED
                                ErrorCode.INTERRUPTION_ALREADY_REQUESTED -> InterruptionOutcome.InterruptionError.INTERRUPTION_ALREADY_REQUESTED
                                ErrorCode.INSURANCE_NOT_ACTIVE -> InterruptionOutcome.InterruptionError.INSURANCE_NOT_ACTIVE
                                ErrorCode.INVALID_INTERRUPTION_HOLDER -> InterruptionOutcome.InterruptionError.INVALID_INTERRUPTION_HOLDER
                                ErrorCode.INVALID_INTERRUPTION_IBAN -> InterruptionOutcome.InterruptionError.INVALID_INTERRUPTION_IBAN
                                ErrorCode.INVALID_INTERRUPTION_REASON -> InterruptionOutcome.InterruptionError.INVALID_INTERRUPTION_REASON
                                ErrorCode.NO_COVERAGE_AT_INTERRUPTION_DATE -> InterruptionOutcome.InterruptionError.NO_COVERAGE_AT_INTERRUPTION_DATE
                                ErrorCode.NO_PAID_COVERAGE_AT_INTERRUPTION_DATE -> InterruptionOutcome.InterruptionError.NO_PAID_COVERAGE_AT_INTERRUPTION_DATE
                                ErrorCode.INSURANCE_CANNOT_BE_INTERRUPTED_1,
                                ErrorCode.INSURANCE_CANNOT_BE_INTERRUPTED_2,
                                ErrorCode.INSURANCE_CANNOT_BE_INTERRUPTED_3,
                                ErrorCode.INSURANCE_CANNOT_BE_INTERRUPTED_4 -> InterruptionOutcome.InterruptionError.INSURANCE_CANNOT_BE_INTERRUPTED
                                ErrorCode.INVALID_INTERRUPTION_DATE_1,
                                ErrorCode.INVALID_INTERRUPTION_DATE_2 -> InterruptionOutcome.InterruptionError.INVALID_INTERRUPTION_DATE
                                ErrorCode.UNKNOWN_1,
                                ErrorCode.UNKNOWN_2,
                                ErrorCode.UNKNOWN_3,
                                ErrorCode.UNKNOWN_4,
                                ErrorCode.UNKNOWN_5 -> InterruptionOutcome.InterruptionError.UNKNOWN
                            }
                        )
                    } else {
                        // Joins the top-level GraphQL errors with ErrorFormatter as the per-item
                        // transform; a null list becomes an empty string rather than failing.
                        val errorsFormatted = apiResponse.errors.orEmpty().joinToString(transform = ErrorFormatter())
                        ErrorReporter.reportNonFatal(
                            IllegalStateException(
                                "Interruption request was not successful. Errors: $errorsFormatted"
                            )
                        )

                        Result.Failure(InterruptionOutcome.InterruptionError.UNKNOWN)
                    }
                }
                else -> if (!success.succeeded) {
                    // A success block with its flag set to false carries no error code, so the
                    // only outcome left is UNKNOWN.
                    ErrorReporter.report(IllegalStateException("Interruption request was not successful."))
                    Result.Failure(InterruptionOutcome.InterruptionError.UNKNOWN)
                } else {
                    // Only each requested document's name is kept, as documentType, in the order
                    // the response lists them.
                    val documentList = success
                        .documents
                        .map { requestedDocument ->
                            InterruptionRequiredDocument(
                                documentType = requestedDocument.documentName
                            )
                        }

                    // The list is converted with toPricePairOrNull, and DocumentsValidation.of
                    // sorts the result into Empty or Valid; only Valid produces a Success.
                    when (val optionsList = DocumentsValidation.of(documentList.toPricePairOrNull())) {
                        is DocumentsValidation.Empty -> {
                            ErrorReporter.reportNonFatal(
                                IllegalStateException(
                                    "Interruption request response returned an empty list of required documents."
                                )
                            )
                            Result.Failure(InterruptionOutcome.InterruptionError.UNKNOWN)
                        }
                        is DocumentsValidation.Valid -> {
                            Result.Success(optionsList.value)
                        }
                    }
                }
            }
        } catch (e: SuspendFailure) {
            // The failure is wrapped in a RuntimeException before reporting. Only SuspendFailure
            // is caught here, so any other exception reaches the caller.
            ErrorReporter.reportNonFatal(java.lang.RuntimeException(e))
            Result.Failure(InterruptionOutcome.InterruptionError.NETWORK)
        }
}
