/*
 * Checks that a vehicle in the list is selected: success carries the step data built from the
 * whole list, failure carries a copy of the list with every item in the error state.
 */
package app;

import common.Outcome;
import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState.Item;

import java.util.ArrayList;
import java.util.List;

public final class DefaultVehicleSelectionValidator implements VehicleSelectionValidator {
    @javax.inject.Inject
    public DefaultVehicleSelectionValidator() {
    }

    @Override
    public final Outcome<List<Item>, CymeLioStepData.VehicleSelection> checkSelection(List<Item> items) {
        Item selected = null;
        // This loop only tests whether some item is selected; the mapper looks for the selected
        // item again itself.
        for (Item candidate : items) {
            if (candidate.getState() == Item.State.SELECTED) {
                selected = candidate;
                break;
            }
        }
        Outcome outcome;
        // An empty list also lands here and yields a failure holding an empty list.
        if (selected == null) {
            // Nothing selected: flag every vehicle as erroneous
            List<Item> erroneous = new ArrayList<>(items.size());
            for (Item item : items) {
                erroneous.add(item.copy(item.getInsurance(), Item.State.ERROR));
            }
            outcome = new Outcome.Failure<>(erroneous);
        } else {
            outcome = new Outcome.Success<>(VehicleSelectionMapper.toVehicleSelection(items));
        }
        return outcome;
    }
}
