/*
 * Declares one asynchronous lookup that takes a date and completes a Continuation with either a
 * Throwable or a list of Country values.
 */
package o;

import common.Result;
import kotlin.coroutines.Continuation;
import it.prima.feature.places.Country;

public interface CountrySource {
    Object searchCountries(java.time.LocalDate localDate, Continuation<? super Result<? extends Throwable, ? extends java.util.List<Country>>> continuation);
}
