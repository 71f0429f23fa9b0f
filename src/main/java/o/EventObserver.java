/*
 * Has the same logEvent signature as EventLogger but is a separate type, so an implementation of
 * one is not an implementation of the other.
 */
package o;

import android.os.Bundle;

public interface EventObserver {
    void logEvent(String origin, String name, Bundle params, long timestamp);
}
