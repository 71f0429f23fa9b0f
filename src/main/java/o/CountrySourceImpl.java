/*
 * Implements CountrySource by passing each date-based country search straight to a
 * PlacesDataSource and returning its result.
 */
package o;

import it.prima.feature.places.Country;

public final class CountrySourceImpl implements CountrySource {
    private final PlacesDataSource delegate;

    @createLocalApprovalIntent
    public CountrySourceImpl(PlacesDataSource delegate) {
        // The delegate goes through getGroupOfPlatformPermission.extraCallback before it is
        // stored.
        getGroupOfPlatformPermission.extraCallback(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final Object searchCountries(j$.time.LocalDate localDate, registerSessionCallback<? super Result<? extends Throwable, ? extends java.util.List<Country>>> continuation) {
        // The continuation is forwarded as given, so suspension and completion are left to the
        // delegate.
        return delegate.searchCountries(localDate, continuation);
    }
}
