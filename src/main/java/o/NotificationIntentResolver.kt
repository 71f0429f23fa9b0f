package o

import android.content.Intent
import it.prima.notifications.NotificationRoutingData

/** The screens that a notification's route opens, the last on top; null when the route isn't its own. */
interface NotificationIntentResolver {
    suspend fun resolve(data: NotificationRoutingData): Array<Intent>?
}
