/*
 * Creates Intents for MainActivity, by default from the injected application context. The
 * no-argument createIntent asks for the claims section and always adds flags that start a fresh
 * task. The six-argument overload attaches the dashboard extras and adds those same flags only
 * when clearTask is true. getHomeIntent delegates to the overload.
 */
package o;

import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.Serializable;

import javax.inject.Inject;

import it.prima.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import shared.DashboardEntry;
import shared.DashboardSection;

/**
 * Builds the intents that open the main screen: a plain start (what the splash uses once a
 * session is stored) and one that opens the claims tab.
 */
public final class MainIntentFactory implements common.ClaimsRouter {
    /**
     * Application context, used whenever a caller passes no context.
     */
    private final Context context;

    @Inject
    public MainIntentFactory(@ApplicationContext Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final Intent createIntent() {
        Intent putExtra = new Intent(this.context, MainActivity.class).putExtra("requested_screen", (Serializable) MainActivity.Section.CLAIMS);
        Intrinsics.checkNotNullExpressionValue(putExtra, "");
        // NEW_TASK together with CLEAR_TASK clears the activities already in the task, so going
        // back does not return to the earlier screen.
        Intrinsics.checkNotNullExpressionValue(putExtra.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK), "");
        return putExtra;
    }

    @Override
    public final Intent getHomeIntent(Context context) {
        // No forced refresh, a cleared task, and a null source, message and section.
        return createIntent(context, false, true, null, null, null);
    }

    public final Intent createIntent(Context context, boolean forceDashboardRefresh, boolean clearTask, DashboardEntry.Source source, String customErrorMessage, DashboardSection section) {
        // A null context falls back to the injected application context.
        if (context == null) {
            context = this.context;
        }
        // All four extras are always attached, even when their values are false or null.
        Intent intent = new Intent(context, MainActivity.class).putExtra("force_dashboard_refresh", forceDashboardRefresh).putExtra("source", (Serializable) source).putExtra("custom_error_message", customErrorMessage).putExtra("preselected_section", (Serializable) section);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }
}
