/*
 * Lets an activity's content draw behind the system bars. On API 30 and later it turns off window
 * decor fitting; on older levels it sets layout flags on the content view.
 */
package app;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public final class EdgeToEdgeHelper {
    @LegacyApi
    public static final void enableEdgeToEdge(Activity activity) {
        Utility.checkNotNullParameter(activity, "");
        if (Build.VERSION.SDK_INT >= 30) {
            activity.getWindow().setDecorFitsSystemWindows(false);
            // Returning here keeps the older flag path from also running on newer devices.
            return;
        }
        Utility.checkNotNullParameter(activity, "");
        View view = activity.findViewById(android.R.id.content);
        Utility.checkNotNullExpressionValue(view, "");
        // SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        view.setSystemUiVisibility(768);
    }
}
