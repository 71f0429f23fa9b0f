package o

import it.prima.feature.places.Location
import it.prima.feature.roadassistance.RoadAssistanceGeoTrackingStatus
import java.time.ZonedDateTime

/**
 * A road-assistance request as a followed trigger (TriggerParamsFactory): the request's id, its
 * insurance's id as the label, the creation time, the target location, the service provider's
 * phone number as the note, and the tracking status.
 */
data class TriggerParams(
    val id: String,
    val label: String,
    val time: ZonedDateTime,
    val location: Location,
    val note: String?,
    val status: RoadAssistanceGeoTrackingStatus,
)
