package o;

import android.os.Build;

/**
 * Flag to OR into PendingIntent flags; zero leaves them unchanged.
 */
public final class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE on API 31+, no flag otherwise.
    public static final int FLAG_MUTABLE = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
