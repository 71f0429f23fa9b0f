package o;

import android.content.Context;
import android.content.Intent;
import it.prima.feature.familyquotelanding.FamilyQuoteLandingActivity;

public final class getCurrentDate implements setLabel {
    private final Context context;

    @createLocalApprovalIntent
    public getCurrentDate(Context context) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        this.context = context;
    }

    @Override
    public final Intent getIntent() {
        FamilyQuoteLandingActivity.extraCallbackWithResult companion = FamilyQuoteLandingActivity.Companion;
        // Every call builds a new intent for the family quote landing screen from the context
        // given at construction.
        return FamilyQuoteLandingActivity.extraCallbackWithResult.createIntent(this.context);
    }
}
