package o;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import it.prima.MainActivity;

public final class MainIntentFactory implements IntentFactory {
    private final Context context;

    @Internal
    public MainIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Context context, boolean forceDashboardRefresh, boolean clearTask, IntentFactory.Source source, String customErrorMessage, Section section) {
        // A null context argument falls back to the one given at construction.
        if (context == null) {
            context = this.context;
        }
        Intent intent = new Intent(context, MainActivity.class).putExtra("force_dashboard_refresh", forceDashboardRefresh).putExtra("source", (Serializable) source).putExtra("custom_error_message", customErrorMessage).putExtra("preselected_section", (Serializable) section);
        // Clearing the task makes MainActivity the root of a fresh task, dropping the activities
        // already in it.
        if (clearTask) {
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224);
        }
        return intent;
    }
}
