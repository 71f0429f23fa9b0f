/*
 * Turns incoming push messages into posted notifications and reacts when one is later tapped or
 * dismissed. A message flows from parsing title, body, id, tracking events and routing data,
 * through the factory and content builder, to the poster, after which its view event is logged. A
 * tap logs its event, asks the injected resolvers for route intents and starts an activity in a
 * fresh task. All analytics pass through logEvent.
 */
package o

import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import common.SplashRouter
import it.prima.notifications.NotificationRoutingData
import it.prima.notifications.NotificationTrackingData
import javax.inject.Inject
import shared.AnalyticsTracker
import shared.NotificationProcessor
import timber.log.Timber

/**
 * Handles FCM messages: posts a notification for each valid message and routes taps and
 * dismissals of those notifications.
 */
class NotificationHandler @Inject constructor(
    private val context: Context,
    private val intentFactory: SplashRouter,
    private val notificationFactory: NotificationFactory,
    private val notifier: NotificationPoster,
    private val contentBuilder: NotificationContentBuilder,
    private val analytics: AnalyticsTracker,
    private val resolvers: Set<@JvmSuppressWildcards NotificationIntentResolver>
) : NotificationProcessor {

    override fun onMessageReceived(message: RemoteMessage) {
        // Returns before any parsing or tracking when the poster reports that posting is disabled.
        if (!notifier.isEnabled) return

        // If the minimally needed content for a notification isn't provided, then don't bother
        // trying to create one.
        val title = NotificationParser.getTitle(message) ?: return
        val body = NotificationParser.getBody(message) ?: return
        // Tries the google.message_id key first and falls back to message_id; a message with
        // neither is dropped.
        val messageId = message.data["google.message_id"] ?: message.data["message_id"] ?: return
        Timber.d("Handling a valid FCM message")

        // Analytics - get extra tracking values from the payload
        val viewEvent = NotificationParser.parseTrackingValue(
            message,
            "analytics_view_event",
            "analytics_view_param_key_",
            "analytics_view_param_value_"
        )
        val tapEvent = NotificationParser.parseTrackingValue(
            message,
            "analytics_tap_event",
            "analytics_tap_param_key_",
            "analytics_tap_param_value_"
        )
        val dismissEvent = NotificationParser.parseTrackingValue(
            message,
            "analytics_dismiss_event",
            "analytics_dismiss_param_key_",
            "analytics_dismiss_param_value_"
        )
        // Any of the three events may be null when the payload lacks it; later steps log only the
        // non-null ones.
        val trackingData = NotificationTrackingData(viewEvent, tapEvent, dismissEvent)

        // Routing
        val routingData = NotificationParser.getRoutingData(message)

        // Notification construction
        val category = NotificationParser.getCategory(message) ?: NotificationCategory.OTHER
        val notification = notificationFactory.create(
            category, title, body,
            actions = contentBuilder.buildActions(routingData, trackingData),
            extras = contentBuilder.buildExtras(trackingData)
        )
        // Derives the integer id from the message id's hashCode, so a repeated message id always
        // maps to the same integer.
        notifier.post(messageId.hashCode(), notification)

        // The notification has been posted, so log its view event.
        trackingData.viewEvent?.let { logEvent(it) }
    }

    // -----------------------------------------------------------------------------------------
    // Event Handling
    override suspend fun onNotificationTapped(
        route: NotificationRoutingData?,
        trackingData: NotificationTrackingData?
    ) {
        trackingData?.tapEvent?.let { logEvent(it) }
        // The first resolver that yields intents for the route wins
        val transaction = route?.let { routingData ->
            resolvers.firstNotNullOfOrNull { strategy -> strategy.resolve(routingData) }
        }
        // Uses the resolved routes when there are any; a null route or no resolver match falls
        // back to the splash intent.
        val intent = (transaction
            ?.let { intentFactory.withRoutes(*transaction) }
            ?: intentFactory.createSplashIntent())
        // NEW_TASK allows starting an activity from a context that is not an activity, and
        // CLEAR_TASK removes the existing task so navigation begins from this intent.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun onNotificationDismissed(trackingData: NotificationTrackingData?) {
        // A null tracking payload or a missing dismiss event logs nothing.
        trackingData?.dismissEvent?.let { logEvent(it) }
    }

    // -----------------------------------------------------------------------------------------
    // Analytics
    private fun logEvent(value: NotificationTrackingData.TrackingValue) {
        val name = value.eventName
        // Copies the event parameters into a list so they can be spread into track's variable
        // arguments.
        val values = value.eventParams.toList()
        analytics.track(name, *values.toTypedArray())
    }
}
