/*
 * Value type for a priced group of options. A group has a type, a label and a list of Option, and
 * each Option pairs a typename with a QuoteGuaranteeOption. Constructors reject null arguments
 * through Intrinsics. Equality, hashing and text cover every field, so two groups are equal only
 * when their options match element by element in the same order.
 */
package app;

import it.prima.domain.motor.quotation.model.QuoteGuaranteeOption;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PriceListOptionGroup {
    public final String label;
    public final List<Option> options;
    public final String type;

    public PriceListOptionGroup(String type, String label, List<Option> options) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(label, "");
        Intrinsics.checkNotNullParameter(options, "");
        this.type = type;
        this.label = label;
        this.options = options;
    }

    @Override
    public final String toString() {
        String type = this.type;
        String label = this.label;
        List<Option> options = this.options;
        // The text form starts with PriceListOptionGroupGraphQL rather than this class's name, so
        // searching output for the class name will not find it.
        return "PriceListOptionGroupGraphQL(type=" + type + ", label=" + label + ", options=" + options + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are combined with 31 in the order type, label, options; e.g. hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026, and swapping type and label gives a different value.
        return (((this.type.hashCode() * 31) + this.label.hashCode()) * 31) + this.options.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceListOptionGroup)) {
            return false;
        }
        PriceListOptionGroup priceListOptionGroup = (PriceListOptionGroup) obj;
        if (!Intrinsics.areEqual(this.type, priceListOptionGroup.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, priceListOptionGroup.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.options, priceListOptionGroup.options);
    }

    /**
     * One entry in a group; typename is package-visible and quoteGuarantee is public, and both
     * take part in equals, hashCode and toString.
     */
    public static final class Option {
        final String typename;
        public final QuoteGuaranteeOption quoteGuarantee;

        public Option(String typename, QuoteGuaranteeOption quoteGuarantee) {
            Intrinsics.checkNotNullParameter(typename, "");
            Intrinsics.checkNotNullParameter(quoteGuarantee, "");
            this.typename = typename;
            this.quoteGuarantee = quoteGuarantee;
        }

        @Override
        public final String toString() {
            String typename = this.typename;
            QuoteGuaranteeOption quoteGuarantee = this.quoteGuarantee;
            // Prints typename under the label __typename and quoteGuarantee under
            // quoteGuaranteeOptionGraphQL.
            return "Option(__typename=" + typename + ", quoteGuaranteeOptionGraphQL=" + quoteGuarantee + ")";
        }

        @Override
        public final int hashCode() {
            // E.g. a typename hash of 1 and a guarantee hash of 2 give 1*31+2 = 33.
            return (this.typename.hashCode() * 31) + this.quoteGuarantee.hashCode();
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
            if (!Intrinsics.areEqual(this.typename, option.typename)) {
                return false;
            }
            return Intrinsics.areEqual(this.quoteGuarantee, option.quoteGuarantee);
        }
    }
}
