/*
 * Immutable price view state, holding the current price, the full price, an installment period
 * label and an optional discount expiration date. price, fullPrice and installmentPeriod are
 * checked as non-null in the constructor, while the date may be null. equals and hashCode cover
 * all four fields, so two states with the same values match, for example when a UI layer compares
 * them to skip redundant updates.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

import java.time.LocalDate;

public final class ViewPriceState {
   public final LocalDate discountExpirationDate;
   public final String installmentPeriod;
   public final BigDecimal fullPrice;
   public final BigDecimal price;

   public ViewPriceState(BigDecimal price, BigDecimal fullPrice, String installmentPeriod, LocalDate discountExpirationDate) {
      Intrinsics.checkNotNull(price, "");
      Intrinsics.checkNotNull(fullPrice, "");
      Intrinsics.checkNotNull(installmentPeriod, "");
      this.price = price;
      this.fullPrice = fullPrice;
      this.installmentPeriod = installmentPeriod;
      this.discountExpirationDate = discountExpirationDate;
   }

   @Override
   public final String toString() {
      BigDecimal price = this.price;
      BigDecimal fullPrice = this.fullPrice;
      String installmentPeriod = this.installmentPeriod;
      LocalDate discountExpirationDate = this.discountExpirationDate;
      // The output looks like "ViewPriceState(price=9.90, fullPrice=12.00,
      // installmentPeriod=month, discountExpirationDate=null)".
      StringBuilder builder = new StringBuilder("ViewPriceState(price=");
      builder.append(price);
      builder.append(", fullPrice=");
      builder.append(fullPrice);
      builder.append(", installmentPeriod=");
      builder.append(installmentPeriod);
      builder.append(", discountExpirationDate=");
      builder.append(discountExpirationDate);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      int priceHash = this.price.hashCode();
      int fullPriceHash = this.fullPrice.hashCode();
      int periodHash = this.installmentPeriod.hashCode();
      LocalDate date = this.discountExpirationDate;
      // A null date adds 0 to the hash. Each step multiplies by 31, which keeps the result in line
      // with equals.
      return ((priceHash * 31 + fullPriceHash) * 31 + periodHash) * 31 + (date == null ? 0 : date.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewPriceState)) {
         return false;
      } else {
         ViewPriceState state = (ViewPriceState)other;
         // BigDecimal equality is sensitive to scale, so prices of 10.0 and 10.00 make two states
         // unequal.
         if (!Intrinsics.areEqual(this.price, state.price)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fullPrice, state.fullPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.installmentPeriod, state.installmentPeriod)) {
            return false;
         } else {
            // Two null dates compare as equal.
            return Intrinsics.areEqual(this.discountExpirationDate, state.discountExpirationDate);
         }
      }
   }
}
