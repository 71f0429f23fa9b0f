/*
 * Stores and loads tracking events through the DAO, converting between TrackingEvent and
 * TrackingEventEntity field by field. getAll maps every stored entity back to an event. save
 * inserts one event and logs any failure except cancellation instead of throwing it. saveAll
 * converts the whole list and inserts it in one DAO call, letting errors reach the caller.
 */
package o

import kotlin.coroutines.cancellation.CancellationException

@Singleton
public class BluetoothLeAdvertiser @Inject constructor(
    private val dao: TrackingEventDao
) : TrackingEventRepository {

    /**
     * Presizes the list to the entity count and copies the six fields in constructor order; an
     * empty table yields an empty list.
     */
    override suspend fun getAll(): List<TrackingEvent> {
        val entities = dao.getAll()
        val events = ArrayList<TrackingEvent>(entities.size)
        for (entity in entities) {
            val id = entity.id
            val name = entity.name
            val parameters = entity.parameters
            val timestamp = entity.timestamp
            val deviceId = entity.deviceId
            val trackingId = entity.trackingId
            events.add(TrackingEvent(id, name, parameters, timestamp, deviceId, trackingId))
        }
        return events
    }

    override suspend fun save(event: TrackingEvent) {
        val entity = toEntity(event)
        try {
            dao.insert(entity)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; every other error is logged
            // and swallowed, so the caller never sees the failed insert.
            if (e is CancellationException) throw e
            val eventId = entity.id
            val eventName = entity.name
            // Puts each parameter's toString on its own line of the log message.
            val eventParameters = entity.parameters.joinToString("\n") { it.toString() }
            val timestamp = entity.timestamp
            val deviceId = entity.deviceId
            val tracking = entity.trackingId
            // trimIndent removes the shared leading spaces and the blank first and last lines.
            val message = ("\n          Got an error while trying to save an event into PrimaTrackingDatabase.\n          Event id: " + eventId + "\n          Event name: " + eventName + "\n          " + eventParameters + "\n          Event timestamp: " + timestamp + "\n          Device ID: " + deviceId + "\n          Tracking ID: " + tracking + "\n          ").trimIndent()
            AppLogger.log(message)
            AppLogger.logError(e)
        }
    }

    override suspend fun saveAll(events: List<TrackingEvent>) {
        val entities = ArrayList<TrackingEventEntity>(events.size)
        for (event in events) {
            val entity = toEntity(event)
            entities.add(entity)
        }
        // No catch here, so a failing insertAll propagates, unlike save.
        dao.insertAll(entities)
    }

    /**
     * Arguments must stay in the entity constructor's parameter order.
     */
    private fun toEntity(event: TrackingEvent): TrackingEventEntity {
        val eventId = event.id
        val eventName = event.name
        val eventParameters = event.parameters
        val timestamp = event.timestamp
        val deviceId = event.deviceId
        val trackingId = event.trackingId
        return TrackingEventEntity(eventId, eventName, eventParameters, timestamp, deviceId, trackingId)
    }
}
