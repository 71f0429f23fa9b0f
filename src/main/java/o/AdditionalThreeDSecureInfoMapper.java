/*
 * Converts a ThreeDSecureInfoDto into an AdditionalThreeDSecureInfo by wrapping each of its nine
 * string fields in a SecretString. Each field is handled the same way and on its own: a null field
 * stays null in the result, and a non-null one, empty strings included, is wrapped as it is with
 * no trimming or validation.
 */
package o;

import it.prima.domain.payment.AdditionalThreeDSecureInfo;
import it.prima.secret.SecretString;

public final class AdditionalThreeDSecureInfoMapper {
    /**
     * Reads the DTO's fields one at a time; for example, a DTO with only email and countryCode set
     * yields a result whose other seven slots are null.
     */
    public static final AdditionalThreeDSecureInfo map(ThreeDSecureInfoDto dto) {
        // The DTO itself must be non-null, and it goes through NullChecks.checkParameter before
        // any field is read.
        NullChecks.checkParameter(dto, "");
        String givenName = dto.givenName;
        SecretString givenNameSecret;
        // This null test decides between wrapping the value and passing null through; the same
        // pattern repeats for the eight fields below.
        if (givenName != null) {
            NullChecks.checkParameter(givenName, "");
            givenNameSecret = new SecretString(givenName);
        } else {
            givenNameSecret = null;
        }
        String surname = dto.surname;
        SecretString surnameSecret;
        if (surname != null) {
            NullChecks.checkParameter(surname, "");
            surnameSecret = new SecretString(surname);
        } else {
            surnameSecret = null;
        }
        String phoneNumber = dto.phoneNumber;
        SecretString phoneNumberSecret;
        if (phoneNumber != null) {
            NullChecks.checkParameter(phoneNumber, "");
            phoneNumberSecret = new SecretString(phoneNumber);
        } else {
            phoneNumberSecret = null;
        }
        String email = dto.email;
        SecretString emailSecret;
        if (email != null) {
            NullChecks.checkParameter(email, "");
            emailSecret = new SecretString(email);
        } else {
            emailSecret = null;
        }
        String streetAddress = dto.streetAddress;
        SecretString streetAddressSecret;
        if (streetAddress != null) {
            NullChecks.checkParameter(streetAddress, "");
            streetAddressSecret = new SecretString(streetAddress);
        } else {
            streetAddressSecret = null;
        }
        String extendedAddress = dto.extendedAddress;
        SecretString extendedAddressSecret;
        if (extendedAddress != null) {
            NullChecks.checkParameter(extendedAddress, "");
            extendedAddressSecret = new SecretString(extendedAddress);
        } else {
            extendedAddressSecret = null;
        }
        String locality = dto.locality;
        SecretString localitySecret;
        if (locality != null) {
            NullChecks.checkParameter(locality, "");
            localitySecret = new SecretString(locality);
        } else {
            localitySecret = null;
        }
        String postalCode = dto.postalCode;
        SecretString postalCodeSecret;
        if (postalCode != null) {
            NullChecks.checkParameter(postalCode, "");
            postalCodeSecret = new SecretString(postalCode);
        } else {
            postalCodeSecret = null;
        }
        String countryCode = dto.countryCode;
        SecretString countryCodeSecret;
        if (countryCode != null) {
            NullChecks.checkParameter(countryCode, "");
            countryCodeSecret = new SecretString(countryCode);
        } else {
            countryCodeSecret = null;
        }
        // The arguments are positional, so their order must match the constructor: given name,
        // surname, phone, email, street address, extended address, locality, postal code, country
        // code. All of them share one type, so swapping two would still compile.
        return new AdditionalThreeDSecureInfo(givenNameSecret, surnameSecret, phoneNumberSecret, emailSecret, streetAddressSecret, extendedAddressSecret, localitySecret, postalCodeSecret, countryCodeSecret);
    }
}
