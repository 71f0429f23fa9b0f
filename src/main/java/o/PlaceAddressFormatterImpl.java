/*
 * Joins a Place's address, street number, zip code, city and optional province into one display
 * string. If any required part or its value is null, the whole result is null rather than a
 * partial string.
 */
package o;

import javax.inject.Inject;

import it.prima.feature.quotation.motor.person.Place;
import it.prima.secret.SecretString;

public final class PlaceAddressFormatterImpl implements PlaceAddressFormatter {
    @Inject
    public PlaceAddressFormatterImpl() {
    }

    @Override
    public final String formatAddress(Place place) {
        // A null place throws NullPointerException here, since only the place's fields are
        // null-checked.
        SecretString address = place.getAddress();
        if (address == null) {
            return null;
        }
        String addressValue = address.value;
        if (addressValue == null) {
            return null;
        }
        SecretString addressNumber = place.getAddressNumber();
        if (addressNumber == null) {
            return null;
        }
        String addressNumberValue = addressNumber.value;
        if (addressNumberValue == null) {
            return null;
        }
        SecretString zipCode = place.getZipCode();
        if (zipCode == null) {
            return null;
        }
        String zipCodeValue = zipCode.value;
        if (zipCodeValue == null) {
            return null;
        }
        SecretString city = place.getCity();
        if (city == null) {
            return null;
        }
        String cityValue = city.value;
        if (cityValue == null) {
            return null;
        }
        SecretString provinceShort = place.getProvinceShort();
        // The province is the only optional part. A null holder or a null value just leaves out
        // the suffix.
        String provinceValue = provinceShort == null ? null : provinceShort.value;
        StringBuilder builder = new StringBuilder();
        // For address A, number 5, zip Z, city C and province P, this builds "A 5, Z C" and then
        // appends " (P)", giving "A 5, Z C (P)". Empty strings pass the null checks and still get
        // their separators.
        builder.append(addressValue + " " + addressNumberValue + ", " + zipCodeValue + " " + cityValue);
        if (provinceValue != null) {
            StringBuilder provinceBuilder = new StringBuilder(" (");
            provinceBuilder.append(provinceValue);
            provinceBuilder.append(')');
            builder.append(provinceBuilder.toString());
        }
        return builder.toString();
    }
}
