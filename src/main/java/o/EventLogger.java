/*
 * Single-method callback that receives an event's origin, name, params Bundle and timestamp.
 */
package o;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String origin, String name, Bundle params, long timestamp);
}
