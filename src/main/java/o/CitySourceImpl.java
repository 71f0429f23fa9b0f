/*
 * Implements CitySource by forwarding each city search, by name and date, to a PlacesDataSource
 * and returning its result directly.
 */
package o;

import it.prima.feature.places.City;

public final class CitySourceImpl implements CitySource {
    private final PlacesDataSource delegate;

    @createLocalApprovalIntent
    public CitySourceImpl(PlacesDataSource delegate) {
        // The delegate goes through getGroupOfPlatformPermission.extraCallback before it is
        // stored.
        getGroupOfPlatformPermission.extraCallback(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final Object searchCities(String name, j$.time.LocalDate localDate, registerSessionCallback<? super Result<? extends Throwable, ? extends java.util.List<City>>> continuation) {
        // No mapping or error handling happens here, so the delegate's Result reaches the caller
        // as is.
        return delegate.searchCities(name, localDate, continuation);
    }
}
