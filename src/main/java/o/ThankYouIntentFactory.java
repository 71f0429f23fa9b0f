/*
 * Navigator that builds the intent for the documents-required thank-you screen: it checks that
 * context, save and options are non-null, then delegates to that activity's companion newIntent.
 */
package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.quotation.motor.save.model.Save;
import it.prima.feature.quotation.motor.thankyou.DocumentsRequiredThankYouActivity;

public final class ThankYouIntentFactory implements ThankYouNavigator {
    /**
     * Injectable no-argument constructor; the factory keeps no state.
     */
    @Injectable
    public ThankYouIntentFactory() {
    }

    @Override
    public final Intent createIntent(Context context, Save save, ThankYouNavigator.Options options) {
        Checks.checkNotNullParameter(context, "");
        Checks.checkNotNullParameter(save, "");
        Checks.checkNotNullParameter(options, "");
        DocumentsRequiredThankYouActivity.Companion companion = DocumentsRequiredThankYouActivity.Companion;
        return companion.newIntent(context, save, options);
    }
}
