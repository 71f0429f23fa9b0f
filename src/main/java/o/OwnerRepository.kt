package o

import app.IsFastQuotableQuery
import app.VehicleType
import com.apollographql.apollo3.exception.ApolloException
import common.Result
import it.prima.feature.quotation.motor.person.Person
import it.prima.feature.quotation.motor.vehicle.Vehicle
import it.prima.feature.welralin.domain.Owner
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import java.time.LocalDate
import java.time.Month
import javax.inject.Inject
import timber.log.Timber

/**
 * The people who own a vehicle that the account insures: the owners that the fast quote offers;
 * [ownerApi] checks an owner's birth date against a plate.
 */
class OwnerRepository @Inject constructor(
    private val insuranceStore: InsuranceStore,
    val ownerApi: OwnerApi,
) {
    suspend fun fetch(): List<Owner> =
        insuranceStore.getAll()
            .mapNotNull { insurance -> (insurance.owner as? Person.Natural)?.let { Owner(it, insurance.mobilePhone) } }
            .distinctBy { it.person.fiscalCode }

    sealed class Outcome {
        data class Fastquotable(val vehicleType: Vehicle.Type) : Outcome()
        object NotFastquotable : Outcome()
    }

    sealed class Error {
        object Network : Error()
        object Generic : Error()

        /** The plate's owner was born in another month than the one given. */
        data class OwnerMismatch(val month: Month) : Error()
    }

    class OwnerApi @Inject constructor(private val client: GraphQLClient) {
        /** Whether the plate's owner, born on [birthDate], can have a fast quote, and for which vehicle type. */
        suspend fun checkOwner(plateNumber: SecretString, birthDate: LocalDate): Result<Error, Outcome> = try {
            val answer = client.query(IsFastQuotableQuery(plateNumber.value, birthDate)).data?.isFastquotable
            val mismatch = answer?.onBirthdateMismatch
            val vehicleType = answer?.onIsFastquotable?.vehicleType
            when {
                mismatch != null -> Result.Failure(Error.OwnerMismatch(mismatch.birthdate.month))
                vehicleType != null -> Result.Success(Outcome.Fastquotable(
                    when (vehicleType) {
                        VehicleType.CAR -> Vehicle.Type.Car
                        VehicleType.MOTORCYCLE -> Vehicle.Type.Motorcycle()
                        VehicleType.VAN -> Vehicle.Type.Van
                    }
                ))
                answer?.onIsNotFastquotable != null -> Result.Success(Outcome.NotFastquotable)
                else -> Result.Failure(Error.Generic)
            }
        } catch (e: ApolloException) {
            Timber.e(e)
            Result.Failure(Error.Network)
        }
    }
}
