/*
 * Contract for producing the item list that results from tapping one vehicle item.
 */
package app;

import java.util.List;

import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState.Item;

public interface VehicleSelectionUpdater {
    List<Item> updateSelection(List<Item> list, Item item);
}
