/*
 * Declares one method that takes notification routing data and a callback typed for Intent arrays.
 */
package o;

import android.content.Intent;
import it.prima.notifications.NotificationRoutingData;

public interface NotificationRouting {
    Object resolveIntents(NotificationRoutingData routingData, ResultCallback<? super Intent[]> callback);
}
