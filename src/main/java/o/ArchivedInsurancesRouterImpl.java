/*
 * Builds the Intent that opens ArchivedInsurancesActivity, exposed through two router interfaces
 * so either type can be injected; the constructor takes no dependencies.
 */
package o;

import android.content.Context;
import android.content.Intent;

import common.ArchivedInsurancesRouter;
import it.prima.feature.archived.ArchivedInsurancesActivity;
import javax.inject.Inject;

public final class ArchivedInsurancesRouterImpl implements DestinationBoughtInAgencyTy, ArchivedInsurancesRouter {
    @Inject
    public ArchivedInsurancesRouterImpl() {
    }

    @Override // o.DestinationBoughtInAgencyTy, common.ArchivedInsurancesRouter
    public final Intent createIntent(Context context) {
        // A null context throws here before any Intent is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "");
        return new Intent(context, ArchivedInsurancesActivity.class);
    }
}
