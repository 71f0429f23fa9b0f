/*
 * Holds a selected guarantee as plain data: a name, a slug, an optional early-discount date, a
 * Price built from two optional amount wrappers, optional Descriptions text and a list of Option
 * type/slug pairs. Each class checks its required fields at construction through
 * Intrinsics.checkNotNullParameter and then offers field-by-field toString, hashCode and equals.
 * Two instances built from equal parts therefore compare equal and hash alike, down through the
 * nested types. Nullable fields add 0 to a hash and are compared with Intrinsics.areEqual, which
 * accepts null on either side.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;
import java.util.List;

public final class SelectedInstallmentGuarantee {
   public final String name;
   public final String slug;
   /**
    * Optional and never checked; a null date adds 0 to hashCode and prints as null.
    */
   public final java.time.LocalDate earlyDiscountExpirationDate;
   public final Price price;
   /**
    * Optional like the date; null is valid and hashes as 0.
    */
   public final Descriptions descriptions;
   /**
    * Required; equals and hashCode defer to the List's own, so two lists with the same Options in
    * a different order make the instances unequal.
    */
   public final List<Option> options;

   /**
    * Parameter order differs from field order: the date comes second and the slug fourth. A null
    * name, price, slug or options makes checkNotNullParameter throw before any field is assigned,
    * so no partially built instance escapes.
    */
   public SelectedInstallmentGuarantee(String name, java.time.LocalDate earlyDiscountExpirationDate, Price price, String slug, Descriptions descriptions, List<Option> options) {
      Intrinsics.checkNotNullParameter(name, "");
      Intrinsics.checkNotNullParameter(price, "");
      Intrinsics.checkNotNullParameter(slug, "");
      Intrinsics.checkNotNullParameter(options, "");
      this.name = name;
      this.earlyDiscountExpirationDate = earlyDiscountExpirationDate;
      this.price = price;
      this.slug = slug;
      this.descriptions = descriptions;
      this.options = options;
   }

   @Override
   public final String toString() {
      // The label printed is SelectedInstallmentGuaranteeGraphQL rather than the class name, which
      // matters when searching logs. Fields appear in declaration order, and StringBuilder.append
      // writes null fields as the text null.
      String name = this.name;
      java.time.LocalDate localDate = this.earlyDiscountExpirationDate;
      Price price = this.price;
      String slug = this.slug;
      Descriptions descriptions = this.descriptions;
      List<Option> options = this.options;
      StringBuilder sb = new StringBuilder();
      sb.append("SelectedInstallmentGuaranteeGraphQL(name=");
      sb.append(name);
      sb.append(", earlyDiscountExpirationDate=");
      sb.append(localDate);
      sb.append(", price=");
      sb.append(price);
      sb.append(", slug=");
      sb.append(slug);
      sb.append(", descriptions=");
      sb.append(descriptions);
      sb.append(", options=");
      sb.append(options);
      sb.append(")");
      return sb.toString();
   }

   @Override
   public final int hashCode() {
      // Combines the six field hashes with the usual multiply-by-31 polynomial in declaration
      // order (name, date, price, slug, descriptions, options). Any int overflow just wraps, which
      // is harmless for hashing. Equal objects under equals below always produce the same value.
      int nameHash = this.name.hashCode();
      java.time.LocalDate localDate = this.earlyDiscountExpirationDate;
      int dateHash = localDate == null ? 0 : localDate.hashCode();
      int priceHash = this.price.hashCode();
      int slugHash = this.slug.hashCode();
      Descriptions descriptions = this.descriptions;
      // Only the date and descriptions are null-guarded; the other four are non-null by the
      // constructor's checks.
      return ((((((((nameHash * 31) + dateHash) * 31) + priceHash) * 31) + slugHash) * 31) + (descriptions != null ? descriptions.hashCode() : 0)) * 31 + this.options.hashCode();
   }

   @Override
   public final boolean equals(Object obj) {
      // Identity shortcut, so an instance always equals itself without comparing fields.
      if (this == obj) {
         return true;
      }
      // instanceof is false for null, so equals(null) returns false rather than throwing.
      if (!(obj instanceof SelectedInstallmentGuarantee)) {
         return false;
      }
      SelectedInstallmentGuarantee selectedInstallmentGuarantee = (SelectedInstallmentGuarantee) obj;
      // Stops at the first differing field. Nested Price, Descriptions and Option values are
      // compared through their own equals, so equality is structural at every level.
      if (!Intrinsics.areEqual(this.name, selectedInstallmentGuarantee.name) || !Intrinsics.areEqual(this.earlyDiscountExpirationDate, selectedInstallmentGuarantee.earlyDiscountExpirationDate) || !Intrinsics.areEqual(this.price, selectedInstallmentGuarantee.price) || !Intrinsics.areEqual(this.slug, selectedInstallmentGuarantee.slug) || !Intrinsics.areEqual(this.descriptions, selectedInstallmentGuarantee.descriptions) || !Intrinsics.areEqual(this.options, selectedInstallmentGuarantee.options)) {
         return false;
      }
      return true;
   }

   /**
    * Both amounts are optional, and Price itself checks neither; only the wrappers require their
    * BigDecimal.
    */
   public final static class Price {
      public final AdjustmentCoverageAmounts adjustmentCoverageAmounts;
      public final CoverageAmounts coverageAmounts;

      public Price(AdjustmentCoverageAmounts adjustmentCoverageAmounts, CoverageAmounts coverageAmounts) {
         this.adjustmentCoverageAmounts = adjustmentCoverageAmounts;
         this.coverageAmounts = coverageAmounts;
      }

      @Override
      public final String toString() {
         AdjustmentCoverageAmounts adjustmentCoverageAmounts = this.adjustmentCoverageAmounts;
         CoverageAmounts coverageAmounts = this.coverageAmounts;
         StringBuilder sb = new StringBuilder();
         sb.append("Price(adjustmentCoverageAmounts=");
         sb.append(adjustmentCoverageAmounts);
         sb.append(", coverageAmounts=");
         sb.append(coverageAmounts);
         sb.append(")");
         return sb.toString();
      }

      @Override
      public final int hashCode() {
         AdjustmentCoverageAmounts adjustmentCoverageAmounts = this.adjustmentCoverageAmounts;
         // A Price with both amounts null hashes to 0 * 31 + 0 = 0.
         int adjustmentHash = adjustmentCoverageAmounts == null ? 0 : adjustmentCoverageAmounts.hashCode();
         CoverageAmounts coverageAmounts = this.coverageAmounts;
         return (adjustmentHash * 31) + (coverageAmounts != null ? coverageAmounts.hashCode() : 0);
      }

      @Override
      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof Price)) {
            return false;
         }
         Price price = (Price) obj;
         // Two Prices with both amounts null are equal, since areEqual treats two nulls as equal.
         if (!Intrinsics.areEqual(this.adjustmentCoverageAmounts, price.adjustmentCoverageAmounts) || !Intrinsics.areEqual(this.coverageAmounts, price.coverageAmounts)) {
            return false;
         }
         return true;
      }
   }

   /**
    * Wraps one required BigDecimal. BigDecimal.equals compares scale as well as value, so amounts
    * 1.0 and 1.00 make unequal wrappers.
    */
   public final static class AdjustmentCoverageAmounts {
      public final BigDecimal presentation;

      public AdjustmentCoverageAmounts(BigDecimal presentation) {
         Intrinsics.checkNotNullParameter(presentation, "");
         this.presentation = presentation;
      }

      @Override
      public final String toString() {
         BigDecimal presentation = this.presentation;
         StringBuilder sb = new StringBuilder();
         sb.append("AdjustmentCoverageAmounts(presentation=");
         sb.append(presentation);
         sb.append(")");
         return sb.toString();
      }

      @Override
      public final int hashCode() {
         return this.presentation.hashCode();
      }

      @Override
      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof AdjustmentCoverageAmounts)) {
            return false;
         }
         return Intrinsics.areEqual(this.presentation, ((AdjustmentCoverageAmounts) obj).presentation);
      }
   }

   /**
    * Same shape and rules as AdjustmentCoverageAmounts but a distinct type, so the instanceof
    * check keeps one from ever equalling the other, even with the same presentation.
    */
   public final static class CoverageAmounts {
      public final BigDecimal presentation;

      public CoverageAmounts(BigDecimal presentation) {
         Intrinsics.checkNotNullParameter(presentation, "");
         this.presentation = presentation;
      }

      @Override
      public final String toString() {
         BigDecimal presentation = this.presentation;
         StringBuilder sb = new StringBuilder();
         sb.append("CoverageAmounts(presentation=");
         sb.append(presentation);
         sb.append(")");
         return sb.toString();
      }

      @Override
      public final int hashCode() {
         return this.presentation.hashCode();
      }

      @Override
      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof CoverageAmounts)) {
            return false;
         }
         return Intrinsics.areEqual(this.presentation, ((CoverageAmounts) obj).presentation);
      }
   }

   /**
    * All four texts are optional and unchecked; any mix of nulls is allowed.
    */
   public final static class Descriptions {
      public final String shortText;
      public final String longText;
      public final String detail;
      public final String bundle;

      public Descriptions(String shortText, String longText, String detail, String bundle) {
         this.shortText = shortText;
         this.longText = longText;
         this.detail = detail;
         this.bundle = bundle;
      }

      @Override
      public final String toString() {
         String shortText = this.shortText;
         String longText = this.longText;
         String detail = this.detail;
         String bundle = this.bundle;
         StringBuilder sb = new StringBuilder();
         // The printed labels short and long differ from the field names shortText and longText.
         sb.append("Descriptions(short=");
         sb.append(shortText);
         sb.append(", long=");
         sb.append(longText);
         sb.append(", detail=");
         sb.append(detail);
         sb.append(", bundle=");
         sb.append(bundle);
         sb.append(")");
         return sb.toString();
      }

      @Override
      public final int hashCode() {
         String shortText = this.shortText;
         // Each null text adds 0 before the next multiply, so a Descriptions with all four texts
         // null hashes to 0.
         int shortHash = shortText == null ? 0 : shortText.hashCode();
         String longText = this.longText;
         int longHash = longText == null ? 0 : longText.hashCode();
         String detail = this.detail;
         int detailHash = detail == null ? 0 : detail.hashCode();
         String bundle = this.bundle;
         return (((((shortHash * 31) + longHash) * 31) + detailHash) * 31) + (bundle != null ? bundle.hashCode() : 0);
      }

      @Override
      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof Descriptions)) {
            return false;
         }
         Descriptions descriptions = (Descriptions) obj;
         if (!Intrinsics.areEqual(this.shortText, descriptions.shortText) || !Intrinsics.areEqual(this.longText, descriptions.longText) || !Intrinsics.areEqual(this.detail, descriptions.detail) || !Intrinsics.areEqual(this.bundle, descriptions.bundle)) {
            return false;
         }
         return true;
      }
   }

   /**
    * Both strings are required, so hashCode and equals need no null guards.
    */
   public final static class Option {
      public final String type;
      public final String slug;

      public Option(String type, String slug) {
         Intrinsics.checkNotNullParameter(type, "");
         Intrinsics.checkNotNullParameter(slug, "");
         this.type = type;
         this.slug = slug;
      }

      @Override
      public final String toString() {
         String type = this.type;
         String slug = this.slug;
         StringBuilder sb = new StringBuilder();
         sb.append("Option(type=");
         sb.append(type);
         sb.append(", slug=");
         sb.append(slug);
         sb.append(")");
         return sb.toString();
      }

      @Override
      public final int hashCode() {
         // For example, type "a" (hash 97) and slug "b" (hash 98) give 97 * 31 + 98 = 3105.
         return (this.type.hashCode() * 31) + this.slug.hashCode();
      }

      @Override
      public final boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }
         if (!(obj instanceof Option)) {
            return false;
         }
         Option option = (Option) obj;
         // type is compared first; slug is checked only when the types match.
         if (!Intrinsics.areEqual(this.type, option.type) || !Intrinsics.areEqual(this.slug, option.slug)) {
            return false;
         }
         return true;
      }
   }
}
