/*
 * Provides road-assistance form data for an ApiUsageEventa by delegating to the form view-model
 * module's singleton.
 */
package o;

public final class getInterpolator implements getDashboardRouter<it.prima.feature.roadassistance.form.RoadAssistanceFormData> {
    private notifyPermissionResponse<ApiUsageEventa> eventaProvider;

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }

    /**
     * A null from the module is turned into a NullPointerException here, so callers never receive
     * null.
     */
    public static it.prima.feature.roadassistance.form.RoadAssistanceFormData onActivityResized(ApiUsageEventa apiUsageEventa) {
        it.prima.feature.roadassistance.form.RoadAssistanceFormData data = it.prima.feature.roadassistance.form.RoadAssistanceFormViewModelModule.INSTANCE.extraCallbackWithResult(apiUsageEventa);
        if (data != null) {
            return data;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
