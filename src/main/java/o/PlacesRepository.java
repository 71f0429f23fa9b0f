package o;

import it.prima.feature.places.Address;
import it.prima.feature.places.City;
import it.prima.feature.places.Country;
import it.prima.feature.places.Location;
import java.util.List;

/**
 * Suspend-style lookups whose Continuation receives a Result pairing a failure type with the found
 * value: one Address, or a list of Address, City or Country. The city and country searches also
 * take a j$.time.LocalDate.
 */
public interface PlacesRepository {
    Object reverseGeocode(Location location, Continuation<? super Result<? extends ReverseGeocoding.Failure, Address>> continuation);

    Object searchAddresses(String str, Location location, Continuation<? super Result<? extends AddressSearch.Failure, ? extends List<Address>>> continuation);

    Object searchCities(String str, j$.time.LocalDate localDate, Continuation<? super Result<? extends Throwable, ? extends List<City>>> continuation);

    Object searchCountries(j$.time.LocalDate localDate, Continuation<? super Result<? extends Throwable, ? extends List<Country>>> continuation);
}
