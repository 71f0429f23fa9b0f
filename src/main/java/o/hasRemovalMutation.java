/*
 * Reports SystemClock.elapsedRealtime(), milliseconds since boot counting deep sleep, as the time
 * source.
 */
package o;

import android.os.SystemClock;

public class hasRemovalMutation implements hasQualitySettingsApplied {
    @Override
    public final long extraCallback() {
        return SystemClock.elapsedRealtime();
    }
}
