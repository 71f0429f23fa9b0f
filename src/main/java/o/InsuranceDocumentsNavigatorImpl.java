package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.documents.motor.insurance.InsuranceDocumentsActivity;

/**
 * Builds the intent for the insurance documents screen using the injected context.
 */
public final class InsuranceDocumentsNavigatorImpl implements InsuranceDocumentsNavigator
{
    private final Context context;
    
    @Injectable
    public InsuranceDocumentsNavigatorImpl(final Context context) {
        NullChecks.checkParameter(context, "");
        this.context = context;
    }
    
    @Override
    public final Intent createIntent(final String s) {
        // The argument must be non-null. It is passed unchanged to the activity's intent factory.
        NullChecks.checkParameter(s, "");
        final InsuranceDocumentsActivity.Companion companion = InsuranceDocumentsActivity.Companion;
        return companion.createIntent(this.context, s);
    }
}
