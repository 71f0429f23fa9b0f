/*
 * Immutable value with fourteen public final fields covering names, contact details, birth data,
 * fiscal code, an Address and five fields of other types. The nested Address follows the same
 * pattern. In each class the constructor passes most arguments to
 * getGroupOfPlatformPermission.extraCallback before assigning them, and toString, hashCode and
 * equals are built from every field. Strings, the date and the address are compared through
 * getGroupOfPlatformPermission.onActivityResized, while the five fields of other types are
 * compared by reference. Only address, colivingAdults and colivingMinors are null-guarded in
 * hashCode.
 */
package o;

import j$.time.LocalDate;

public final class HomeContractorGraphQL {
    /**
     * Not passed to extraCallback by the constructor and hashed as 0 when null; equals compares it
     * through onActivityResized like the Strings.
     */
    public final Address address;
    public final LocalDate birthDate;
    public final String cityOfBirth;
    public final String countryOfBirth;
    /**
     * colivingAdults and colivingMinors are also skipped by the constructor's extraCallback calls
     * and hash as 0 when null, but equals compares them with ==.
     */
    public final getDesiredMinimumHeight colivingAdults;
    public final hasResourceWallpaper colivingMinors;
    public final String email;
    public final String firstName;
    public final String fiscalCode;
    /**
     * gender, ownership and pastIncidents are compared with == in equals, so two instances match
     * only when they hold the very same objects here. hashCode still agrees, since identical
     * objects have identical hash codes.
     */
    public final setWallpaperOffsetSteps gender;
    public final String lastName;
    public final String mobilePhone;
    public final suggestDesiredDimensions pastIncidents;
    public final getCropAndSetWallpaperIntent ownership;

    /**
     * Parameter order differs from field declaration order: countryOfBirth comes before
     * cityOfBirth, mobilePhone before firstName, and ownership before pastIncidents. Several
     * neighbours are Strings, so swapping them still compiles, and callers must follow this
     * signature. Eleven arguments go through extraCallback first; address, colivingAdults and
     * colivingMinors do not.
     */
    public HomeContractorGraphQL(Address address, LocalDate birthDate, String countryOfBirth, String cityOfBirth, getDesiredMinimumHeight colivingAdults, hasResourceWallpaper colivingMinors, String email, String mobilePhone, String firstName, String lastName, String fiscalCode, setWallpaperOffsetSteps gender, getCropAndSetWallpaperIntent ownership, suggestDesiredDimensions pastIncidents) {
        getGroupOfPlatformPermission.extraCallback(birthDate, "");
        getGroupOfPlatformPermission.extraCallback(countryOfBirth, "");
        getGroupOfPlatformPermission.extraCallback(cityOfBirth, "");
        getGroupOfPlatformPermission.extraCallback(email, "");
        getGroupOfPlatformPermission.extraCallback(mobilePhone, "");
        getGroupOfPlatformPermission.extraCallback(firstName, "");
        getGroupOfPlatformPermission.extraCallback(lastName, "");
        getGroupOfPlatformPermission.extraCallback(fiscalCode, "");
        getGroupOfPlatformPermission.extraCallback(gender, "");
        getGroupOfPlatformPermission.extraCallback(ownership, "");
        getGroupOfPlatformPermission.extraCallback(pastIncidents, "");
        this.address = address;
        this.birthDate = birthDate;
        this.countryOfBirth = countryOfBirth;
        this.cityOfBirth = cityOfBirth;
        this.colivingAdults = colivingAdults;
        this.colivingMinors = colivingMinors;
        this.email = email;
        this.mobilePhone = mobilePhone;
        this.firstName = firstName;
        this.lastName = lastName;
        this.fiscalCode = fiscalCode;
        this.gender = gender;
        this.ownership = ownership;
        this.pastIncidents = pastIncidents;
    }

    @Override
    public final String toString() {
        // Fields are printed as name=value pairs in constructor order, not declaration order. A
        // null address or coliving value appears as the text null through StringBuilder.append.
        // The output includes email, phone and fiscal code as held.
        Address address = this.address;
        LocalDate birthDate = this.birthDate;
        String countryOfBirth = this.countryOfBirth;
        String cityOfBirth = this.cityOfBirth;
        getDesiredMinimumHeight colivingAdults = this.colivingAdults;
        hasResourceWallpaper colivingMinors = this.colivingMinors;
        String email = this.email;
        String mobilePhone = this.mobilePhone;
        String firstName = this.firstName;
        String lastName = this.lastName;
        String fiscalCode = this.fiscalCode;
        setWallpaperOffsetSteps gender = this.gender;
        getCropAndSetWallpaperIntent ownership = this.ownership;
        suggestDesiredDimensions pastIncidents = this.pastIncidents;
        StringBuilder sb = new StringBuilder();
        sb.append("HomeContractorGraphQL(address=");
        sb.append(address);
        sb.append(", birthDate=");
        sb.append(birthDate);
        sb.append(", countryOfBirth=");
        sb.append(countryOfBirth);
        sb.append(", cityOfBirth=");
        sb.append(cityOfBirth);
        sb.append(", colivingAdults=");
        sb.append(colivingAdults);
        sb.append(", colivingMinors=");
        sb.append(colivingMinors);
        sb.append(", email=");
        sb.append(email);
        sb.append(", mobilePhone=");
        sb.append(mobilePhone);
        sb.append(", firstName=");
        sb.append(firstName);
        sb.append(", lastName=");
        sb.append(lastName);
        sb.append(", fiscalCode=");
        sb.append(fiscalCode);
        sb.append(", gender=");
        sb.append(gender);
        sb.append(", ownership=");
        sb.append(ownership);
        sb.append(", pastIncidents=");
        sb.append(pastIncidents);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        Address address = this.address;
        // A fold with multiplier 31 over all fourteen fields in constructor order, the same order
        // toString uses; the nested return expression reads from the inside out. Only the three
        // nullable fields are guarded, and the rest are dereferenced directly. Int overflow wraps
        // silently, which does not matter for hashing.
        int addressHash = address == null ? 0 : address.hashCode();
        int birthDateHash = this.birthDate.hashCode();
        int countryHash = this.countryOfBirth.hashCode();
        int cityHash = this.cityOfBirth.hashCode();
        getDesiredMinimumHeight colivingAdults = this.colivingAdults;
        int adultsHash = colivingAdults == null ? 0 : colivingAdults.hashCode();
        hasResourceWallpaper colivingMinors = this.colivingMinors;
        // Each step is previous*31 + next. For example, if the address hashed to 2 and birthDate
        // to 5, the running value is 2*31 + 5 = 67 before the next multiply by 31.
        return this.pastIncidents.hashCode() + ((this.ownership.hashCode() + ((this.gender.hashCode() + ((this.fiscalCode.hashCode() + ((this.lastName.hashCode() + ((this.firstName.hashCode() + ((this.mobilePhone.hashCode() + ((this.email.hashCode() + (((colivingMinors != null ? colivingMinors.hashCode() : 0) + (((((((((addressHash * 31) + birthDateHash) * 31) + countryHash) * 31) + cityHash) * 31) + adultsHash) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and any other type. Because the class is final, no subclass can
        // make equality asymmetric.
        if (!(obj instanceof HomeContractorGraphQL)) {
            return false;
        }
        HomeContractorGraphQL homeContractorGraphQL = (HomeContractorGraphQL) obj;
        // Checks follow constructor order and return false at the first mismatch. The nullable
        // address goes through the same onActivityResized comparison as the non-null Strings and
        // date.
        if (!getGroupOfPlatformPermission.onActivityResized(this.address, homeContractorGraphQL.address)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.birthDate, homeContractorGraphQL.birthDate)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.countryOfBirth, homeContractorGraphQL.countryOfBirth)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.cityOfBirth, homeContractorGraphQL.cityOfBirth)) {
            return false;
        }
        // Reference comparison: distinct objects that look equal still make the two instances
        // unequal.
        if (this.colivingAdults != homeContractorGraphQL.colivingAdults) {
            return false;
        }
        if (this.colivingMinors != homeContractorGraphQL.colivingMinors) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.email, homeContractorGraphQL.email)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.mobilePhone, homeContractorGraphQL.mobilePhone)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.firstName, homeContractorGraphQL.firstName)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.lastName, homeContractorGraphQL.lastName)) {
            return false;
        }
        if (!getGroupOfPlatformPermission.onActivityResized(this.fiscalCode, homeContractorGraphQL.fiscalCode)) {
            return false;
        }
        if (this.gender != homeContractorGraphQL.gender) {
            return false;
        }
        if (this.ownership != homeContractorGraphQL.ownership) {
            return false;
        }
        return this.pastIncidents == homeContractorGraphQL.pastIncidents;
    }

    /**
     * Nested immutable street address. All four parts go through extraCallback in the constructor,
     * and hashCode guards none of them against null.
     */
    public static final class Address {
        public final String city;
        public final String streetAddress;
        public final String streetNumber;
        public final String zipCode;

        public Address(String city, String streetAddress, String streetNumber, String zipCode) {
            getGroupOfPlatformPermission.extraCallback(city, "");
            getGroupOfPlatformPermission.extraCallback(streetAddress, "");
            getGroupOfPlatformPermission.extraCallback(streetNumber, "");
            getGroupOfPlatformPermission.extraCallback(zipCode, "");
            this.city = city;
            this.streetAddress = streetAddress;
            this.streetNumber = streetNumber;
            this.zipCode = zipCode;
        }

        @Override
        public final String toString() {
            String city = this.city;
            String streetAddress = this.streetAddress;
            String streetNumber = this.streetNumber;
            String zipCode = this.zipCode;
            StringBuilder sb = new StringBuilder();
            sb.append("Address(city=");
            sb.append(city);
            sb.append(", streetAddress=");
            sb.append(streetAddress);
            sb.append(", streetNumber=");
            sb.append(streetNumber);
            sb.append(", zipCode=");
            sb.append(zipCode);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Computes ((city*31 + streetAddress)*31 + streetNumber)*31 + zipCode. If every part
            // hashed to 1, the result would be ((31+1)*31+1)*31+1 = 30784.
            return (((((this.city.hashCode() * 31) + this.streetAddress.hashCode()) * 31) + this.streetNumber.hashCode()) * 31) + this.zipCode.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            // Compares field by field in declaration order and stops at the first difference.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Address)) {
                return false;
            }
            Address address = (Address) obj;
            if (!getGroupOfPlatformPermission.onActivityResized(this.city, address.city)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.streetAddress, address.streetAddress)) {
                return false;
            }
            if (!getGroupOfPlatformPermission.onActivityResized(this.streetNumber, address.streetNumber)) {
                return false;
            }
            if (getGroupOfPlatformPermission.onActivityResized(this.zipCode, address.zipCode)) {
                return true;
            }
            return false;
        }
    }
}
