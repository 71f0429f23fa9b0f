/*
 * Holds PendingIntent.FLAG_MUTABLE on API 31 and above, and 0 below, so OR-ing it in has no effect
 * on older versions.
 */
package o;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    public static final int FLAG_MUTABLE = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
}
