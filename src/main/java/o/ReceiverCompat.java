/*
 * Registers a broadcast receiver and passes the exported flag only when the platform supports
 * receiver export flags.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class ReceiverCompat extends ThreadExecutor {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (PlatformVersion.supportsReceiverExportFlags()) {
            // 2 is Context.RECEIVER_EXPORTED
            return context.registerReceiver(receiver, filter, true != PlatformVersion.supportsReceiverExportFlags() ? 0 : 2);
        }
        return context.registerReceiver(receiver, filter);
    }
}
