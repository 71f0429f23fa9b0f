/*
 * Immutable value holding the six address parts of a place, any of which may be null. equals and
 * hashCode both cover all six fields in the same order, so equal places hash alike and the class
 * can serve as a map key. toString lists every field by name.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceGraphQL {
   public final String address;
   public final String addressNumber;
   public final String cityName;
   public final String provinceCode;
   public final String provinceName;
   public final String zipCode;

   public PlaceGraphQL(String address, String addressNumber, String cityName, String provinceCode, String provinceName, String zipCode) {
      this.address = address;
      this.addressNumber = addressNumber;
      this.cityName = cityName;
      this.provinceCode = provinceCode;
      this.provinceName = provinceName;
      this.zipCode = zipCode;
   }

   public String toString() {
      String address = this.address;
      String addressNumber = this.addressNumber;
      String cityName = this.cityName;
      String provinceCode = this.provinceCode;
      String provinceName = this.provinceName;
      String zipCode = this.zipCode;
      StringBuilder builder = new StringBuilder();
      builder.append("PlaceGraphQL(address=");
      builder.append(address);
      builder.append(", addressNumber=");
      builder.append(addressNumber);
      builder.append(", cityName=");
      builder.append(cityName);
      builder.append(", provinceCode=");
      builder.append(provinceCode);
      builder.append(", provinceName=");
      builder.append(provinceName);
      builder.append(", zipCode=");
      builder.append(zipCode);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Each null field hashes to 0, and the parts are folded with a multiply-by-31 step. With only
    * zipCode set to "a" (hash 97) the result is 97. With only address set to "a" the result is 97
    * times 31^5, which overflows int and wraps to -1517939649.
    */
   public int hashCode() {
      String value = this.address;
      // zipCodeHash starts at 0, so its null case needs no else branch, unlike the other five
      // fields.
      int zipCodeHash = 0;
      int addressHash;
      if (value == null) {
         addressHash = 0;
      } else {
         addressHash = value.hashCode();
      }

      value = this.addressNumber;
      int addressNumberHash;
      if (value == null) {
         addressNumberHash = 0;
      } else {
         addressNumberHash = value.hashCode();
      }

      value = this.cityName;
      int cityNameHash;
      if (value == null) {
         cityNameHash = 0;
      } else {
         cityNameHash = value.hashCode();
      }

      value = this.provinceCode;
      int provinceCodeHash;
      if (value == null) {
         provinceCodeHash = 0;
      } else {
         provinceCodeHash = value.hashCode();
      }

      value = this.provinceName;
      int provinceNameHash;
      if (value == null) {
         provinceNameHash = 0;
      } else {
         provinceNameHash = value.hashCode();
      }

      value = this.zipCode;
      if (value != null) {
         zipCodeHash = value.hashCode();
      }

      // Changing the field order here changes every hash value, though equality stays the same.
      return (((((addressHash * 31 + addressNumberHash) * 31 + cityNameHash) * 31 + provinceCodeHash) * 31 + provinceNameHash) * 31) + zipCodeHash;
   }

   public boolean equals(Object other) {
      // The same reference returns at once; null or any other type fails the instanceof check.
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaceGraphQL)) {
         return false;
      } else {
         PlaceGraphQL place = (PlaceGraphQL)other;
         // Intrinsics.areEqual treats two nulls as equal, so fields are compared null-safely in
         // declaration order, stopping at the first mismatch.
         if (!Intrinsics.areEqual(this.address, place.address)) {
            return false;
         } else if (!Intrinsics.areEqual(this.addressNumber, place.addressNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cityName, place.cityName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.provinceCode, place.provinceCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.provinceName, place.provinceName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.zipCode, place.zipCode);
         }
      }
   }
}
