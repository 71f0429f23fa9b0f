/*
 * BaseHolder subclass that stores one CymeLioStepData.VehicleSelection and exposes no way to read
 * it.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

public class VehicleSelectionHolder extends BaseHolder {
    private final CymeLioStepData.VehicleSelection selection;

    public VehicleSelectionHolder(CymeLioStepData.VehicleSelection cymeLioStepDataVehicleSelection) {
        this.selection = cymeLioStepDataVehicleSelection;
    }
}
