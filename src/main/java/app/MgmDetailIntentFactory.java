package app;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.insurance.mgm.MgmDetailActivity;

public final class MgmDetailIntentFactory implements MgmDetailIntents {
    private final Context context;

    @InjectConstructor
    public MgmDetailIntentFactory(Context context) {
        super();
        // The context must be non-null; every intent is built from it.
        Checks.checkNotNull(context, "");

        this.context = context;
    }

    @Override
    public final Intent createIntent(MgmDetailIntents.Origin state, String id) {
        // The origin must be non-null; id is passed on as given and may be null.
        Checks.checkNotNull(state, "");
        MgmDetailActivity.IntentBuilder companion = MgmDetailActivity.Companion;
        return MgmDetailActivity.IntentBuilder.createIntent(this.context, state, id);
    }
}
