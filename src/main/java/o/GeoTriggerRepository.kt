/*
 * Stores road-assistance tracking triggers by turning each TriggerParams into a Registration, with
 * times and durations kept as strings and the status flattened into a RegistrationTrigger, then
 * reads them back as flows. Writes convert first and then hand the result to the store. Reads wrap
 * the store's flows in MappedListFlow or MappedItemFlow, whose collectors call toTriggerParams on
 * every emitted list, so a malformed stored time surfaces to whoever collects.
 */
package o

import it.prima.feature.places.Location
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.Arrived
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.Errored
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.Expired
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.Finished
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.NotReady
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.OnTheWay
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus.Unknown
import kotlinx.coroutines.flow.Flow
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeoTriggerRepository @Inject constructor(
    private val store: RegistrationStore
) : TriggerSource {

    /**
     * Maps the whole list before touching the store, so the registrations go to saveAll in one
     * call.
     */
    override suspend fun register(triggers: List<TriggerParams>) {
        val registrations = triggers.map { toRegistration(it) }
        store.saveAll(registrations)
    }

    override suspend fun register(trigger: TriggerParams) {
        store.save(toRegistration(trigger))
    }

    override suspend fun clear() {
        store.clear()
    }

    /**
     * Nothing is mapped until the returned flow is collected, and each list the store emits is
     * converted anew.
     */
    override fun observeAll(): Flow<List<TriggerParams>> = MappedListFlow(store.getAll(), this)
    override fun observe(id: String): Flow<TriggerParams?> = MappedItemFlow(store.get(id), this)

    /**
     * Only Arrived, Finished and OnTheWay carry a last position and timestamp, Errored keeps just
     * its raw error type, and the other statuses store the bare enum.
     */
    private fun toRegistration(params: TriggerParams): Registration {
        val location =
            GeoPoint(params.location.latitude, params.location.longitude, params.location.accuracy)
        val trigger: RegistrationTrigger
        when (val status = params.status) {
            is Arrived -> trigger = RegistrationTrigger(TriggerStatus.ARRIVED,
                GeoPoint(status.lastPosition.latitude, status.lastPosition.longitude, status.lastPosition.accuracy),
                status.lastUpdatedAt.toString())
            is Errored -> trigger = RegistrationTrigger(TriggerStatus.ERRORED, error = status.rawErrorType)
            is Finished -> trigger = RegistrationTrigger(TriggerStatus.FINISHED,
                GeoPoint(status.lastPosition.latitude, status.lastPosition.longitude, status.lastPosition.accuracy),
                status.lastUpdatedAt.toString())
            // Expired is matched by equality rather than by type, unlike NotReady and Unknown.
            Expired -> trigger = RegistrationTrigger(TriggerStatus.EXPIRED)
            is OnTheWay -> trigger = RegistrationTrigger(TriggerStatus.ON_THE_WAY,
                GeoPoint(status.lastPosition.latitude, status.lastPosition.longitude, status.lastPosition.accuracy),
                status.lastUpdatedAt.toString(), status.estimatedTimeToArrival?.toString())
            is NotReady -> trigger = RegistrationTrigger(TriggerStatus.NOT_READY)
            is Unknown -> trigger = RegistrationTrigger(TriggerStatus.UNKNOWN)
        }
        // The time goes in as ZonedDateTime.toString so toTriggerParams can read it back with
        // ZonedDateTime.parse.
        return Registration(params.id, params.label, params.time.toString(), location, params.note, trigger)
    }

    /**
     * Public because the flow collectors call it for every stored registration; the status is
     * rebuilt through toStatus.
     */
    fun toTriggerParams(it: Registration) = TriggerParams(it.id, it.label, ZonedDateTime.parse(it.time),
        Location(it.location.latitude, it.location.longitude, it.location.accuracy), it.note,
        toStatus(it.trigger))

    companion object {
        // Stored triggers with missing fields fall back to Unknown.
        private fun toStatus(trigger: RegistrationTrigger): RoadAssistanceGeoTrackingStatus = try {
            when (trigger.status) {
                TriggerStatus.ARRIVED -> Arrived(
                    Location(trigger.location!!.latitude, trigger.location.longitude, trigger.location.accuracy),
                    ZonedDateTime.parse(trigger.time))
                TriggerStatus.ERRORED -> Errored(trigger.error!!)
                TriggerStatus.EXPIRED -> Expired
                TriggerStatus.FINISHED -> Finished(
                    Location(trigger.location!!.latitude, trigger.location.longitude, trigger.location.accuracy),
                    ZonedDateTime.parse(trigger.time))
                TriggerStatus.ON_THE_WAY -> OnTheWay(
                    Location(trigger.location!!.latitude, trigger.location.longitude, trigger.location.accuracy),
                    ZonedDateTime.parse(trigger.time),
                    trigger.eta?.let { Duration.parse(it) })
                TriggerStatus.NOT_READY -> NotReady
                TriggerStatus.UNKNOWN -> Unknown
            }
        } catch (e: NullPointerException) {
            // Only null failures are caught; a malformed time or ETA string still throws its parse
            // exception to the caller.
            Unknown
        }
    }
}
