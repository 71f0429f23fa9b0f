package o

import com.apollographql.apollo3.exception.ApolloException
import common.Outcome
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import java.time.LocalTime
import javax.inject.Inject

/** What the contacts step sends for a natural event: hail or not, where, the details, the contacts. */
data class NaturalEventsSubmitRequest(
    val ifHail: ClaimTimeRouting,
    val registerLocation: RegisterLocation,
    val otherDetails: String,
    val email: SecretString,
    val phoneNumber: SecretString,
)

/** Whether hail caused the damage; hail comes with the time it fell. */
sealed class ClaimTimeRouting {
    data class Hail(val claimTime: LocalTime) : ClaimTimeRouting()

    object NoHail : ClaimTimeRouting()
}

/** Where the event happened: an Italian city by its ISTAT code, or a foreign country by its land register code. */
sealed class RegisterLocation {
    data class ByIstat(val istatCode: SecretString) : RegisterLocation()

    data class ByLandRegister(val landRegisterCode: String) : RegisterLocation()
}

/** Submits a natural event's claim dossier to the backend. */
class NaturalEventsSubmitter @Inject constructor(private val client: GraphQLClient) {

    suspend fun submit(dossierId: String, request: NaturalEventsSubmitRequest): Outcome<NaturalEventsSubmitError, Unit> = try {
        when (client.mutate(DescribeAndSubmitMotorClaimDossierForNaturalEventsMutation(dossierId, request))
            .data?.describeAndSubmitMotorClaimDossierForNaturalEvents?.__typename) {
            "MotorClaimDossierSubmitted" -> Outcome.Success(Unit)
            "MotorClaimDossierNotSubmitted" -> Outcome.Failure(NaturalEventsSubmitError.DOSSIER_NOT_SUBMITTED)
            else -> Outcome.Failure(NaturalEventsSubmitError.UNKNOWN)
        }
    } catch (e: ApolloException) {
        Outcome.Failure(NaturalEventsSubmitError.NETWORK)
    }

    enum class NaturalEventsSubmitError {
        DOSSIER_NOT_SUBMITTED,
        NETWORK,
        UNKNOWN,
    }
}
