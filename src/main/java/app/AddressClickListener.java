/*
 * Forwards each click on a view to AddressNavigator.Companion.openAddress, passing the host and
 * address captured at construction; the clicked view itself is ignored.
 */
package app;

import android.view.View;

import it.prima.feature.places.Address;

public final class AddressClickListener implements View.OnClickListener {
    private Address address;
    private AddressSelectionHost errorCode;

    public AddressClickListener(AddressSelectionHost errorCode, Address address) {
        this.errorCode = errorCode;
        this.address = address;
    }

    @Override
    public final void onClick(View view) {
        AddressNavigator.Companion.openAddress(this.errorCode, this.address);
    }
}
