/*
 * Logging helpers that build the tag by prefixing a component name with "TRuntime.". A message is
 * formatted and written only when that tag is loggable at the chosen level.
 */
package o;

import android.os.Build;
import android.util.Log;

public final class AssetHashKtDslCompanion {
    public static String getTag(String name) {
        // Below API 26 the tag is cut to 23 characters; for example a 15-character name plus the
        // 9-character prefix gives 24, trimmed to 23.
        if (Build.VERSION.SDK_INT < 26) {
            return truncate("TRuntime.", name);
        }
        return new StringBuilder("TRuntime.").append(name).toString();
    }

    // Joins prefix and name, keeping at most 23 characters.
    private static String truncate(String prefix, String name) {
        String tag = new StringBuilder().append(prefix).append(name).toString();
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void d(String name, String format, Object arg) {
        String tag = getTag(name);
        // Levels 3, 4 and 5 are Log.DEBUG, INFO and WARN; checking first skips String.format when
        // the level is off.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void i(String name, String format, Object arg) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format(format, arg));
        }
    }

    public static void w(String name, String format, Object arg) {
        String tag = getTag(name);
        if (Log.isLoggable(tag, 5)) {
            Log.w(tag, String.format(format, arg));
        }
    }
}
