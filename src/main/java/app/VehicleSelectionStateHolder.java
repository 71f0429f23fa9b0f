/*
 * Read and write access to the current vehicle-selection view state.
 */
package app;

import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState;

public interface VehicleSelectionStateHolder {
    ViewState getState();

    void setState(ViewState viewState);
}
