package app

import it.prima.tracking.prima.PrimaTrackingParameter
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Tracking event with its parameters.
 * @param id: auto generated uuid unless given
 * @param parameters: additional parameters
 * */
data class TrackingEvent(
    val id: UUID = UUID.randomUUID(),
    val channelName: String,
    val parameters: List<PrimaTrackingParameter>,
    val createdAt: ZonedDateTime,
    val sessionId: UUID,
    val message: String? = null,
)
