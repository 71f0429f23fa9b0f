/*
 * Sends the substitution mutation with the insurance id and the reasons, and sorts out the answer.
 * A success's quote id comes first. After that come the error codes it recognises, then any other
 * error strings, and last of all an answer with neither. Only Apollo's exceptions are turned into
 * Generic; anything else is thrown to the caller.
 */
package o

import arrow.core.Either
import com.apollographql.apollo3.exception.ApolloException
import it.prima.networking.apollo.GraphQLClient
import javax.inject.Inject

/**
 * Asks the backend for the substitution quote of an insurance (SubstituteInsuranceMutation) and answers its id.
 * A refusal that names form fields is [CreationError.Invalid]; any other refusal is [CreationError.Rejected];
 * no answer is [CreationError.Generic].
 */
class SubstitutionQuoteRepository @Inject constructor(private val client: GraphQLClient) {

    sealed class CreationError {
        data class Invalid(val codes: List<Code>) : CreationError()
        object Generic : CreationError()
        object Rejected : CreationError()

        /**
         * The error strings the backend can send that name a form field, matched by exact name.
         */
        enum class Code {
            INVALID_EFFECTIVE_DATE,
            INVALID_LICENCE_YEAR,
            INVALID_PLATE_NUMBER,
            INVALID_REGISTRATION_DATE,
            INVALID_RESIDENCE_ADDRESS_CITY,
            MISSING_BIRTH_COUNTRY,
            MISSING_BIRTH_DATE,
            MISSING_CIVIL_STATUS,
            MISSING_FIRST_NAME,
            MISSING_GENDER,
            MISSING_LAST_NAME,
            MISSING_LICENCE_YEAR,
            MISSING_LOAN_COMPANY,
            MISSING_LOAN_EXPIRATION_DATE,
            MISSING_OCCUPATION,
            MISSING_QUALIFICATION,
        }
    }

    suspend fun createQuote(insuranceId: String, reasons: List<String>): Either<CreationError, String> = try {
        val answer = client.mutate(SubstituteInsuranceMutation(SubstituteInsuranceInput(insuranceId, reasons)))
            .data?.me?.substituteInsurance
        val quoteId = answer?.onSubstituteInsuranceSuccess?.quoteId
        val errors = answer?.onSubstituteInsuranceFailure?.errors.orEmpty()
        // Strings that are not known are dropped. For example, ["MISSING_GENDER", "OTHER"] gives
        // Invalid([MISSING_GENDER]), while ["OTHER"] alone gives Rejected.
        val codes = errors.mapNotNull { error -> CreationError.Code.entries.firstOrNull { it.name == error } }
        when {
            // A quote id wins even when errors arrive alongside it.
            quoteId != null -> Either.Right(quoteId)
            codes.isNotEmpty() -> Either.Left(CreationError.Invalid(codes))
            errors.isNotEmpty() -> Either.Left(CreationError.Rejected)
            else -> Either.Left(CreationError.Generic)
        }
    } catch (e: ApolloException) {
        Either.Left(CreationError.Generic)
    }
}
