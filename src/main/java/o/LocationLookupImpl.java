/*
 * Implements LocationLookup by forwarding reverse lookups of a Location to a PlacesDataSource. The
 * continuation receives either an error type or an Address.
 */
package o;

import it.prima.feature.places.Address;
import it.prima.feature.places.Location;

public final class LocationLookupImpl implements LocationLookup {
    private final PlacesDataSource delegate;

    @createLocalApprovalIntent
    public LocationLookupImpl(PlacesDataSource delegate) {
        // The delegate goes through getGroupOfPlatformPermission.extraCallback before it is
        // stored.
        getGroupOfPlatformPermission.extraCallback(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final Object lookupAddress(Location location, registerSessionCallback<? super Result<? extends LocationLookup.ErrorType, Address>> continuation) {
        // Returns the delegate's result as is, so any suspension marker or value passes through.
        return delegate.lookupAddress(location, continuation);
    }
}
