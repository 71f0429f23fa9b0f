/*
 * Callback invoked with the vehicle selection screen it acts on.
 */
package o;

public interface VehicleSelectionListener {
    void onVehicleSelected(it.prima.feature.claims.flow.ui.vehicles.VehiclesSelectionActivity selectionActivity);
}
