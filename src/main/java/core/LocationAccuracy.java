/*
 * Reads the vertical, speed and bearing accuracy of a Location in the same way on every Android
 * version. From API 26 it calls the Location accessors directly. On older versions it looks for
 * the same values under string keys in the location's extras bundle. The has methods should be
 * checked first, because the get methods return 0 both for a missing value and for a real zero.
 */
package core;

import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;

public final class LocationAccuracy {
    public static long getElapsedRealtimeMillis(Location location) {
        // The nanosecond clock is truncated toward zero, so 1,999,999 ns becomes 1 ms.
        return TimeUnit.NANOSECONDS.toMillis(location.getElapsedRealtimeNanos());
    }

    public static boolean hasVerticalAccuracy(Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Api26.verticalAccuracyPresent(location);
        }
        // Below API 26 an accuracy value counts as present only when the extras bundle exists and
        // contains the key.
        return hasLocationExtra(location, "verticalAccuracy");
    }

    public static float getVerticalAccuracyMeters(Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Api26.verticalAccuracyValue(location);
        }
        Bundle extras = location.getExtras();
        // A location with no extras reports 0 metres, and a bundle without the key gives 0 through
        // the default passed to getFloat.
        if (extras == null) {
            return 0.0f;
        }
        return extras.getFloat("verticalAccuracy", 0.0f);
    }

    public static boolean hasSpeedAccuracy(Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Api26.speedAccuracyPresent(location);
        }
        return hasLocationExtra(location, "speedAccuracy");
    }

    public static float getSpeedAccuracyMetersPerSecond(Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Api26.speedAccuracyValue(location);
        }
        Bundle extras = location.getExtras();
        // As for vertical accuracy, a missing bundle or a missing key both give 0.
        if (extras == null) {
            return 0.0f;
        }
        return extras.getFloat("speedAccuracy", 0.0f);
    }

    public static boolean hasBearingAccuracy(Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Api26.bearingAccuracyPresent(location);
        }
        return hasLocationExtra(location, "bearingAccuracy");
    }

    public static float getBearingAccuracyDegrees(Location location) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Api26.bearingAccuracyValue(location);
        }
        Bundle extras = location.getExtras();
        // As for the other fields, a missing bundle or a missing key both give 0 degrees.
        if (extras == null) {
            return 0.0f;
        }
        return extras.getFloat("bearingAccuracy", 0.0f);
    }

    public static boolean isFromMockProvider(Location location) {
        return location.isFromMockProvider();
    }

    private static boolean hasLocationExtra(Location location, String key) {
        Bundle extras = location.getExtras();
        return extras != null && extras.containsKey(key);
    }

    /**
     * Holds every call to the API 26 Location accessors. Each public method reaches this class
     * only after its SDK check has passed.
     */
    static class Api26 {
        static boolean verticalAccuracyPresent(Location location) {
            return location.hasVerticalAccuracy();
        }

        static float verticalAccuracyValue(Location location) {
            return location.getVerticalAccuracyMeters();
        }

        static boolean speedAccuracyPresent(Location location) {
            return location.hasSpeedAccuracy();
        }

        static float speedAccuracyValue(Location location) {
            return location.getSpeedAccuracyMetersPerSecond();
        }

        static boolean bearingAccuracyPresent(Location location) {
            return location.hasBearingAccuracy();
        }

        static float bearingAccuracyValue(Location location) {
            return location.getBearingAccuracyDegrees();
        }
    }
}
