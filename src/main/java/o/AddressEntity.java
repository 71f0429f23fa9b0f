/*
 * Holds one postal address as five required parts, each wrapped in a SecretString. It also
 * supplies value equality, a hash and a string form built from all five parts. The constructor
 * rejects null for every part, so the fields are never null once an instance exists.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import it.prima.secret.SecretString;

public final class AddressEntity {
    /**
     * The fields are package-private so that BodyShopDaoImpl can read them directly when it binds
     * address columns.
     */
    final SecretString city;
    final SecretString postalCode;
    final SecretString province;
    final SecretString provinceShort;
    final SecretString streetAddress;

    /**
     * The parameter order (street, city, province short, province, postal code) matches the
     * address_* column order that BodyShopDaoImpl uses to read and write these parts.
     */
    public AddressEntity(SecretString streetAddress, SecretString city, SecretString provinceShort, SecretString province, SecretString postalCode) {
        // Each check throws as soon as an argument is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(streetAddress, "");
        Intrinsics.checkNotNullParameter(city, "");
        Intrinsics.checkNotNullParameter(provinceShort, "");
        Intrinsics.checkNotNullParameter(province, "");
        Intrinsics.checkNotNullParameter(postalCode, "");
        this.streetAddress = streetAddress;
        this.city = city;
        this.provinceShort = provinceShort;
        this.province = province;
        this.postalCode = postalCode;
    }

    @Override
    public final String toString() {
        SecretString streetAddress = this.streetAddress;
        SecretString city = this.city;
        SecretString provinceShort = this.provinceShort;
        SecretString province = this.province;
        SecretString postalCode = this.postalCode;
        // The text printed for each part comes from SecretString's own toString, not from the raw
        // value it wraps.
        return new StringBuilder("AddressEntity(streetAddress=").append(streetAddress).append(", city=").append(city).append(", provinceShort=").append(provinceShort).append(", province=").append(province).append(", postalCode=").append(postalCode).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in field order: with part hashes a to e it is
        // (((a*31+b)*31+c)*31+d)*31+e, wrapping on int overflow, so swapping two parts' values
        // usually changes the hash.
        return (((((((this.streetAddress.hashCode() * 31) + this.city.hashCode()) * 31) + this.provinceShort.hashCode()) * 31) + this.province.hashCode()) * 31) + this.postalCode.hashCode();
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        // This returns false for a null argument and for any other type.
        if (!(p0 instanceof AddressEntity)) {
            return false;
        }
        AddressEntity addressEntity = (AddressEntity) p0;
        // All five parts are compared in the same order as hashCode, so equal instances always get
        // equal hashes.
        if (!Intrinsics.areEqual(this.streetAddress, addressEntity.streetAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, addressEntity.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provinceShort, addressEntity.provinceShort)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.province, addressEntity.province)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, addressEntity.postalCode)) {
            return false;
        }
        return true;
    }
}
