/*
 * Immutable value for a loan record, holding a company, an expiration date and an optional loan
 * type. Equality and hashing are based on all three fields. company and expirationDate must be
 * non-null; type may be null.
 */
package app;

import it.prima.feature.quotation.motor.vehicle.LoanType;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

public final class LoanGraphQL {
   public final String company;
   public final LoanType type;
   public final LocalDate expirationDate;

   public LoanGraphQL(String company, LocalDate expirationDate, LoanType type) {
      Intrinsics.checkNotNull(company, "");
      Intrinsics.checkNotNull(expirationDate, "");
      this.company = company;
      this.expirationDate = expirationDate;
      this.type = type;
   }

   @Override
   public final String toString() {
      // The output looks like "LoanGraphQL(company=X, expirationDate=2020-01-31, type=null)". The
      // date part comes from LocalDate's ISO toString.
      String company = this.company;
      LocalDate expirationDate = this.expirationDate;
      LoanType type = this.type;
      StringBuilder builder = new StringBuilder("LoanGraphQL(company=");
      builder.append(company);
      builder.append(", expirationDate=");
      builder.append(expirationDate);
      builder.append(", type=");
      builder.append(type);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      int companyHash = this.company.hashCode();
      int dateHash = this.expirationDate.hashCode();
      LoanType type = this.type;
      // The hash combines the fields with the multiplier 31, and a null type adds 0. This matches
      // equals: equal loans always have the same hash.
      return (companyHash * 31 + dateHash) * 31 + (type == null ? 0 : type.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoanGraphQL)) {
         return false;
      } else {
         LoanGraphQL loan = (LoanGraphQL)other;
         if (!Intrinsics.areEqual(this.company, loan.company)) {
            return false;
         } else if (!Intrinsics.areEqual(this.expirationDate, loan.expirationDate)) {
            return false;
         } else {
            // type is compared by reference with ==. Two nulls match, but a null and a non-null
            // type do not.
            return this.type == loan.type;
         }
      }
   }
}
