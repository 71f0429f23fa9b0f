/*
 * Receives a named event together with its Bundle of data.
 */
package o;

import android.os.Bundle;

public interface LogEventListener {
    void onLogEvent(String eventName, Bundle eventData);
}
