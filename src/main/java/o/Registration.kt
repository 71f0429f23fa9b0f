package o

import kotlinx.serialization.Serializable

/** A trigger as GeoTriggerRepository stores it: times as ISO-8601 strings, positions as GeoPoints. */
@Serializable
data class Registration(
    val id: String,
    val label: String,
    val time: String,
    val location: GeoPoint,
    val note: String?,
    val trigger: RegistrationTrigger,
)

/** The stored tracking status: a position and time where the status has them, the ETA and the error type where given. */
@Serializable
data class RegistrationTrigger(
    val status: TriggerStatus,
    val location: GeoPoint? = null,
    val time: String? = null,
    val eta: String? = null,
    val error: String? = null,
)

@Serializable
data class GeoPoint(val latitude: Double, val longitude: Double, val accuracy: Float)

enum class TriggerStatus { ARRIVED, ERRORED, EXPIRED, FINISHED, ON_THE_WAY, NOT_READY, UNKNOWN }
