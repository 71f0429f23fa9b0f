/*
 * Builds an intent that opens the main activity on its settings section. Both interface methods
 * return this same intent.
 */
package o;

import android.content.Context;
import android.content.Intent;

import common.SettingsRouter;
import it.prima.MainActivity;

import java.io.Serializable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsIntentFactory implements IntentFactory, SettingsRouter {
    @Inject
    public SettingsIntentFactory() {
    }

    @Override
    public final Intent createIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_CLEAR_TASK starts the activity in a
        // fresh task and discards the existing back stack. Callers can therefore pass a context
        // that is not an activity.
        Intent addFlags = new Intent(context, MainActivity.class).putExtra("requested_screen", (Serializable) MainActivity.Section.SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intrinsics.checkNotNullExpressionValue(addFlags, "");
        return addFlags;
    }

    @Override
    public final Intent createSettingsIntent(Context context) {
        return createIntent(context);
    }
}
