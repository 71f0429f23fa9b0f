/*
 * Declares the contract for formatting a Place as a one-line address.
 */
package o;

import it.prima.feature.quotation.motor.person.Place;

public interface PlaceAddressFormatter {
    String formatAddress(Place place);
}
