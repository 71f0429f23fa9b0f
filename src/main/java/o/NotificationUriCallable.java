/*
 * Defers a lookup: each invoke calls setNotificationUris.access$900 on the stored owner, so
 * nothing is cached between calls.
 */
package o;

class NotificationUriCallable implements getCreatedMillis {
    private final setNotificationUris owner;

    @Override
    public Object invoke() {
        return setNotificationUris.access$900(this.owner);
    }

    public NotificationUriCallable(setNotificationUris owner) {
        this.owner = owner;
    }
}
