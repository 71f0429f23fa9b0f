package o;

import android.content.Context;
import android.content.Intent;

import it.prima.feature.archived.ArchivedInsurancesActivity;

public final class RecoverEmailViewModelModule implements DestinationBoughtInAgencyTy {
    @createLocalApprovalIntent
    public RecoverEmailViewModelModule() {
    }

    @Override // o.DestinationBoughtInAgencyTy
    public final Intent createIntent(Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        // Explicit intent for ArchivedInsurancesActivity with no extras or flags.
        return new Intent(context, ArchivedInsurancesActivity.class);
    }
}
