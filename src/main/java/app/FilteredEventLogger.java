/*
 * Forwards selected analytics events to a receiver. Only event names listed in the filter are
 * sent, each as an event key in a bundle.
 */
package app;

import android.os.Bundle;

final class FilteredEventLogger implements EventLogger {
    private final EventFilter radius;

    public FilteredEventLogger(EventFilter eventFilter) {
        this.radius = eventFilter;
    }

    @Override // app.EventLogger
    public final void logEvent(String str, String str2, Bundle bundle, long j) {
        // Only the event name str2 is checked. The origin, parameter bundle and timestamp are
        // ignored, and names outside radius.eventNames are dropped silently.
        if (this.radius.eventNames.contains(str2)) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("events", EventNames.toEventKey(str2));
            // Result code 2 tags the bundle for the receiver, and the key comes from
            // EventNames.toEventKey.
            this.radius.receiver.send(2, bundle2);
        }
    }
}
