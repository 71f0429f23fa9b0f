/*
 * Sends the fast quote's gathered data as one GraphQL mutation and turns the answer into the
 * created quote's id or one of three errors.
 */
package common

import com.apollographql.apollo3.exception.ApolloException
import arrow.core.Either
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.welralin.domain.WelraLinCivilStatus
import it.prima.feature.welralin.domain.WelraLinOccupation
import it.prima.feature.welralin.domain.WelraLinVehicleActivity
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import java.time.LocalDate
import javax.inject.Inject
import o.InputWelraLin
import o.WelraLinMutation
import timber.log.Timber

/** The fast quote's request: sends the gathered data and answers the created quote's id. */
internal class WelraLin @Inject constructor(val repository: Repository) {
    /**
     * NETWORK is a thrown client error, NOT_CREATED is the backend's refusal, and UNKNOWN is an
     * answer with neither outcome.
     */
    enum class Error { NETWORK, UNKNOWN, NOT_CREATED }

    /**
     * Secret values are unwrapped only while the mutation input is built.
     */
    class Repository @Inject constructor(private val client: GraphQLClient) {
        /** The owner gives an occupation (left) or, for a van, the vehicle's activity (right). */
        suspend fun requestQuote(
            plateNumber: SecretString,
            vehicleType: Vehicle.Type,
            birthDate: LocalDate,
            civilStatus: WelraLinCivilStatus,
            occupationOrActivity: Either<WelraLinOccupation, WelraLinVehicleActivity>,
            phoneNumber: SecretString,
            licenseYear: Int,
            userPrivacyCommercial: Boolean,
            mgmDiscountCode: String?,
        ): Result<Error, String> = try {
            // Exactly one of the two id fields is set. For example, Either.Left(occupation) sends
            // the occupation's id and a null activity.
            val input = InputWelraLin(
                plateNumber.value,
                when (vehicleType) {
                    // Motorcycle is matched by type, so any motorcycle value maps to the same
                    // string.
                    Vehicle.Type.Car -> "CAR"
                    is Vehicle.Type.Motorcycle -> "MOTORCYCLE"
                    Vehicle.Type.Van -> "VAN"
                },
                birthDate,
                civilStatus.id,
                occupationOrActivity.leftOrNull()?.id,
                occupationOrActivity.getOrNull()?.id,
                phoneNumber.value,
                licenseYear,
                userPrivacyCommercial,
                mgmDiscountCode,
            )
            // Null data or a null result both fall through to UNKNOWN below.
            val answer = client.mutate(WelraLinMutation(input)).data?.welraLin
            when {
                // The created branch is checked first, so an answer holding both outcomes counts
                // as created.
                answer?.onQuoteCreated != null -> Result.Success(answer.onQuoteCreated.uniqueIdentifier)
                answer?.onQuoteNotCreated != null -> Result.Failure(Error.NOT_CREATED)
                else -> Result.Failure(Error.UNKNOWN)
            }
        } catch (e: ApolloException) {
            // Only Apollo's exceptions are logged and mapped here; any other exception propagates
            // to the caller.
            Timber.e(e)
            Result.Failure(Error.NETWORK)
        }
    }
}
