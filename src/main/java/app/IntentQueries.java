/*
 * Lists the activities that can handle an intent with MATCH_DEFAULT_ONLY. The flags API is chosen
 * by platform level: ResolveInfoFlags on API 33 and later, the int-flag overload before that.
 */
package app;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class IntentQueries {
    public static final java.util.List<ResolveInfo> queryActivities(Intent intent, PackageManager manager) {
        Intrinsics.checkNotNullParameter(intent, "");
        Intrinsics.checkNotNullParameter(manager, "");
        java.util.List<ResolveInfo> list;
        // The check is made at runtime, so one build serves devices on both sides of API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            list = manager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY));
            Intrinsics.checkNotNull(list);
        } else {
            list = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            Intrinsics.checkNotNull(list);
        }
        return list;
    }
}
