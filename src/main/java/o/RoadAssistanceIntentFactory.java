package o;

import android.content.Context;
import android.content.Intent;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.roadassistance.RoadAssistanceRequestActivity;

public final class RoadAssistanceIntentFactory implements InsuranceIntentFactory {
    private final Context context;

    @Injectable
    public RoadAssistanceIntentFactory(Context context) {
        // The context is kept for the factory's lifetime and reused for every intent it builds.
        NullChecks.checkParameter(context, "");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Insurance insurance) {
        // A null insurance fails here, before the activity's companion builds the intent.
        NullChecks.checkParameter(insurance, "");
        RoadAssistanceRequestActivity.Companion companion = RoadAssistanceRequestActivity.Companion;
        return RoadAssistanceRequestActivity.Companion.createIntent(this.context, insurance);
    }
}
