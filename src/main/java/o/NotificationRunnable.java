/*
 * Holds an ErrorNotification and an id, and each run() passes both to
 * ErrorNotification.access$700, so that call can be queued or posted as a Runnable.
 */
package o;

final class NotificationRunnable implements Runnable {
    private final long id;
    private final ErrorNotification notification;

    NotificationRunnable(ErrorNotification errorNotification, long id) {
        this.id = id;
        this.notification = errorNotification;
    }

    @Override
    public final void run() {
        ErrorNotification.access$700(this.notification, this.id);
    }
}
