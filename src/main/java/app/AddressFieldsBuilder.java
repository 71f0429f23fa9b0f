/*
 * Builds the four residential-address fields of a substitution form: two search fields for city
 * and postal code, then two free-text fields for street and street number. buildChannels reads the
 * four labels from string resources and packs them into AddressLabels. It passes them to
 * buildItems and wraps the resulting list, together with the given field values, in a FieldGroup.
 * buildItems fixes the field order and links the postal code search to the city key, so the two
 * search fields form a chain with the city first.
 */
package app;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public class AddressFieldsBuilder {
    /**
     * Kept so that every build can resolve labels and hints from string resources.
     */
    public final Context context;
    public final FormListener listener;

    /**
     * Value holder for the four field labels, in the order city, postal code, street, street
     * number; its text form, hash and equality all use that order.
     */
    public static final class AddressLabels {
        final String city;
        final String postalCode;
        final String street;
        final String streetNumber;

        public AddressLabels(String city, String postalCode, String street, String streetNumber) {
            Checks.requireParam(city, "");
            Checks.requireParam(postalCode, "");
            Checks.requireParam(street, "");
            Checks.requireParam(streetNumber, "");
            this.city = city;
            this.postalCode = postalCode;
            this.street = street;
            this.streetNumber = streetNumber;
        }

        @Override
        public final String toString() {
            return "AddressLabels(city=" + this.city + ", postalCode=" + this.postalCode + ", street=" + this.street + ", streetNumber=" + this.streetNumber + ")";
        }

        /**
         * Folds the four string hashes with multiplier 31 in field order. For example, hashes 1,
         * 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810. A null label would throw here, since each
         * field is dereferenced directly.
         */
        @Override
        public final int hashCode() {
            return (((((this.city.hashCode() * 31) + this.postalCode.hashCode()) * 31) + this.street.hashCode()) * 31) + this.streetNumber.hashCode();
        }

        /**
         * Returns true at once for the same instance and false for any other type. Otherwise it
         * compares the labels in field order and returns false at the first mismatch.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddressLabels)) {
                return false;
            }
            AddressLabels address = (AddressLabels) other;
            if (!Checks.equal((Object) this.city, (Object) address.city)) {
                return false;
            }
            if (!Checks.equal((Object) this.postalCode, (Object) address.postalCode)) {
                return false;
            }
            if (!Checks.equal((Object) this.street, (Object) address.street)) {
                return false;
            }
            if (!Checks.equal((Object) this.streetNumber, (Object) address.streetNumber)) {
                return false;
            }
            return true;
        }
    }

    @Injected
    public AddressFieldsBuilder(Context context, FormListener listener) {
        Checks.requireParam(context, "");
        Checks.requireParam(listener, "");
        this.context = context;
        this.listener = listener;
    }

    /**
     * Looks up the labels in the order city, postal code, street, street number, and each lookup
     * goes through requireValue. The fields argument is not read here; it is handed unchanged to
     * the FieldGroup.
     */
    public final FieldGroup buildChannels(FieldValues fields) {
        Context context = this.context;

        String city = context.getString(it.prima.R.string.substitution_form_field_label_new_residential_city);
        Checks.requireValue(city, "");
        String postalCode = context.getString(it.prima.R.string.substitution_form_field_label_postal_code);
        Checks.requireValue(postalCode, "");
        String street = context.getString(it.prima.R.string.substitution_form_field_label_residential_address_street);
        Checks.requireValue(street, "");
        String streetNumber = context.getString(it.prima.R.string.substitution_form_field_label_residential_address_number);
        Checks.requireValue(streetNumber, "");
        java.util.List<FormField> items = buildItems(new AddressLabels(city, postalCode, street, streetNumber));

        return new FieldGroup(items, fields);
    }

    /**
     * Fills a fixed four-slot array: 0 is the city search, 1 the postal code search, 2 the street
     * text and 3 the street number text. The list from Arrays.asList is backed by that array and
     * has a fixed size, so add or remove on it throw UnsupportedOperationException.
     */
    public final java.util.List<FormField> buildItems(AddressLabels labels) {
        Checks.requireParam(labels, "");
        FormField[] fieldArr = new FormField[4];

        FieldKeys.SearchKey cityKey = FieldIds.SearchField.RESIDENTIAL_ADDRESS_CITY.key;
        String cityLabel = labels.city;
        // Both search fields read the same search-view hint resource; only their labels differ.
        String cityHint = this.context.getString(it.prima.R.string.substitution_form_search_view_hint);
        Checks.requireValue(cityHint, "");
        // The city search gets an empty dependency set from EmptyKeySet, so it depends on no other
        // field.
        fieldArr[0] = new SearchFormField(cityKey, cityLabel, cityHint, (Set) EmptyKeySet.INSTANCE);

        FieldKeys.SearchKey postalCodeKey = FieldIds.SearchField.RESIDENTIAL_ADDRESS_POSTAL_CODE.key;
        String postalCodeLabel = labels.postalCode;
        String postalCodeHint = this.context.getString(it.prima.R.string.substitution_form_search_view_hint);
        Checks.requireValue(postalCodeHint, "");
        // The postal code search depends on the selected city.
        Set dependsOnCity = Collections.singleton(FieldIds.SearchField.RESIDENTIAL_ADDRESS_CITY.key);
        Checks.requireValue((Object) dependsOnCity, "");
        fieldArr[1] = new SearchFormField(postalCodeKey, postalCodeLabel, postalCodeHint, dependsOnCity);

        // Text fields take only a key, a label and a hint, with no dependency set.
        FieldKeys.TextKey streetKey = FieldIds.TextField.ADDRESS_STREET.key;
        String streetLabel = labels.street;
        String streetHint = this.context.getString(it.prima.R.string.substitution_form_field_hint_residential_address_street);
        Checks.requireValue(streetHint, "");
        fieldArr[2] = new TextFormField(streetKey, streetLabel, streetHint);

        FieldKeys.TextKey streetNumberKey = FieldIds.TextField.ADDRESS_STREET_NUMBER.key;
        String streetNumberLabel = labels.streetNumber;
        String streetNumberHint = this.context.getString(it.prima.R.string.substitution_form_field_hint_residential_address_number);
        Checks.requireValue(streetNumberHint, "");
        fieldArr[3] = new TextFormField(streetNumberKey, streetNumberLabel, streetNumberHint);

        Checks.requireParam(fieldArr, "");
        Checks.requireParam(fieldArr, "");
        java.util.List<FormField> asList = Arrays.asList(fieldArr);
        Checks.requireValue((Object) asList, "");
        return asList;
    }
}
