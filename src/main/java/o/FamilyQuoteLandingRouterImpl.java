/*
 * Builds the launch Intent for the landing screen from the application Context injected at
 * construction; landingIntent passes that Context to the activity's companion factory on every
 * call.
 */
package o;

import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.qualifiers.ApplicationContext;
import it.prima.feature.familyquotelanding.FamilyQuoteLandingActivity;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyQuoteLandingRouterImpl implements common.FamilyQuoteLandingRouter {
    private final Context context;

    @Inject
    public FamilyQuoteLandingRouterImpl(@ApplicationContext Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final Intent landingIntent() {
        return FamilyQuoteLandingActivity.Companion.createIntent(this.context);
    }
}
