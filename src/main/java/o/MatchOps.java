/*
 * Immutable value holding nine nullable address and contact strings, with toString, hashCode and
 * equals that each use every field in the same order. Two instances are equal exactly when each
 * pair of fields is equal or both are null, and equal instances get equal hash codes.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MatchOps {
    public final String countryCode;
    public final String email;
    public final String givenName;
    public final String locality;
    public final String phoneNumber;
    public final String postalCode;
    public final String region;
    public final String streetAddress;
    public final String surname;

    /**
     * No field is checked, so any of the nine may be null.
     */
    public MatchOps(final String countryCode, final String email, final String givenName, final String locality, final String phoneNumber, final String postalCode, final String region, final String streetAddress, final String surname) {
        this.countryCode = countryCode;
        this.email = email;
        this.givenName = givenName;
        this.locality = locality;
        this.phoneNumber = phoneNumber;
        this.postalCode = postalCode;
        this.region = region;
        this.streetAddress = streetAddress;
        this.surname = surname;
    }

    /**
     * Builds a fixed label followed by name=value pairs, and null fields print as null. The label
     * is literal text, so renaming the class does not change it.
     */
    @Override
    public final String toString() {
        final String countryCode = this.countryCode;
        final String email = this.email;
        final String givenName = this.givenName;
        final String locality = this.locality;
        final String phoneNumber = this.phoneNumber;
        final String postalCode = this.postalCode;
        final String region = this.region;
        final String streetAddress = this.streetAddress;
        final String surname = this.surname;
        final StringBuilder sb = new StringBuilder();
        sb.append("AdditionalThreeDSecureInfoGraphQL(countryCode=");
        sb.append(countryCode);
        sb.append(", email=");
        sb.append(email);
        sb.append(", givenName=");
        sb.append(givenName);
        sb.append(", locality=");
        sb.append(locality);
        sb.append(", phoneNumber=");
        sb.append(phoneNumber);
        sb.append(", postalCode=");
        sb.append(postalCode);
        sb.append(", region=");
        sb.append(region);
        sb.append(", streetAddress=");
        sb.append(streetAddress);
        sb.append(", surname=");
        sb.append(surname);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        final String countryCode = this.countryCode;
        // n doubles as the surname hash and stays 0 when surname is null.
        int n = 0;
        int hashCode;
        if (countryCode == null) {
            hashCode = 0;
        }
        else {
            hashCode = countryCode.hashCode();
        }
        final String email = this.email;
        int hashCode2;
        if (email == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = email.hashCode();
        }
        final String givenName = this.givenName;
        int hashCode3;
        if (givenName == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = givenName.hashCode();
        }
        final String locality = this.locality;
        int hashCode4;
        if (locality == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = locality.hashCode();
        }
        final String phoneNumber = this.phoneNumber;
        int hashCode5;
        if (phoneNumber == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = phoneNumber.hashCode();
        }
        final String postalCode = this.postalCode;
        int hashCode6;
        if (postalCode == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = postalCode.hashCode();
        }
        final String region = this.region;
        int hashCode7;
        if (region == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = region.hashCode();
        }
        final String streetAddress = this.streetAddress;
        int hashCode8;
        if (streetAddress == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = streetAddress.hashCode();
        }
        final String surname = this.surname;
        if (surname != null) {
            n = surname.hashCode();
        }
        // Standard 31-multiplier fold in which each null field counts as 0. If all fields are null
        // the result is 0. If only surname is set, to a string hashing to 97, the result is 97,
        // while the same value in countryCode is multiplied by 31 eight times, wrapping on int
        // overflow.
        return (((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + hashCode8) * 31 + n;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity shortcut avoids comparing nine strings when o is this same object.
        if (this == o) {
            return true;
        }
        // Null and other types are rejected here; since the class is final, any match is exactly
        // MatchOps.
        if (!(o instanceof MatchOps)) {
            return false;
        }
        final MatchOps matchOps = (MatchOps)o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise compares with equals; &&
        // stops at the first differing field. Any field added later belongs in both this and
        // hashCode so the two stay consistent.
        return Intrinsics.areEqual(this.countryCode, matchOps.countryCode) && Intrinsics.areEqual(this.email, matchOps.email) && Intrinsics.areEqual(this.givenName, matchOps.givenName) && Intrinsics.areEqual(this.locality, matchOps.locality) && Intrinsics.areEqual(this.phoneNumber, matchOps.phoneNumber) && Intrinsics.areEqual(this.postalCode, matchOps.postalCode) && Intrinsics.areEqual(this.region, matchOps.region) && Intrinsics.areEqual(this.streetAddress, matchOps.streetAddress) && Intrinsics.areEqual(this.surname, matchOps.surname);
    }
}
