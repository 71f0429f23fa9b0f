package o

import common.RoadAssistanceRepository
import it.prima.feature.places.Location
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus
import it.prima.feature.roadassistance.RoadAssistanceRequest
import it.prima.networking.apollo.GraphQLClient
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's road assistance requests, read from the backend with [RoadAssistanceRequestsQuery].
 * As in [RoadAssistanceSource], only requests made less than one day ago are followed; a request
 * whose insurance is not in [InsuranceStore] is left out. A failing query fails the flow.
 */
class RemoteRoadAssistanceRepository @Inject constructor(
    private val client: GraphQLClient,
    private val insuranceStore: InsuranceStore,
) : RoadAssistanceRepository {

    override fun observeRequests(): Flow<List<RoadAssistanceRequest>> = flow {
        val response = client.query(RoadAssistanceRequestsQuery())
        val me = checkNotNull(response.data?.me) { response.errors.orEmpty().joinToString { it.message } }
        val requests = me.insurances
            .flatMap { it.roadsideAssistanceRequests }
            .mapNotNull { toRequest(it.roadAssistanceRequest) }
            .filter { it.creationDate.plusDays(1L).isAfter(ZonedDateTime.now()) }
        emit(requests)
    }

    @Suppress("UNCHECKED_CAST")
    internal suspend fun toRequest(fields: Map<String, Any?>): RoadAssistanceRequest? {
        val insurance = insuranceStore.getById(fields["insuranceId"] as String) ?: return null
        val target = fields["targetLocation"] as Map<String, Any?>
        return RoadAssistanceRequest(
            id = fields["id"] as String,
            insurance = insurance,
            creationDate = ZonedDateTime.parse(fields["createdAt"] as String),
            targetLocation = toLocation(target),
            serviceProviderPhoneNumber = (fields["serviceProvider"] as Map<String, Any?>?)?.get("phoneNumber") as String?,
            geoTrackingStatus = toStatus(fields["status"] as Map<String, Any?>),
        )
    }

    /** Also reads the request that the request mutation answers with. */
    companion object {
    @Suppress("UNCHECKED_CAST")
    internal fun toStatus(status: Map<String, Any?>): RoadAssistanceGeoTrackingStatus {
        val position = (status["lastPosition"] as Map<String, Any?>?)?.let(::toLocation)
        val updatedAt = (status["lastUpdatedAt"] as String?)?.let(ZonedDateTime::parse)
        return when (val type = status["__typename"] as String) {
            "RoadsideAssistanceRequestStatusRequested" -> RoadAssistanceGeoTrackingStatus.NotReady
            "RoadsideAssistanceRequestStatusInProgress" -> RoadAssistanceGeoTrackingStatus.OnTheWay(
                position!!, updatedAt!!, (status["estimatedTimeToArrival"] as String?)?.let(Duration::parse),
            )
            "RoadsideAssistanceRequestStatusArrived" -> RoadAssistanceGeoTrackingStatus.Arrived(position!!, updatedAt!!)
            "RoadsideAssistanceRequestStatusFinished" -> RoadAssistanceGeoTrackingStatus.Finished(position!!, updatedAt!!)
            "RoadsideAssistanceRequestStatusErrored" -> RoadAssistanceGeoTrackingStatus.Errored(type)
            "RoadsideAssistanceRequestStatusExpired" -> RoadAssistanceGeoTrackingStatus.Expired
            else -> RoadAssistanceGeoTrackingStatus.Unknown
        }
    }

    /** The position fragment carries no accuracy; it reads as 0. */
    internal fun toLocation(fields: Map<String, Any?>) = Location(
        (fields["latitude"] as Number).toDouble(),
        (fields["longitude"] as Number).toDouble(),
        (fields["accuracy"] as Number?)?.toFloat() ?: 0f,
    )
    }
}
