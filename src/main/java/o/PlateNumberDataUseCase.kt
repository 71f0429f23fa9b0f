package o

import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject
import shared.Outcome

/** Checks a plate for the fast quote through [dataSource]. */
class PlateNumberDataUseCase @Inject constructor(val dataSource: PlateNumberDataSource)

/** Asks the backend whether a plate is valid and can take an invite discount. */
class PlateNumberDataSource @Inject constructor(private val client: GraphQLClient) {
    suspend fun getPlateNumberData(plateNumber: SecretString): Outcome<WelraLinInfo> =
        try {
            val data = client.query(WelraLinInfoQuery(plateNumber.value)).dataAssertNoErrors
            Outcome.Success(WelraLinInfo(data.isValidPlateNumber.isValid, data.canProvideMgm))
        } catch (e: Exception) {
            Outcome.Failure(e)
        }
}
