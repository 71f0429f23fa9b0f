package app

import android.content.Context
import android.os.Build

/**
 * Callers cannot tell the 0 fallback from a real zero reading.
 */
public object SdkGatedValue {
    // Only read from API 31 on; older versions get 0.
    public fun read(context: Context): Int {
        return if (Build.VERSION.SDK_INT >= 31) Api31Impl.read(context) else 0
    }
}
