/*
 * Supplies a CymeLioStepData.OtherInvolvedVehiclesInfo built from an ApiUsageEventa by the
 * other-involved-vehicles view-model module.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

public final class LicenseNo implements getDashboardRouter<CymeLioStepData.OtherInvolvedVehiclesInfo> {
    private notifyPermissionResponse<ApiUsageEventa> eventProvider;

    @Override // o.getDashboardRouter
    public final Object extraCallbackWithResult() {
        throw null;
    }

    /**
     * A null result from the module becomes a NullPointerException, so callers never receive null.
     */
    public static CymeLioStepData.OtherInvolvedVehiclesInfo provideOtherInvolvedVehiclesInfo(ApiUsageEventa event) {
        CymeLioStepData.OtherInvolvedVehiclesInfo info = it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesViewModelModule.INSTANCE.provideOtherInvolvedVehiclesInfo(event);
        if (info == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return info;
    }
}
