/*
 * Callback that receives a NotificationTapActivity when a notification is tapped.
 */
package app;

import it.prima.notifications.internal.handlers.NotificationTapActivity;

public interface NotificationTapListener {
    void onNotificationTapped(NotificationTapActivity notificationTapActivity);
}
