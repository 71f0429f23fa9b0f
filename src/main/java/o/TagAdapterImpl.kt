/*
 * Builds a tracking event from a name and key/value parameters, then stores it through the
 * injected dispatcher. Each call takes a new identifier from the generator, the current time from
 * the time provider and the user id from the session. It then queues one insert into the event
 * queue's data access object.
 */
package o

import it.prima.tracking.prima.PrimaTrackingParameter
import java.time.ZonedDateTime

@edit
public class TagAdapterImpl @createLocalApprovalIntent constructor(
    private val eventQueue: TrackingEventQueue,
    private val uuidGenerator: UuidGenerator,
    private val sessionProvider: SessionProvider,
    private val nowProvider: notifyPermissionResponse<ZonedDateTime>,
    private val dispatcher: getPlusSign
) : TagAdapter {
    override fun enqueueEvent(eventName: String, vararg parameters: isResourceOverlay<String, Any>) {
        val uuid = uuidGenerator.generate()
        val trackingParameters = ArrayList<PrimaTrackingParameter>(parameters.size)
        for (parameter in parameters) {
            // Each value is turned into text with toString, and the list keeps the caller's order
            // and count.
            trackingParameters.add(PrimaTrackingParameter(parameter.extraCallback, parameter.onActivityLayout.toString()))
        }
        val timestamp = nowProvider.extraCallbackWithResult()
        // Null when getSession returns null; the event is still recorded, just without a user id.
        val userId = sessionProvider.getSession()?.userId
        val event = TrackingEvent(
            name = eventName,
            parameters = trackingParameters,
            timestamp = timestamp,
            uuid = uuid,
            userId = userId
        )
        // The event is stored in the background on the injected dispatcher.
        isGroupingUsed.extraCallbackWithResult(dispatcher) {
            eventQueue.dao.insert(event)
        }
    }
}
