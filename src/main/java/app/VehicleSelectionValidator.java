/*
 * Contract for checking a vehicle item list, giving step data on success or the list to show on
 * failure.
 */
package app;

import common.Outcome;
import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState.Item;

import java.util.List;

public interface VehicleSelectionValidator {
    Outcome<List<Item>, CymeLioStepData.VehicleSelection> checkSelection(List<Item> list);
}
