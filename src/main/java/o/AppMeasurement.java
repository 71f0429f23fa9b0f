/*
 * Declares a single sink for a named event with its source and Bundle parameters.
 */
package o;

import android.os.Bundle;

interface AppMeasurement {
    void logEvent(String source, String name, Bundle params);
}
