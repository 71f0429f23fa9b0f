/*
 * Declares the call by which the component injects dependencies into the vehicle selection
 * fragment.
 */
package app;

import it.prima.feature.claims.form.ui.steps.vehicleselection.CymeLioVehicleSelectionFragment;

public interface VehicleSelectionFragmentInjector {
    void injectFragment(CymeLioVehicleSelectionFragment cymeLioVehicleSelectionFragment);
}
