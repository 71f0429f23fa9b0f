/*
 * Click listener bound to one vehicle item that forwards each click, with its owner and item, to
 * CymeLioVehicleSelectionFragment.onVehicleClicked.
 */
package app;

import android.view.View;

import it.prima.feature.claims.form.ui.steps.vehicleselection.CymeLioVehicleSelectionFragment;
import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState.Item;

public final class VehicleItemClickListener implements View.OnClickListener {
    private VehicleSelectionHandler owner;
    private Item item;

    /**
     * Owner and item are fixed at construction, so each item needs its own listener.
     */
    public VehicleItemClickListener(VehicleSelectionHandler owner, Item item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CymeLioVehicleSelectionFragment.onVehicleClicked(this.owner, this.item);
    }
}
