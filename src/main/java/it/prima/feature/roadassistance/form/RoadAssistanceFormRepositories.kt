/*
 * Two GraphQL repositories and a mapper for the road-assistance form. Each repository call wraps
 * its whole body in try/catch, so any Exception, missing data included, comes back as
 * Result.Failure instead of being thrown. sendRequest returns the stored request as an untyped
 * map. toRoadAssistanceRequest turns that map into a RoadAssistanceRequest once the caller
 * supplies the insurance.
 */
package it.prima.feature.roadassistance.form

import app.ClaimIssueTypesQuery
import common.Result
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.places.Location
import it.prima.feature.roadassistance.RoadAssistanceRequest
import it.prima.feature.roadassistance.domain.ClaimIssueType
import it.prima.networking.apollo.GraphQLClient
import it.prima.secret.SecretString
import java.time.ZonedDateTime
import javax.inject.Inject
import o.CreateRoadAssistanceRequestMutation
import o.RemoteRoadAssistanceRepository

/** The kinds of breakdown that the backend offers for a request. */
class IssueTypeRepository @Inject constructor(private val client: GraphQLClient) {
    suspend fun getIssueTypes(): Result<Throwable, List<ClaimIssueType>> = try {
        val response = client.query(ClaimIssueTypesQuery())
        // Null data throws IllegalStateException whose message is the GraphQL error messages
        // joined with commas; the catch below turns it into a Failure.
        val data = checkNotNull(response.data) { response.errors.orEmpty().joinToString { it.message } }
        // Keeps only slug and description, in the order the backend returns them.
        Result.Success(data.roadsideAssistanceRequestIssueTypes.map { ClaimIssueType(it.slug, it.description) })
    } catch (e: Exception) {
        Result.Failure(e)
    }
}

/** Sends a road-assistance request; the backend answers with the request it stored, or a refusal. */
class RoadAssistanceRequestRepository @Inject constructor(private val client: GraphQLClient) {
    suspend fun sendRequest(
        insuranceId: String,
        issueType: ClaimIssueType?,
        location: Location,
        phone: SecretString?,
    ): Result<Throwable, Map<String, Any?>> = try {
        // A null phone is sent as an empty string; a null issue type is sent as a null slug.
        val mutation = CreateRoadAssistanceRequestMutation(insuranceId, phone?.value.orEmpty(), issueType?.slug, location)
        val response = client.mutate(mutation)
        // Null when data, me or the mutation's field is absent.
        val answer = checkNotNull(response.data?.me?.requestRoadsideAssistance) {
            response.errors.orEmpty().joinToString { it.message }
        }
        val request = answer.onRequestRoadsideAssistanceResponseSuccess?.roadsideAssistanceRequest?.roadAssistanceRequest
        if (request != null) {
            Result.Success(request)
        } else {
            // There is no stored request, so the message carries the failure branch's error, or
            // null if that branch is absent too.
            Result.Failure(IllegalStateException("Refused: ${answer.onRequestRoadsideAssistanceResponseFailure?.error}"))
        }
    } catch (e: Exception) {
        Result.Failure(e)
    }
}

/** The request that the backend stored, for the insurance it was sent for. */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.toRoadAssistanceRequest(insurance: Insurance): RoadAssistanceRequest = RoadAssistanceRequest(
    id = this["id"] as String,
    insurance = insurance,
    creationDate = ZonedDateTime.parse(this["createdAt"] as String),
    targetLocation = RemoteRoadAssistanceRepository.toLocation(this["targetLocation"] as Map<String, Any?>),
    serviceProviderPhoneNumber = (this["serviceProvider"] as Map<String, Any?>?)?.get("phoneNumber") as String?,
    geoTrackingStatus = RemoteRoadAssistanceRepository.toStatus(this["status"] as Map<String, Any?>),
)
