/*
 * Holds one person's name, tax code, birth details, gender, licence, education, job, marital
 * status and two addresses as a value with field-by-field toString, hashCode and equals. Two
 * nested holders each pair a type-name string with a PlaceGraphQL. The constructors pass some
 * values to getGroupOfPlatformPermission.extraCallback before storing them, and hashCode later
 * dereferences exactly those values without a null guard. equals compares most fields through
 * getGroupOfPlatformPermission.onActivityResized. The hash of the address-equality flag comes from
 * a static method found by reflection, and that lookup is cached.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * All fields are final and set once in the constructor, so an instance never changes after it is
 * built.
 */
public final class NaturalPersonGraphQL {
   public final String firstName;
   public final String lastName;
   public final String fiscalCode;
   public final j$.time.LocalDate birthDate;
   public final String birthCityName;
   public final String birthProvinceCode;
   public final String birthCountryName;
   public final Gender gender;
   public final Integer licenseYear;
   public final Qualification qualification;
   public final Occupation occupation;
   /**
    * Primitive flag, so it can never be null; equals compares it with != and hashCode gets its
    * hash from a reflective helper.
    */
   public final boolean homeAddressEqualResidentialAddress;
   public final ResidentialAddress residentialAddress;
   public final HomeAddress homeAddress;
   public final CivilStatus civilStatus;
   /**
    * Boxed and therefore nullable; hashCode maps null to 0.
    */
   public final Boolean noLicense;

   /**
    * Argument order matches the field order used by toString, hashCode and equals. The eleven
    * values not passed to extraCallback may be null, and hashCode gives each null one a hash of 0.
    */
   public NaturalPersonGraphQL(String firstName, String lastName, String fiscalCode, j$.time.LocalDate birthDate, String birthCityName, String birthProvinceCode, String birthCountryName, Gender gender, Integer licenseYear, Qualification qualification, Occupation occupation, boolean homeAddressEqualResidentialAddress, ResidentialAddress residentialAddress, HomeAddress homeAddress, CivilStatus civilStatus, Boolean noLicense) {
      // These five values go through extraCallback before any field is assigned, so whatever that
      // call does with a bad value happens before the object is built; they are the same five that
      // hashCode dereferences directly.
      getGroupOfPlatformPermission.extraCallback(firstName, "");
      getGroupOfPlatformPermission.extraCallback(lastName, "");
      getGroupOfPlatformPermission.extraCallback(fiscalCode, "");
      getGroupOfPlatformPermission.extraCallback(birthDate, "");
      getGroupOfPlatformPermission.extraCallback(gender, "");
      this.firstName = firstName;
      this.lastName = lastName;
      this.fiscalCode = fiscalCode;
      this.birthDate = birthDate;
      this.birthCityName = birthCityName;
      this.birthProvinceCode = birthProvinceCode;
      this.birthCountryName = birthCountryName;
      this.gender = gender;
      this.licenseYear = licenseYear;
      this.qualification = qualification;
      this.occupation = occupation;
      this.homeAddressEqualResidentialAddress = homeAddressEqualResidentialAddress;
      this.residentialAddress = residentialAddress;
      this.homeAddress = homeAddress;
      this.civilStatus = civilStatus;
      this.noLicense = noLicense;
   }

   /**
    * String concatenation prints a null field as "null", so this works whichever optional fields
    * are missing.
    */
   public String toString() {
      String firstName = this.firstName;
      String lastName = this.lastName;
      String fiscalCode = this.fiscalCode;
      j$.time.LocalDate birthDate = this.birthDate;
      String birthCityName = this.birthCityName;
      String birthProvinceCode = this.birthProvinceCode;
      String birthCountryName = this.birthCountryName;
      Gender gender = this.gender;
      Integer licenseYear = this.licenseYear;
      Qualification qualification = this.qualification;
      Occupation occupation = this.occupation;
      boolean homeAddressEqualResidentialAddress = this.homeAddressEqualResidentialAddress;
      ResidentialAddress residentialAddress = this.residentialAddress;
      HomeAddress homeAddress = this.homeAddress;
      CivilStatus civilStatus = this.civilStatus;
      Boolean noLicense = this.noLicense;
      return "NaturalPersonGraphQL(firstName=" + firstName + ", lastName=" + lastName + ", fiscalCode=" + fiscalCode + ", birthDate=" + birthDate + ", birthCityName=" + birthCityName + ", birthProvinceCode=" + birthProvinceCode + ", birthCountryName=" + birthCountryName + ", gender=" + gender + ", licenseYear=" + licenseYear + ", qualification=" + qualification + ", occupation=" + occupation + ", homeAddressEqualResidentialAddress=" + homeAddressEqualResidentialAddress + ", residentialAddress=" + residentialAddress + ", homeAddress=" + homeAddress + ", civilStatus=" + civilStatus + ", noLicense=" + noLicense + ")";
   }

   /**
    * Combines field hashes in declaration order with the multiplier 31. With only two terms, a
    * firstName hash of 1 and a lastName hash of 2 give 1*31+2 = 33. Overflow wraps silently in int
    * arithmetic. The body sits in a try because the reflective call can throw checked exceptions,
    * and these are rethrown unchanged through sneakyThrow.
    */
   public int hashCode() {
      try {
         // firstName, lastName, fiscalCode, birthDate and gender are dereferenced with no null
         // guard; a null in any of them throws NullPointerException here.
         int result = this.firstName.hashCode();
         result = result * 31 + this.lastName.hashCode();
         result = result * 31 + this.fiscalCode.hashCode();
         result = result * 31 + this.birthDate.hashCode();
         result = result * 31 + (this.birthCityName == null ? 0 : this.birthCityName.hashCode());
         result = result * 31 + (this.birthProvinceCode == null ? 0 : this.birthProvinceCode.hashCode());
         result = result * 31 + (this.birthCountryName == null ? 0 : this.birthCountryName.hashCode());
         result = result * 31 + this.gender.hashCode();
         result = result * 31 + (this.licenseYear == null ? 0 : this.licenseYear.hashCode());
         result = result * 31 + (this.qualification == null ? 0 : this.qualification.hashCode());
         result = result * 31 + (this.occupation == null ? 0 : this.occupation.hashCode());
         // the flag's hash comes from a helper method resolved reflectively and cached
         int flagHash;
         try {
            Object[] args = {this.homeAddressEqualResidentialAddress};
            // The Method is kept in a shared static cache under a fixed key, so the reflective
            // lookup runs only while that key has no entry.
            Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
            if (method == null) {
               // Gets the class from resolveClass with three computed arguments, then looks up its
               // public method extraCallbackWithResult(boolean).
               method = ((Class<?>) ContactCounterpartThankYouActivity.resolveClass(4974
                     - (ViewConfiguration.getPressedStateDuration() >> 16), KeyEvent.normalizeMetaState(0) + 21,
                     (char) (TextUtils.indexOf("", '0') + 44953)))
                     .getMethod("extraCallbackWithResult", boolean.class);
               ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
            }
            // The null receiver means a static method is invoked. The result is unboxed to int, so
            // a null return would throw NullPointerException.
            flagHash = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Rethrowing the cause surfaces the target's own exception, and any other throwable
            // that has a cause is unwrapped the same way.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // The flag's hash takes the same position in the chain as the field does in declaration
         // order.
         result = result * 31 + flagHash;
         result = result * 31 + (this.residentialAddress == null ? 0 : this.residentialAddress.hashCode());
         result = result * 31 + (this.homeAddress == null ? 0 : this.homeAddress.hashCode());
         result = result * 31 + (this.civilStatus == null ? 0 : this.civilStatus.hashCode());
         result = result * 31 + (this.noLicense == null ? 0 : this.noLicense.hashCode());
         return result;
      } catch (Throwable thrown) {
         // sneakyThrow lets a checked throwable leave a method that declares none, so the caller
         // sees its original type.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns true at once for the same reference. instanceof rejects null and other types. The
    * fields are then compared in declaration order, and the method returns false at the first
    * mismatch.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NaturalPersonGraphQL)) {
         return false;
      } else {
         NaturalPersonGraphQL person = (NaturalPersonGraphQL)other;
         if (!getGroupOfPlatformPermission.onActivityResized(this.firstName, person.firstName)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.lastName, person.lastName)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.fiscalCode, person.fiscalCode)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.birthDate, person.birthDate)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.birthCityName, person.birthCityName)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.birthProvinceCode, person.birthProvinceCode)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.birthCountryName, person.birthCountryName)) {
            return false;
         } else if (this.gender != person.gender) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.licenseYear, person.licenseYear)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.qualification, person.qualification)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.occupation, person.occupation)) {
            return false;
         } else if (this.homeAddressEqualResidentialAddress != person.homeAddressEqualResidentialAddress) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.residentialAddress, person.residentialAddress)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.homeAddress, person.homeAddress)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.civilStatus, person.civilStatus)) {
            return false;
         } else {
            // The last field's comparison result is the answer once all earlier fields have
            // matched.
            return getGroupOfPlatformPermission.onActivityResized(this.noLicense, person.noLicense);
         }
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Pairs a type-name string with a place. Both values go through extraCallback in the
    * constructor, and hashCode dereferences both without a null guard.
    */
   public static final class HomeAddress {
      final String typename;
      public final PlaceGraphQL placeGraphQL;

      public HomeAddress(String typename, PlaceGraphQL placeGraphQL) {
         getGroupOfPlatformPermission.extraCallback(typename, "");
         getGroupOfPlatformPermission.extraCallback(placeGraphQL, "");
         this.typename = typename;
         this.placeGraphQL = placeGraphQL;
      }

      public String toString() {
         return "HomeAddress(__typename=" + this.typename + ", placeGraphQL=" + this.placeGraphQL + ")";
      }

      public int hashCode() {
         // Type-name hash times 31 plus the place hash. For example, hashes of 2 and 5 give 67.
         return this.typename.hashCode() * 31 + this.placeGraphQL.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof HomeAddress)) {
            return false;
         } else {
            HomeAddress address = (HomeAddress)other;
            if (!getGroupOfPlatformPermission.onActivityResized(this.typename, address.typename)) {
               return false;
            } else {
               return getGroupOfPlatformPermission.onActivityResized(this.placeGraphQL, address.placeGraphQL);
            }
         }
      }
   }

   /**
    * Same shape and rules as HomeAddress, but toString labels the place field "placeGraphQL".
    */
   public static final class ResidentialAddress {
      final String typename;
      public final PlaceGraphQL place;

      public ResidentialAddress(String typename, PlaceGraphQL place) {
         getGroupOfPlatformPermission.extraCallback(typename, "");
         getGroupOfPlatformPermission.extraCallback(place, "");
         this.typename = typename;
         this.place = place;
      }

      public String toString() {
         return "ResidentialAddress(__typename=" + this.typename + ", placeGraphQL=" + this.place + ")";
      }

      public int hashCode() {
         // A null typename or place throws NullPointerException here, since neither is guarded.
         return this.typename.hashCode() * 31 + this.place.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ResidentialAddress)) {
            return false;
         } else {
            ResidentialAddress address = (ResidentialAddress)other;
            if (!getGroupOfPlatformPermission.onActivityResized(this.typename, address.typename)) {
               return false;
            } else {
               return getGroupOfPlatformPermission.onActivityResized(this.place, address.place);
            }
         }
      }
   }
}
