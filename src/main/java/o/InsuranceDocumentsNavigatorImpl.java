/*
 * Builds the intent for the insurance documents activity from the injected context and a
 * caller-supplied string.
 */
package o;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.documents.motor.insurance.InsuranceDocumentsActivity;

public final class InsuranceDocumentsNavigatorImpl implements InsuranceDocumentsNavigator
{
    /**
     * Injected once and used as the context for each intent built.
     */
    private final Context context;
    
    @Inject
    public InsuranceDocumentsNavigatorImpl(final Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }
    
    @Override
    public final Intent createIntent(final String s) {
        // The string must be non-null; it goes unchanged to the activity companion's factory.
        Intrinsics.checkNotNullParameter(s, "");
        final InsuranceDocumentsActivity.Companion companion = InsuranceDocumentsActivity.Companion;
        return companion.createIntent(this.context, s);
    }
}
