/*
 * Creates claim-form intents by passing the injected context and the caller's arguments to the
 * activity companion's factory method. The context is checked once, at construction, rather than
 * on every call.
 */
package app;

import android.content.Context;
import android.content.Intent;

public final class CymeLioIntentCreator implements IntentFactory {
    private final Context context;

    @InjectConstructor
    public CymeLioIntentCreator(Context context) {
        ParameterChecks.checkNotNull(context, "");
        this.context = context;
    }

    @Override
    public final Intent createIntent(IntentFactory.Arguments arguments) {
        return it.prima.feature.claims.form.CymeLioActivity.Companion.createIntent(context, arguments);
    }
}
