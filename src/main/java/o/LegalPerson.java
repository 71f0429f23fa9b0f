/*
 * Immutable value holding a company name, company type, VAT string, field and registered office
 * records, and a flag saying whether the two offices coincide. Any top-level field may be null,
 * and equals, hashCode and toString all handle that case. FieldOffice and RegisteredOffice share
 * one shape: a typename plus a Place, both passed through Checks.checkParameter in their
 * constructors. They compare by those two fields, and the outer equals delegates to their equals.
 */
package o;

public final class LegalPerson {
   public final String companyName;
   public final CompanyType companyType;
   public final LegalPerson.FieldOffice fieldOffice;
   public final Boolean registeredOfficeEqualFieldOffice;
   public final LegalPerson.RegisteredOffice registeredOffice;
   public final String vat;

   /**
    * The parameter order differs from the field order: registeredOffice comes before the flag, so
    * positional callers must follow this signature.
    */
   public LegalPerson(String companyName, CompanyType companyType, LegalPerson.FieldOffice fieldOffice, LegalPerson.RegisteredOffice registeredOffice, Boolean registeredOfficeEqualFieldOffice, String vat) {
      this.companyName = companyName;
      this.companyType = companyType;
      this.fieldOffice = fieldOffice;
      this.registeredOffice = registeredOffice;
      this.registeredOfficeEqualFieldOffice = registeredOfficeEqualFieldOffice;
      this.vat = vat;
   }

   @Override
   public final java.lang.String toString() {
      String companyName = this.companyName;
      CompanyType companyType = this.companyType;
      LegalPerson.FieldOffice fieldOffice = this.fieldOffice;
      LegalPerson.RegisteredOffice registeredOffice = this.registeredOffice;
      Boolean registeredOfficeEqualFieldOffice = this.registeredOfficeEqualFieldOffice;
      String vat = this.vat;
      // StringBuilder.append writes the text "null" for null references, so unset fields still
      // print without error.
      StringBuilder builder = new StringBuilder("LegalPersonGraphQL(companyName=");
      builder.append(companyName);
      builder.append(", companyType=");
      builder.append(companyType);
      builder.append(", fieldOffice=");
      builder.append(fieldOffice);
      builder.append(", registeredOffice=");
      builder.append(registeredOffice);
      builder.append(", registeredOfficeEqualFieldOffice=");
      builder.append(registeredOfficeEqualFieldOffice);
      builder.append(", vat=");
      builder.append(vat);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      String companyName = this.companyName;
      // vatHash starts at 0 and is overwritten only when vat is non-null, matching the 0-for-null
      // rule used for the other fields.
      int vatHash = 0;
      int companyNameHash;
      if (companyName == null) {
         companyNameHash = 0;
      } else {
         companyNameHash = companyName.hashCode();
      }

      CompanyType companyType = this.companyType;
      int companyTypeHash;
      if (companyType == null) {
         companyTypeHash = 0;
      } else {
         companyTypeHash = companyType.hashCode();
      }

      LegalPerson.FieldOffice fieldOffice = this.fieldOffice;
      int fieldOfficeHash;
      if (fieldOffice == null) {
         fieldOfficeHash = 0;
      } else {
         fieldOfficeHash = fieldOffice.hashCode();
      }

      LegalPerson.RegisteredOffice registeredOffice = this.registeredOffice;
      int registeredOfficeHash;
      if (registeredOffice == null) {
         registeredOfficeHash = 0;
      } else {
         registeredOfficeHash = registeredOffice.hashCode();
      }

      Boolean registeredOfficeEqualFieldOffice = this.registeredOfficeEqualFieldOffice;
      int equalFlagHash;
      if (registeredOfficeEqualFieldOffice == null) {
         equalFlagHash = 0;
      } else {
         equalFlagHash = registeredOfficeEqualFieldOffice.hashCode();
      }

      String vat = this.vat;
      if (vat != null) {
         vatHash = vat.hashCode();
      }

      // Folds the six hashes with multiplier 31 in field order, letting int overflow wrap. If
      // every field is null the result is 0. If only vat is set, the result is vat's hash. If only
      // companyName is set with hash 1, the result is 31^5 = 28629151.
      return ((((companyNameHash * 31 + companyTypeHash) * 31 + fieldOfficeHash) * 31 + registeredOfficeHash) * 31 + equalFlagHash) * 31 + vatHash;
   }

   @Override
   public final boolean equals(java.lang.Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LegalPerson)) {
         return false;
      } else {
         LegalPerson person = (LegalPerson)other;
         if (!Checks.areEqual((Object)this.companyName, (Object)person.companyName)) {
            return false;
         } else if (this.companyType != person.companyType) {
            return false;
         } else if (!Checks.areEqual(this.fieldOffice, person.fieldOffice)) {
            return false;
         } else if (!Checks.areEqual(this.registeredOffice, person.registeredOffice)) {
            return false;
         } else if (!Checks.areEqual(this.registeredOfficeEqualFieldOffice, person.registeredOfficeEqualFieldOffice)) {
            return false;
         } else {
            return Checks.areEqual((Object)this.vat, (Object)person.vat);
         }
      }
   }

   /**
    * Office record whose typename and place are fixed at construction; toString labels the place
    * as placeGraphQL.
    */
   public static final class FieldOffice {
      final String typename;
      public final Place place;

      public FieldOffice(String typename, Place place) {
         Checks.checkParameter(typename, "");
         Checks.checkParameter(place, "");
         this.typename = typename;
         this.place = place;
      }

      @Override
      public final java.lang.String toString() {
         String typename = this.typename;
         Place place = this.place;
         StringBuilder builder = new StringBuilder("FieldOffice(__typename=");
         builder.append(typename);
         builder.append(", placeGraphQL=");
         builder.append(place);
         builder.append(")");
         return builder.toString();
      }

      @Override
      public final int hashCode() {
         // No null handling is needed here as long as both fields hold what the constructor
         // accepted after its parameter checks.
         return this.typename.hashCode() * 31 + this.place.hashCode();
      }

      @Override
      public final boolean equals(java.lang.Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LegalPerson.FieldOffice)) {
            return false;
         } else {
            LegalPerson.FieldOffice office = (LegalPerson.FieldOffice)other;
            if (!Checks.areEqual((Object)this.typename, (Object)office.typename)) {
               return false;
            } else {
               return Checks.areEqual(this.place, office.place);
            }
         }
      }
   }

   /**
    * Same structure and contract as FieldOffice, but a separate type, so the instanceof check
    * means a RegisteredOffice never equals a FieldOffice holding the same values.
    */
   public static final class RegisteredOffice {
      final String typename;
      public final Place place;

      public RegisteredOffice(String typename, Place place) {
         Checks.checkParameter(typename, "");
         Checks.checkParameter(place, "");
         this.typename = typename;
         this.place = place;
      }

      @Override
      public final java.lang.String toString() {
         String typename = this.typename;
         Place place = this.place;
         StringBuilder builder = new StringBuilder("RegisteredOffice(__typename=");
         builder.append(typename);
         builder.append(", placeGraphQL=");
         builder.append(place);
         builder.append(")");
         return builder.toString();
      }

      @Override
      public final int hashCode() {
         return this.typename.hashCode() * 31 + this.place.hashCode();
      }

      @Override
      public final boolean equals(java.lang.Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LegalPerson.RegisteredOffice)) {
            return false;
         } else {
            LegalPerson.RegisteredOffice office = (LegalPerson.RegisteredOffice)other;
            if (!Checks.areEqual((Object)this.typename, (Object)office.typename)) {
               return false;
            } else {
               return Checks.areEqual(this.place, office.place);
            }
         }
      }
   }
}
