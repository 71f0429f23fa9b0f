/*
 * Single-method callback that receives the dismissal broadcast receiver instance.
 */
package o;

public interface NotificationDismissHandler {
    void onDismiss(it.prima.notifications.internal.handlers.NotificationDismissBroadcastReceiver receiver);
}
