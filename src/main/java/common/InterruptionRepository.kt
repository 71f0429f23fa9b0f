/*
 * Sends an interruption request as a GraphQL mutation and reduces the answer to an Outcome. The
 * result holds documents on success, a Failure named after the backend's error, or GENERIC when
 * Apollo throws.
 */
package common

import app.InsuranceInterruptionRequest
import app.InterruptionError
import app.RequestInterruptMutation
import arrow.core.toNonEmptyListOrNull
import com.apollographql.apollo3.exception.ApolloException
import it.prima.feature.insurance.domain.motor.interruption.InterruptionBankAccountHolder
import it.prima.feature.insurance.motor.model.interruption.InterruptionReason
import it.prima.feature.insurance.motor.model.interruption.InterruptionRequiredDocument
import it.prima.networking.apollo.GraphQLClient
import java.time.LocalDate
import javax.inject.Inject
import timber.log.Timber

/** An insurance's interruption requests, sent through [dataSource]. */
class InterruptionRepository @Inject constructor(val dataSource: InterruptionDataSource) {

    /** Why a request failed: the backend's refusals, GENERIC when it can't be reached, UNKNOWN for anything else. */
    enum class Failure {
        INVALID_REASON, INVALID_INTERRUPTION_DATE, INSURANCE_NOT_ACTIVE, INSURANCE_CANNOT_BE_INTERRUPTED, ALREADY_INTERRUPTED,
        INVALID_IBAN, INVALID_OWNER_NAME, INTERRUPTION_ALREADY_REQUESTED, NO_COVERAGE_AT_INTERRUPTION_DATE,
        NO_PAID_COVERAGE_AT_INTERRUPTION_DATE, GENERIC, UNKNOWN,
    }
}

/** Sends the interruption mutation; a success carries the documents the insurer asks for. */
class InterruptionDataSource @Inject constructor(private val client: GraphQLClient) {

    suspend fun requestInterruption(
        interruptionId: String,
        interruptionDate: LocalDate,
        interruptionReason: InterruptionReason,
        bankAccountHolder: InterruptionBankAccountHolder?,
    ): Outcome<InterruptionRepository.Failure, InterruptionConfirmation> = try {
        // Without a bank account holder, both the IBAN and the owner name go as null.
        val request = InsuranceInterruptionRequest(
            interruptionDate,
            interruptionReason.slug,
            bankAccountHolder?.iban?.value,
            bankAccountHolder?.ownerName,
        )
        val answer = client.mutate(RequestInterruptMutation(interruptionId, request)).data?.me?.requestInterruption
        // Documents count only when the success branch reports success and lists at least one. An
        // empty list gives null, so the answer falls through to the error checks.
        val documents = answer?.onRequestInterruptionSuccess?.takeIf { it.success }?.requiredDocuments
            ?.map { InterruptionRequiredDocument(it.description) }?.toNonEmptyListOrNull()
        val error = answer?.onRequestInterruptionFailure?.error
        // Order matters here. Documents win first. Then a missing answer, a missing error or the
        // UNKNOWN__ value gives UNKNOWN. Any other error is looked up by name, and a name with no
        // Failure constant makes valueOf throw IllegalArgumentException, which the catch below
        // does not take.
        when {
            documents != null -> Outcome.Success(InterruptionConfirmation(documents))
            error == null || error == InterruptionError.UNKNOWN__ -> Outcome.Failure(InterruptionRepository.Failure.UNKNOWN)
            else -> Outcome.Failure(InterruptionRepository.Failure.valueOf(error.name))
        }
    } catch (e: ApolloException) {
        Timber.e(RuntimeException(e))
        Outcome.Failure(InterruptionRepository.Failure.GENERIC)
    }
}
