/*
 * Supplies a RoadAssistanceRequest built from a RoadAssistanceInput by the geotracking view-model
 * module.
 */
package app;

import it.prima.feature.roadassistance.RoadAssistanceRequest;
import it.prima.feature.roadassistance.geotracking.RoadAssistanceGeoTrackingViewModelModule;

public final class RoadAssistanceRequestFactory implements ValueFactory<RoadAssistanceRequest> {
    private ValueProvider<RoadAssistanceInput> inputProvider;

    @Override
    public final RoadAssistanceRequest get() {
        throw null;
    }

    /**
     * Delegates to provideRoadAssistanceRequest on the module's shared INSTANCE and turns a null
     * result into a NullPointerException.
     */
    public static RoadAssistanceRequest provideRequest(RoadAssistanceInput input) {
        RoadAssistanceRequest request = RoadAssistanceGeoTrackingViewModelModule.INSTANCE.provideRoadAssistanceRequest(input);
        if (request == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return request;
    }
}
