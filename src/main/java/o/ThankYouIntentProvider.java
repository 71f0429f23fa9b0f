/*
 * Provides an Intent for the account deletion thank-you screen, built by that activity's companion
 * from a Context injected at construction.
 */
package o;

import android.content.Context;
import android.content.Intent;
import it.prima.feature.accountdeletion.thankyou.AccountDeletionThankYouActivity;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class ThankYouIntentProvider implements DestinationRecoverPassword {
    private final Context context;

    @Inject
    public ThankYouIntentProvider(Context context2) {
        // Fails at construction on a null Context, so createIntent never receives one.
        Intrinsics.checkNotNullParameter(context2, "");
        this.context = context2;
    }

    @Override
    public final Intent createIntent() {
        return AccountDeletionThankYouActivity.Companion.createIntent(this.context);
    }
}
