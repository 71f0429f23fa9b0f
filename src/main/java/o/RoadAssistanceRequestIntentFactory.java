/*
 * Implements the road-assistance router by building the Intent that opens
 * RoadAssistanceRequestActivity for a given Insurance. The application Context is injected once
 * through the constructor and reused for every intent it builds.
 */
package o;

import android.content.Context;
import android.content.Intent;
import common.RoadAssistanceRequestRouter;
import dagger.hilt.android.qualifiers.ApplicationContext;
import it.prima.feature.insurance.motor.model.Insurance;
import it.prima.feature.roadassistance.RoadAssistanceRequestActivity;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

public final class RoadAssistanceRequestIntentFactory implements RoadAssistanceRequestRouter {
    private final Context context;

    @Inject
    public RoadAssistanceRequestIntentFactory(@ApplicationContext Context context) {
        // Kotlin's parameter check throws at once on a null context, so the field is never null.
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Insurance insurance) {
        // A null insurance fails here, before any Intent is built.
        Intrinsics.checkNotNullParameter(insurance, "");
        RoadAssistanceRequestActivity.Companion companion = RoadAssistanceRequestActivity.Companion;
        return RoadAssistanceRequestActivity.Companion.createIntent(this.context, insurance);
    }
}
