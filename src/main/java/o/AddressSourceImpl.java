/*
 * Implements AddressSource by forwarding each address search, with its query and location, to a
 * PlacesDataSource and returning whatever that returns.
 */
package o;

import it.prima.feature.places.Address;
import it.prima.feature.places.Location;

public final class AddressSourceImpl implements AddressSource {
    private final PlacesDataSource delegate;

    @createLocalApprovalIntent
    public AddressSourceImpl(PlacesDataSource delegate) {
        // The delegate goes through getGroupOfPlatformPermission.extraCallback before it is
        // stored.
        getGroupOfPlatformPermission.extraCallback(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final Object searchAddresses(String query, Location location, registerSessionCallback<? super Result<? extends AddressSource.ErrorType, ? extends java.util.List<Address>>> continuation) {
        // The continuation is passed on unchanged, so the delegate decides whether to suspend or
        // return a result at once.
        return delegate.searchAddresses(query, location, continuation);
    }
}
