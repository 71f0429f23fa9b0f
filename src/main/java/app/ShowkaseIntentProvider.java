/*
 * Creates the intent that opens ComponentBrowserActivity, using the context given at construction,
 * and tags it with the fixed root-module extra.
 */
package app;

import android.content.Context;
import android.content.Intent;

public final class ShowkaseIntentProvider implements IntentProvider {
    private final Context context;

    public ShowkaseIntentProvider(Context ctx) {
        super();

        Checks.checkNotNull(ctx, "");

        context = ctx;
    }

    /**
     * Returns an {@link Intent} that opens the component browser rooted at the preview module.
     */
    @Override
    public final Intent createIntent() {
        ShowkaseEntry entry = ShowkaseEntry.INSTANCE;
        Context context = this.context;
        Checks.checkNotNull(entry, "");
        Checks.checkNotNull(context, "");
        Intent intent = new Intent(context, ComponentBrowserActivity.class);
        // Both the extra key and the module class name are constant strings, so every intent from
        // this provider carries the same root module.
        intent.putExtra("SHOWKASE_ROOT_MODULE", "it.prima.ui.preview.ShowkaseModule");
        return intent;
    }
}
