package shared

import com.google.firebase.messaging.RemoteMessage
import it.prima.notifications.NotificationRoutingData
import it.prima.notifications.NotificationTrackingData

/** What happens to a push message: it is shown, and its notification tapped or dismissed. */
interface NotificationProcessor {
    fun onMessageReceived(message: RemoteMessage)

    suspend fun onNotificationTapped(route: NotificationRoutingData?, trackingData: NotificationTrackingData?)

    fun onNotificationDismissed(trackingData: NotificationTrackingData?)
}
