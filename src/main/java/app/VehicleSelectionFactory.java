/*
 * Supplies the vehicle-selection step data read from a saved-state handle through the view-model
 * module.
 */
package app;

import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.vehicleselection.CymeLioVehicleSelectionViewModelModule;

public final class VehicleSelectionFactory implements ValueFactory<CymeLioStepData.VehicleSelection> {
    private ValueProvider<StateHandle> callback;

    public static CymeLioStepData.VehicleSelection resolve(StateHandle savedStateHandle) {
        CymeLioStepData.VehicleSelection selection = CymeLioVehicleSelectionViewModelModule.INSTANCE.provideVehicleSelection(savedStateHandle);
        // A null from the module becomes a NullPointerException with a message, so resolve never
        // returns null.
        if (selection == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return selection;
    }

    @Override
    public final Object get() {
        throw null;
    }
}
