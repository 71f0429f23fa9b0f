/*
 * Reads a boolean from the app manifest's meta-data to decide whether performance logcat output is
 * on, caching a successful read in a static field.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PerfLogcatConfig {
    /**
     * Null means not yet read. Only a successful lookup fills it, so a failed lookup is tried
     * again on every call.
     */
    private static Boolean cachedLogcatEnabled = null;

    public static boolean isLogcatEnabled(Context context) {
        if (cachedLogcatEnabled != null) {
            return cachedLogcatEnabled;
        }

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai =
                    pm.getApplicationInfo(
                            context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = ai.metaData;

            // A missing key yields false. A missing meta-data bundle leaves ai.metaData null,
            // which becomes the NullPointerException caught below.
            boolean enabled = metaData.getBoolean("firebase_performance_logcat_enabled", false);
            cachedLogcatEnabled = enabled;
            return enabled;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // If there is an error fetching meta data or the metadata is not there return false
            AndroidLogger logger = AndroidLogger.getInstance();
            String message = "No perf logcat meta data found " + e.getMessage();
            // The failure is logged only when the shared AndroidLogger is enabled; false is
            // returned either way.
            if (logger.enabled) {
                LogcatWriter.debug(message);
            }
            return false;
        }
    }
}
