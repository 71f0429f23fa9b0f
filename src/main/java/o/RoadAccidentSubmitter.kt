package o

import com.apollographql.apollo3.exception.ApolloException
import common.Outcome
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import javax.inject.Inject

/** What the contacts step sends for a road accident: the description, the contacts, the other plates. */
data class RoadAccidentSubmitViewModel(
    val bicycleOrPedestrianInvolved: Boolean,
    val dynamics: String,
    val otherDetails: String?,
    val email: SecretString,
    val phoneNumber: SecretString,
    val otherPlateNumbers: List<SecretString?>,
)

/** Submits a road accident's claim dossier to the backend. */
class RoadAccidentSubmitter @Inject constructor(private val client: GraphQLClient) {

    suspend fun submit(dossierId: String, request: RoadAccidentSubmitViewModel): Outcome<RoadAccidentSubmitError, Unit> = try {
        val result = client.mutate(DescribeAndSubmitMotorClaimDossierForRoadAccidentMutation(dossierId, request))
            .data?.describeAndSubmitMotorClaimDossierForRoadAccident
        when {
            result == null -> Outcome.Failure(RoadAccidentSubmitError.UNKNOWN)
            result.__typename == "MotorClaimDossierSubmitted" -> Outcome.Success(Unit)
            // A counterpart to contact comes with its reference; without one the dossier was not submitted.
            result.__typename == "MotorClaimDossierContactCounterpart" && result.counterpartReference != null ->
                Outcome.Failure(RoadAccidentSubmitError.CONTACT_COUNTERPART)
            result.__typename == "MotorClaimDossierContactCounterpart" || result.__typename == "MotorClaimDossierNotSubmitted" ->
                Outcome.Failure(RoadAccidentSubmitError.DOSSIER_NOT_SUBMITTED)
            else -> Outcome.Failure(RoadAccidentSubmitError.UNKNOWN)
        }
    } catch (e: ApolloException) {
        Outcome.Failure(RoadAccidentSubmitError.NETWORK)
    }

    enum class RoadAccidentSubmitError {
        CONTACT_COUNTERPART,
        DOSSIER_NOT_SUBMITTED,
        NETWORK,
        UNKNOWN,
    }
}
