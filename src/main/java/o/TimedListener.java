/*
 * BaseListener with a fixed timeout and next step, whose listener type is parsed from a raw string
 * on each call.
 */
package o;

public final class TimedListener extends BaseListener {
    private final String rawValue;
    private final long timeout;
    private final NextStep next;

    public TimedListener(String rawValue, long timeout, NextStep next) {
        super();
        // Only next goes through getGroupOfPlatformPermission.extraCallback, and rawValue may be
        // null.
        getGroupOfPlatformPermission.extraCallback(next, "");
        this.rawValue = rawValue;
        this.timeout = timeout;
        this.next = next;
    }

    @Override
    public final long getTimeout() {
        return this.timeout;
    }

    @Override
    public final ListenerType getListenerType() {
        // A null rawValue yields a null type without calling fromValue. A non-null value is parsed
        // again on every call.
        String rawValue = this.rawValue;
        ListenerType listener;
        if (rawValue != null) {
            ListenerType.Companion companion = ListenerType.Companion;
            listener = companion.fromValue(rawValue);
        } else {
            listener = null;
        }
        return listener;
    }

    @Override
    public final NextStep getNext() {
        return this.next;
    }
}
