package o;

public class VehicleSelectionHolder extends BaseHolder {
    /**
     * Set once at construction. No accessor in this class reads it.
     */
    private final CymeLioStepDataVehicleSelection selection;

    public VehicleSelectionHolder(CymeLioStepDataVehicleSelection cymeLioStepDataVehicleSelection) {
        this.selection = cymeLioStepDataVehicleSelection;
    }
}
