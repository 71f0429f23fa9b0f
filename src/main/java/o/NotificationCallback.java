/*
 * Deprecated callback with one hook for opening and one for closing.
 */
package o;

@Deprecated
public interface NotificationCallback {
    void onClosed();

    void onOpened();
}
