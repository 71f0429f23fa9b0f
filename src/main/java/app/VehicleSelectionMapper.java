/*
 * Builds the vehicle-selection step data from the item list: every insurance in list order, plus
 * the insurance of the first selected item, or null when none is selected.
 */
package app;

import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState.Item;
import it.prima.feature.insurance.motor.model.Insurance;

import java.util.ArrayList;
import java.util.List;

public final class VehicleSelectionMapper {
    public static final CymeLioStepData.VehicleSelection toVehicleSelection(List<Item> list) {
        List<Insurance> insurances = new ArrayList<>(list.size());
        for (Item item : list) {
            insurances.add(item.getInsurance());
        }
        Item selected = null;
        // If several items are selected, only the first one counts.
        for (Item candidate : list) {
            if (candidate.getState() == Item.State.SELECTED) {
                selected = candidate;
                break;
            }
        }
        return new CymeLioStepData.VehicleSelection(insurances, selected != null ? selected.getInsurance() : null);
    }
}
