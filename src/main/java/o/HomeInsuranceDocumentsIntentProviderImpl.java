/*
 * Builds the intent that opens the documents screen for a given home insurance. It uses the
 * injected context and delegates to the activity's companion. A null context or insurance is
 * rejected before any intent is made.
 */
package o;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.documents.home.insurance.HomeInsuranceDocumentsActivity;
import it.prima.feature.insurance.home.HomeInsurance;

public final class HomeInsuranceDocumentsIntentProviderImpl implements HomeInsuranceDocumentsIntentProvider {
    private final Context context;

    @Inject
    public HomeInsuranceDocumentsIntentProviderImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    public final Intent buildIntent(HomeInsurance homeInsurance) {
        Intrinsics.checkNotNullParameter(homeInsurance, "");
        HomeInsuranceDocumentsActivity.Companion companion = HomeInsuranceDocumentsActivity.Companion;
        return HomeInsuranceDocumentsActivity.Companion.createIntent(this.context, homeInsurance);
    }
}
