/*
 * Extension functions read notification fields from a push payload's data map: title, body,
 * channel, a prima-app route split into path segments and query parameters, and numbered tracking
 * pairs, giving null when the needed entries are absent.
 */
package o

import android.net.Uri
import it.prima.notifications.NotificationRoutingData
import it.prima.notifications.NotificationTrackingData.TrackingValue

object PushPayloadParser {
    fun PushPayload.title(): String? = data()["title"] as String?

    fun PushPayload.body(): String? = data()["body"] as String?

    fun PushPayload.channel(): Channel? {
        val channel = data()["android_channel"] as String? ?: return null
        // An id that matches no Channel also yields null.
        return Channel.values().firstOrNull { it.channelId == channel }
    }

    fun PushPayload.routingData(): NotificationRoutingData? {
        val route = data()["route"] as String? ?: return null
        Logger.debug("Extracting notification routing data from route: $route")
        val uri = Uri.parse(route)
        // A route without a scheme also ends here, since a null scheme differs from prima-app.
        if (uri.scheme != "prima-app") {
            val scheme = uri.scheme
            Logger.error(RuntimeException("Unexpected uri scheme $scheme for notification route field"))
            return null
        }

        val pathSegments = uri.pathSegments ?: return null
        val queryParameters = mutableMapOf<String, String>()
        for (queryParameter in uri.queryParameterNames) {
            uri.getQueryParameter(queryParameter)?.let { queryParameters[queryParameter] = it }
        }

        return NotificationRoutingData(pathSegments = pathSegments, queryParameters = queryParameters)
    }

    // Collects numbered key/value pairs until the first missing pair.
    internal fun PushPayload.trackingValue(
        id: String,
        keyPrefix: String,
        prefix: String
    ): TrackingValue? {
        // Without the id entry no tracking value is built, even if numbered pairs exist.
        val trackingId = data()[id] as String? ?: return null
        val dataMap = mutableMapOf<String, String>()
        // Numbering starts at 1: with keyPrefix k and prefix v, pairs k1/v1 and k2/v2 are kept,
        // and a missing k3 or v3 ends the scan even if k4 exists.
        var i = 1
        while (true) {
            val key = data()["$keyPrefix$i"] as String?
            val value = data()["$prefix$i"] as String?
            if (key != null && value != null) {
                dataMap[key] = value
            } else {
                break
            }
            i++
        }
        return TrackingValue(
            id = trackingId,
            data = dataMap
        )
    }
}
