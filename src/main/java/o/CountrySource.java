package o;

import it.prima.feature.places.Country;

/**
 * Country search keyed by date. The result is delivered through the continuation.
 */
public interface CountrySource {
    Object searchCountries(j$.time.LocalDate localDate, registerSessionCallback<? super Result<? extends Throwable, ? extends java.util.List<Country>>> continuation);
}
