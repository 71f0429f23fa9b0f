package o

import android.net.Uri
import com.google.firebase.messaging.RemoteMessage
import it.prima.notifications.NotificationRoutingData
import it.prima.notifications.NotificationTrackingData.TrackingValue
import timber.log.Timber

/** Reads a push message's data payload (the rules of PushPayloadParser, on the delivered message). */
object NotificationParser {
    fun getTitle(message: RemoteMessage): String? = message.data["title"]

    fun getBody(message: RemoteMessage): String? = message.data["body"]

    /** An unknown channel gives null. */
    fun getCategory(message: RemoteMessage): NotificationCategory? {
        val channel = message.data["android_channel"] ?: return null
        return NotificationCategory.entries.firstOrNull { it.channelId == channel }
    }

    /** Only prima-app routes are read: the route's path segments and its query parameters. */
    fun getRoutingData(message: RemoteMessage): NotificationRoutingData? {
        val route = message.data["route"] ?: return null
        val uri = Uri.parse(route)
        if (uri.scheme != "prima-app") {
            Timber.e(RuntimeException("Unexpected uri scheme ${uri.scheme} for notification route field"))
            return null
        }
        val path = uri.pathSegments ?: return null
        val params = uri.queryParameterNames.mapNotNull { name -> uri.getQueryParameter(name)?.let { name to it } }.toMap()
        return NotificationRoutingData(path, params)
    }

    /** The event under [id] with its numbered parameters, read from 1 until the first missing pair. */
    fun parseTrackingValue(message: RemoteMessage, id: String, keyPrefix: String, valuePrefix: String): TrackingValue? {
        val eventName = message.data[id] ?: return null
        val params = LinkedHashMap<String, String>()
        var i = 1
        while (true) {
            val key = message.data["$keyPrefix$i"] ?: break
            val value = message.data["$valuePrefix$i"] ?: break
            params[key] = value
            i++
        }
        return TrackingValue(eventName, params)
    }
}
