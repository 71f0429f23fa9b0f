/*
 * Supplies a list of Intents by delegating to SplashViewModelModule with an ApiUsageEventa. Like a
 * provides-style factory, it refuses to return null.
 */
package o;

import android.content.Intent;
import java.util.List;

public final class SplashIntentProvider implements getDashboardRouter<List<Intent>> {
    private notifyPermissionResponse<ApiUsageEventa> eventProvider;

    public static List<Intent> provideIntents(ApiUsageEventa event) {
        List<Intent> list = it.prima.feature.splash.SplashViewModelModule.INSTANCE.extraCallback(event);
        // A null list becomes an immediate NullPointerException instead of being returned to the
        // caller.
        if (list == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return list;
    }

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
}
