package o;

import android.content.Context;
import android.content.Intent;

import it.prima.MainActivity;

import java.io.Serializable;

/**
 * Builds the intent that opens the main activity directly on the settings screen.
 */
public final class SettingsIntentFactory implements IntentFactory {
    @InjectConstructor
    public SettingsIntentFactory() {
    }

    @Override
    public final Intent createIntent(Context context) {
        Preconditions.checkNotNull(context, "");
        // The screen is passed as a Serializable extra under "requested_screen". MainActivity must
        // read it with the same key.
        Intent addFlags = new Intent(context, MainActivity.class).putExtra("requested_screen", (Serializable) MainActivity.Section.SETTINGS).addFlags(268468224);
        Preconditions.checkExpressionNotNull(addFlags, "");
        return addFlags;
    }
}
