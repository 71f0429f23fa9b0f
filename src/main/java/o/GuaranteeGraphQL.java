/*
 * Immutable value holder for a guarantee: a name and slug, optional text descriptions and a list
 * of options. Equality, hashing and toString are all field-by-field, and the nested Descriptions
 * and Option classes follow the same pattern. Two instances are equal when all four fields are
 * equal, including the options in the same order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class GuaranteeGraphQL {

    public final String name;

    public final String slug;

    /**
     * Only nullable field of the outer class; equals and hashCode handle null here explicitly.
     */
    public final Descriptions descriptions;

    public final List<Option> options;

    public GuaranteeGraphQL(String name, String slug, Descriptions descriptions, List<Option> options) {
        // name, slug and options fail fast on null, but descriptions is not checked, so a
        // guarantee without descriptions is valid.
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(slug, "");
        Intrinsics.checkNotNullParameter(options, "");
        this.name = name;
        this.slug = slug;
        this.descriptions = descriptions;
        this.options = options;
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.slug;
        Descriptions descriptions = this.descriptions;
        List<Option> list = this.options;
        // Produces text such as GuaranteeGraphQL(name=n, slug=s, descriptions=null, options=[]),
        // embedding the nested objects' own toString output.
        StringBuilder sb = new StringBuilder("GuaranteeGraphQL(name=");
        sb.append(str);
        sb.append(", slug=");
        sb.append(str2);
        sb.append(", descriptions=");
        sb.append(descriptions);
        sb.append(", options=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        int hashCode2 = this.slug.hashCode();
        Descriptions descriptions = this.descriptions;
        // Folds the four field hashes with multiplier 31, and a null descriptions counts as 0, so
        // equal instances always hash equally, as equals requires.
        return (((((hashCode * 31) + hashCode2) * 31) + (descriptions == null ? 0 : descriptions.hashCode())) * 31) + this.options.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuaranteeGraphQL)) {
            return false;
        }
        GuaranteeGraphQL guaranteeGraphQL = (GuaranteeGraphQL) other;
        // Intrinsics.areEqual compares null-safely with equals, so a null descriptions on both
        // sides counts as equal; options use List equality, which depends on element order.
        return Intrinsics.areEqual(this.name, guaranteeGraphQL.name) && Intrinsics.areEqual(this.slug, guaranteeGraphQL.slug) && Intrinsics.areEqual(this.descriptions, guaranteeGraphQL.descriptions) && Intrinsics.areEqual(this.options, guaranteeGraphQL.options);
    }

    /**
     * Four optional texts; every field may be null, and none is checked.
     */
    public static final class Descriptions {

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
            String str = this.shortText;
            String str2 = this.longText;
            String str3 = this.detail;
            String str4 = this.bundle;
            StringBuilder sb = new StringBuilder("Descriptions(short=");
            sb.append(str);
            sb.append(", long=");
            sb.append(str2);
            sb.append(", detail=");
            sb.append(str3);
            sb.append(", bundle=");
            sb.append(str4);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            String str = this.shortText;
            // Each null text hashes to 0 before the 31-based fold, which keeps hashCode from
            // throwing for any combination of nulls.
            int hashCode = str == null ? 0 : str.hashCode();
            String str2 = this.longText;
            int hashCode2 = str2 == null ? 0 : str2.hashCode();
            String str3 = this.detail;
            int hashCode3 = str3 == null ? 0 : str3.hashCode();
            String str4 = this.bundle;
            return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + (str4 != null ? str4.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Descriptions)) {
                return false;
            }
            Descriptions descriptions = (Descriptions) other;
            return Intrinsics.areEqual(this.shortText, descriptions.shortText) && Intrinsics.areEqual(this.longText, descriptions.longText) && Intrinsics.areEqual(this.detail, descriptions.detail) && Intrinsics.areEqual(this.bundle, descriptions.bundle);
        }
    }

    /**
     * A type and slug pair; both must be non-null.
     */
    public static final class Option {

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
            String str = this.type;
            String str2 = this.slug;
            StringBuilder sb = new StringBuilder("Option(type=");
            sb.append(str);
            sb.append(", slug=");
            sb.append(str2);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // For type "a" and slug "b" this gives 97 * 31 + 98 = 3105; no null check is needed
            // because the constructor rejects nulls.
            return (this.type.hashCode() * 31) + this.slug.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Option)) {
                return false;
            }
            Option option = (Option) other;
            return Intrinsics.areEqual(this.type, option.type) && Intrinsics.areEqual(this.slug, option.slug);
        }
    }
}
