package o;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import it.prima.MainActivity;

public final class MainIntentFactory implements IntentFactory {
    private final Context context;

    @Keep

    public MainIntentFactory(Context context) {
        Preconditions.checkNotNull(context, "");
        this.context = context;
    }

    @Override
    public final Intent createIntent() {
        // Asks MainActivity for the CLAIMS screen through the "requested_screen" extra, stored as
        // a Serializable.
        Intent putExtra = new Intent(this.context, MainActivity.class).putExtra("requested_screen", (Serializable) MainActivity.Screen.CLAIMS);
        Preconditions.checkNotNullParam(putExtra, "");
        Preconditions.checkNotNull(putExtra, "");
        // addFlags changes this same intent, so the returned putExtra carries the flags.
        Preconditions.checkNotNullParam(putExtra.addFlags(268468224), "");
        return putExtra;
    }

}
