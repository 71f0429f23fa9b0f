/*
 * Holds two BigDecimal amounts as a value with toString, hashCode and equals. Either amount may be
 * null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class PaymentMethodAmountGraphQL {
   public final BigDecimal adjustmentCoverageAmount;
   public final BigDecimal coverageAmount;

   public PaymentMethodAmountGraphQL(BigDecimal adjustmentCoverageAmount, BigDecimal coverageAmount) {
      super();
      this.adjustmentCoverageAmount = adjustmentCoverageAmount;
      this.coverageAmount = coverageAmount;
   }

   public String toString() {
      BigDecimal adjustmentCoverageAmount = this.adjustmentCoverageAmount;
      BigDecimal coverageAmount = this.coverageAmount;
      return "PaymentMethodAmountGraphQL(adjustmentCoverageAmount=" + adjustmentCoverageAmount + ", coverageAmount=" + coverageAmount + ")";
   }

   public int hashCode() {
      // A null amount hashes to 0, so an instance with both amounts null hashes to 0.
      int result = this.adjustmentCoverageAmount == null ? 0 : this.adjustmentCoverageAmount.hashCode();
      result = result * 31 + (this.coverageAmount == null ? 0 : this.coverageAmount.hashCode());
      return result;
   }

   /**
    * Intrinsics.areEqual treats two nulls as equal and otherwise uses BigDecimal.equals, which
    * also compares scale, so 1.0 and 1.00 are not equal here.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentMethodAmountGraphQL)) {
         return false;
      } else {
         PaymentMethodAmountGraphQL amount = (PaymentMethodAmountGraphQL)other;
         if (!Intrinsics.areEqual(this.adjustmentCoverageAmount, amount.adjustmentCoverageAmount)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.coverageAmount, amount.coverageAmount);
         }
      }
   }
}
