/*
 * Immutable value describing a priced option group by type, label and one nested Option, which
 * pairs a type name with a guarantee option. Both constructors pass every argument to
 * Checks.checkParameter, and hashCode calls hashCode on each field directly, so every field is
 * expected to be non-null. At both levels, equals and hashCode cover all fields in the same order,
 * and the group's hash includes the Option's hash.
 */
package common;

public final class PriceBooleanOptionGroupGraphQL {
   public final String type;
   public final String label;
   public final Option option;

   public PriceBooleanOptionGroupGraphQL(String type, String label, Option option) {
      Checks.checkParameter((Object)type, (String)"");
      Checks.checkParameter((Object)label, (String)"");
      Checks.checkParameter((Object)option, (String)"");
      this.type = type;
      this.label = label;
      this.option = option;
   }

   public String toString() {
      String type = this.type;
      String label = this.label;
      Option option = this.option;
      StringBuilder builder = new StringBuilder();
      builder.append("PriceBooleanOptionGroupGraphQL(type=");
      builder.append(type);
      builder.append(", label=");
      builder.append(label);
      builder.append(", option=");
      builder.append(option);
      builder.append(")");
      return builder.toString();
   }

   public int hashCode() {
      // With type "A" (hash 65) and label "B" (hash 66), the result is (65*31+66)*31 = 64511 plus
      // the option's hash.
      return (this.type.hashCode() * 31 + this.label.hashCode()) * 31 + this.option.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PriceBooleanOptionGroupGraphQL)) {
         return false;
      } else {
         PriceBooleanOptionGroupGraphQL group = (PriceBooleanOptionGroupGraphQL)other;
         // Fields are compared in the order hashCode uses them, and the first mismatch returns
         // false.
         if (!Checks.areEqual((Object)this.type, (Object)group.type)) {
            return false;
         } else if (!Checks.areEqual((Object)this.label, (Object)group.label)) {
            return false;
         } else {
            return Checks.areEqual(this.option, group.option);
         }
      }
   }

   /**
    * __typename has no access modifier, so outside this class only code in the same package can
    * read it directly.
    */
   public static final class Option {
      final String __typename;
      public final QuoteGuaranteeOptionGraphQL quoteGuaranteeOptionGraphQL;

      public Option(String __typename, QuoteGuaranteeOptionGraphQL quoteGuaranteeOptionGraphQL) {
         Checks.checkParameter((Object)__typename, (String)"");
         Checks.checkParameter((Object)quoteGuaranteeOptionGraphQL, (String)"");
         this.__typename = __typename;
         this.quoteGuaranteeOptionGraphQL = quoteGuaranteeOptionGraphQL;
      }

      public String toString() {
         String typename = this.__typename;
         QuoteGuaranteeOptionGraphQL guaranteeOption = this.quoteGuaranteeOptionGraphQL;
         StringBuilder builder = new StringBuilder();
         builder.append("Option(__typename=");
         builder.append(typename);
         builder.append(", quoteGuaranteeOptionGraphQL=");
         builder.append(guaranteeOption);
         builder.append(")");
         return builder.toString();
      }

      public int hashCode() {
         // With __typename "A" (hash 65), the result is 2015 plus the hash of the guarantee
         // option.
         return this.__typename.hashCode() * 31 + this.quoteGuaranteeOptionGraphQL.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Option)) {
            return false;
         } else {
            Option option = (Option)other;
            if (!Checks.areEqual((Object)this.__typename, (Object)option.__typename)) {
               return false;
            } else {
               return Checks.areEqual(this.quoteGuaranteeOptionGraphQL, option.quoteGuaranteeOptionGraphQL);
            }
         }
      }
   }
}
