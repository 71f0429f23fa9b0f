/*
 * Applies a tap to the vehicle list: tapping a vehicle that is not selected makes it the selected
 * item and every other item unselected.
 */
package app;

import java.util.ArrayList;
import java.util.List;

import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState.Item;

public final class DefaultVehicleSelectionUpdater implements VehicleSelectionUpdater {
    @javax.inject.Inject
    public DefaultVehicleSelectionUpdater() {
    }

    @Override
    public final List<Item> updateSelection(List<Item> items, Item item) {
        // Tapping the vehicle that is already selected returns the same list instance unchanged,
        // with no copy made.
        if (item.getState() != Item.State.SELECTED) {
            // The tapped vehicle becomes selected, every other one unselected
            List<Item> updated = new ArrayList<>(items.size());
            for (Item current : items) {
                updated.add(current.copy(current.getInsurance(),
                        java.util.Objects.equals(current, item) ? Item.State.SELECTED : Item.State.UNSELECTED));
            }
            items = updated;
        }
        return items;
    }
}
