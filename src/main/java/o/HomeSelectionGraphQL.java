/*
 * Immutable value types model a home cover selection as a tree. The root holds an issuing company,
 * two price wrappers, a list of packages and a list of applied discounts; each package holds a
 * price, a description and clusters, each cluster holds guarantees, and each guarantee holds a
 * coverage description and options. Every constructor rejects null for its non-nullable arguments
 * through Intrinsics.checkNotNull. The only nullable field is the discount detail inside
 * AppliedDiscount. equals, hashCode and toString recurse through the nested types, so two trees
 * compare equal only when every level matches field by field and lists match element by element in
 * order. No state is shared and no call order is needed.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Root of the selection tree. All five fields are final and non-null once the constructor returns,
 * but the lists are the caller's own instances, so a caller that later changes them also changes
 * this object's equality and hash.
 */
public final class HomeSelectionGraphQL {
    /**
     * May be empty; an empty list still passes the constructor's null check.
     */
    public final List<AppliedDiscount> appliedDiscounts;
    public final FullPrice fullPrice;
    public final IssuingCompany issuingCompany;
    public final List<Package> packages;
    public final Price price;

    /**
     * Discount entry tagged with a type name. Unlike the other nested types, its detail field may
     * be null, and equals and hashCode handle that case explicitly.
     */
    public static final class AppliedDiscount {
        /**
         * Package-private, so only code in package o can read the type name directly; toString
         * still shows it.
         */
        final String typename;
        /**
         * Null when the discount carries no detail of this kind; the constructor does not check
         * it.
         */
        public final OnHomeDiscountExistingMotorCustomer onHomeDiscountExistingMotorCustomer;

        /**
         * Only the type name is null-checked; Intrinsics.checkNotNull throws a
         * NullPointerException when it is null, before any field is assigned.
         */
        public AppliedDiscount(String str, OnHomeDiscountExistingMotorCustomer onHomeDiscountExistingMotorCustomer) {
            Intrinsics.checkNotNull(str, "");
            this.typename = str;
            this.onHomeDiscountExistingMotorCustomer = onHomeDiscountExistingMotorCustomer;
        }

        /**
         * The label printed is "__typename", not the Java field name, so log output shows that
         * spelling.
         */
        public final String toString() {
            String str = this.typename;
            OnHomeDiscountExistingMotorCustomer onHomeDiscountExistingMotorCustomer = this.onHomeDiscountExistingMotorCustomer;
            StringBuilder sb = new StringBuilder();
            sb.append("AppliedDiscount(__typename=");
            sb.append(str);
            sb.append(", onHomeDiscountExistingMotorCustomer=");
            sb.append(onHomeDiscountExistingMotorCustomer);
            sb.append(")");
            return sb.toString();
        }

        /**
         * A null detail adds 0. Example: type name "a" (hash 97) with no detail gives 97 * 31 + 0
         * = 3007.
         */
        public final int hashCode() {
            int hashCode = this.typename.hashCode() * 31;
            OnHomeDiscountExistingMotorCustomer onHomeDiscountExistingMotorCustomer = this.onHomeDiscountExistingMotorCustomer;
            return hashCode + (onHomeDiscountExistingMotorCustomer == null ? 0 : onHomeDiscountExistingMotorCustomer.hashCode());
        }

        /**
         * Two discounts are equal when both type names match and the details are both null or
         * equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppliedDiscount)) {
                return false;
            }
            AppliedDiscount appliedDiscount = (AppliedDiscount) obj;
            // Intrinsics.areEqual is null-safe: it is true when both sides are null, and otherwise
            // calls equals on the left side.
            if (!Intrinsics.areEqual((Object) this.typename, (Object) appliedDiscount.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onHomeDiscountExistingMotorCustomer, appliedDiscount.onHomeDiscountExistingMotorCustomer)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Groups the guarantees of one package; the list may be empty but not null.
     */
    public static final class Cluster {
        public final List<Guarantee> guarantees;

        public Cluster(List<Guarantee> list) {
            Intrinsics.checkNotNull(list, "");
            this.guarantees = list;
        }

        public final String toString() {
            List<Guarantee> list = this.guarantees;
            StringBuilder sb = new StringBuilder();
            sb.append("Cluster(guarantees=");
            sb.append(list);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Uses the List hash contract, so an empty guarantee list hashes to 1 and element order
         * changes the result.
         */
        public final int hashCode() {
            return this.guarantees.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Cluster)) {
                return false;
            }
            // List equality is order-sensitive, so the same guarantees in a different order make
            // the clusters unequal.
            if (!Intrinsics.areEqual(this.guarantees, ((Cluster) obj).guarantees)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps a single required text for a package.
     */
    public static final class Description {
        public final String description;

        public Description(String str) {
            Intrinsics.checkNotNull(str, "");
            this.description = str;
        }

        public final String toString() {
            String str = this.description;
            StringBuilder sb = new StringBuilder();
            sb.append("Description(description=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            return this.description.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Description)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.description, (Object) ((Description) obj).description)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Coverage text plus description text for one guarantee. Both are required, and the
     * constructor takes them in that order.
     */
    public static final class Description1 {
        public final String coverage;
        public final String description;

        public Description1(String str, String str2) {
            Intrinsics.checkNotNull(str, "");
            Intrinsics.checkNotNull(str2, "");
            this.coverage = str;
            this.description = str2;
        }

        public final String toString() {
            String str = this.coverage;
            String str2 = this.description;
            StringBuilder sb = new StringBuilder();
            sb.append("Description1(coverage=");
            sb.append(str);
            sb.append(", description=");
            sb.append(str2);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Example: coverage "a" (97) and description "b" (98) give 97 * 31 + 98 = 3105. Swapping
         * the two values gives 98 * 31 + 97 = 3135, so the field order matters.
         */
        public final int hashCode() {
            return (this.coverage.hashCode() * 31) + this.description.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Description1)) {
                return false;
            }
            Description1 description1 = (Description1) obj;
            if (!Intrinsics.areEqual((Object) this.coverage, (Object) description1.coverage)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.description, (Object) description1.description)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Pairs a type name with a HomePriceGraphQL value. Price and Price1 have the same shape, but
     * they are separate classes.
     */
    public static final class FullPrice {
        final String typename;
        public final HomePriceGraphQL homePriceGraphQL;

        public FullPrice(String str, HomePriceGraphQL homePriceGraphQL) {
            Intrinsics.checkNotNull(str, "");
            Intrinsics.checkNotNull(homePriceGraphQL, "");
            this.typename = str;
            this.homePriceGraphQL = homePriceGraphQL;
        }

        public final String toString() {
            String str = this.typename;
            HomePriceGraphQL homePriceGraphQL = this.homePriceGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("FullPrice(__typename=");
            sb.append(str);
            sb.append(", homePriceGraphQL=");
            sb.append(homePriceGraphQL);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Both parts are non-null by construction, so no null branch is needed here, unlike
         * AppliedDiscount.
         */
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.homePriceGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because of this instanceof check, a FullPrice never equals a Price or Price1, even
            // when it holds an identical type name and price.
            if (!(obj instanceof FullPrice)) {
                return false;
            }
            FullPrice fullPrice = (FullPrice) obj;
            if (!Intrinsics.areEqual((Object) this.typename, (Object) fullPrice.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.homePriceGraphQL, fullPrice.homePriceGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * One guarantee inside a cluster, with its slug, label, coverage description and selectable
     * options.
     */
    public static final class Guarantee {
        public final Description1 description;
        public final String label;
        public final List<Option> options;
        public final String slug;

        /**
         * Argument order is slug, label, description, options. Each is checked for null before any
         * assignment, so a failed check leaves no partial object.
         */
        public Guarantee(String str, String str2, Description1 description1, List<Option> list) {
            Intrinsics.checkNotNull(str, "");
            Intrinsics.checkNotNull(str2, "");
            Intrinsics.checkNotNull(description1, "");
            Intrinsics.checkNotNull(list, "");
            this.slug = str;
            this.label = str2;
            this.description = description1;
            this.options = list;
        }

        public final String toString() {
            String str = this.slug;
            String str2 = this.label;
            Description1 description1 = this.description;
            List<Option> list = this.options;
            StringBuilder sb = new StringBuilder();
            sb.append("Guarantee(slug=");
            sb.append(str);
            sb.append(", label=");
            sb.append(str2);
            sb.append(", description=");
            sb.append(description1);
            sb.append(", options=");
            sb.append(list);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Folds the fields in slug, label, description, options order, multiplying by 31 between
         * them. The int arithmetic wraps silently on overflow, which is acceptable for a hash.
         */
        public final int hashCode() {
            return (((((this.slug.hashCode() * 31) + this.label.hashCode()) * 31) + this.description.hashCode()) * 31) + this.options.hashCode();
        }

        /**
         * Checks the cheap string fields first, then the nested description, then the options
         * list, stopping at the first mismatch.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Guarantee)) {
                return false;
            }
            Guarantee guarantee = (Guarantee) obj;
            if (!Intrinsics.areEqual((Object) this.slug, (Object) guarantee.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.label, (Object) guarantee.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, guarantee.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.options, guarantee.options)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Name and slug of the issuing company. The constructor takes the name first, the reverse of
     * the field declaration order.
     */
    public static final class IssuingCompany {
        public final String name;
        public final String slug;

        public IssuingCompany(String str, String str2) {
            Intrinsics.checkNotNull(str, "");
            Intrinsics.checkNotNull(str2, "");
            this.name = str;
            this.slug = str2;
        }

        public final String toString() {
            String str = this.name;
            String str2 = this.slug;
            StringBuilder sb = new StringBuilder();
            sb.append("IssuingCompany(name=");
            sb.append(str);
            sb.append(", slug=");
            sb.append(str2);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            // Example: name "a" (97) and slug "b" (98) hash to 97 * 31 + 98 = 3105.
            return (this.name.hashCode() * 31) + this.slug.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IssuingCompany)) {
                return false;
            }
            IssuingCompany issuingCompany = (IssuingCompany) obj;
            if (!Intrinsics.areEqual((Object) this.name, (Object) issuingCompany.name)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.slug, (Object) issuingCompany.slug)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Holds one required description string. The field is package-private, so code outside package
     * o can reach it only through toString.
     */
    public static final class OnHomeDiscountExistingMotorCustomer {
        final String description;

        public OnHomeDiscountExistingMotorCustomer(String str) {
            Intrinsics.checkNotNull(str, "");
            this.description = str;
        }

        public final String toString() {
            String str = this.description;
            StringBuilder sb = new StringBuilder();
            sb.append("OnHomeDiscountExistingMotorCustomer(description=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            return this.description.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnHomeDiscountExistingMotorCustomer)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.description, (Object) ((OnHomeDiscountExistingMotorCustomer) obj).description)) {
                return false;
            }
            return true;
        }
    }

    /**
     * A label and its display value for one guarantee option. The constructor takes the label
     * first, though displayValue is declared first.
     */
    public static final class Option {
        public final String displayValue;
        public final String label;

        public Option(String str, String str2) {
            Intrinsics.checkNotNull(str, "");
            Intrinsics.checkNotNull(str2, "");
            this.label = str;
            this.displayValue = str2;
        }

        public final String toString() {
            String str = this.label;
            String str2 = this.displayValue;
            StringBuilder sb = new StringBuilder();
            sb.append("Option(label=");
            sb.append(str);
            sb.append(", displayValue=");
            sb.append(str2);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            // Example: label "a" (97) and displayValue "b" (98) give 3105; swapping them gives
            // 3135.
            return (this.label.hashCode() * 31) + this.displayValue.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Option)) {
                return false;
            }
            Option option = (Option) obj;
            if (!Intrinsics.areEqual((Object) this.label, (Object) option.label)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.displayValue, (Object) option.displayValue)) {
                return false;
            }
            return true;
        }
    }

    /**
     * One package offered in the selection, with its own per-package price wrapper (Price1) and
     * its clusters of guarantees.
     */
    public static final class Package {
        public final List<Cluster> clusters;
        public final Description description;
        public final String label;
        public final Price1 price;
        public final String slug;

        /**
         * Argument order is slug, label, price, description, clusters, which differs from the
         * field declaration order. Callers must pass arguments in this order, since slug and label
         * are both strings and a mix-up would not be caught.
         */
        public Package(String str, String str2, Price1 price1, Description description2, List<Cluster> list) {
            Intrinsics.checkNotNull(str, "");
            Intrinsics.checkNotNull(str2, "");
            Intrinsics.checkNotNull(price1, "");
            Intrinsics.checkNotNull(description2, "");
            Intrinsics.checkNotNull(list, "");
            this.slug = str;
            this.label = str2;
            this.price = price1;
            this.description = description2;
            this.clusters = list;
        }

        public final String toString() {
            String str = this.slug;
            String str2 = this.label;
            Price1 price1 = this.price;
            Description description2 = this.description;
            List<Cluster> list = this.clusters;
            StringBuilder sb = new StringBuilder();
            sb.append("Package(slug=");
            sb.append(str);
            sb.append(", label=");
            sb.append(str2);
            sb.append(", price=");
            sb.append(price1);
            sb.append(", description=");
            sb.append(description2);
            sb.append(", clusters=");
            sb.append(list);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Combines five field hashes in constructor order with a factor of 31 between each, so
         * reordering the terms would change every stored hash.
         */
        public final int hashCode() {
            return (((((((this.slug.hashCode() * 31) + this.label.hashCode()) * 31) + this.price.hashCode()) * 31) + this.description.hashCode()) * 31) + this.clusters.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Package)) {
                return false;
            }
            // The local is named packageR because package is a reserved word in Java.
            Package packageR = (Package) obj;
            if (!Intrinsics.areEqual((Object) this.slug, (Object) packageR.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.label, (Object) packageR.label)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, packageR.price)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, packageR.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clusters, packageR.clusters)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Top-level price of the selection, kept separate from FullPrice so the two can hold different
     * HomePriceGraphQL values.
     */
    public static final class Price {
        final String typename;
        public final HomePriceGraphQL homePriceGraphQL;

        public Price(String str, HomePriceGraphQL homePriceGraphQL) {
            Intrinsics.checkNotNull(str, "");
            Intrinsics.checkNotNull(homePriceGraphQL, "");
            this.typename = str;
            this.homePriceGraphQL = homePriceGraphQL;
        }

        public final String toString() {
            String str = this.typename;
            HomePriceGraphQL homePriceGraphQL = this.homePriceGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("Price(__typename=");
            sb.append(str);
            sb.append(", homePriceGraphQL=");
            sb.append(homePriceGraphQL);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.homePriceGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality is limited to Price instances, so a Price and a Price1 with the same
            // contents are unequal.
            if (!(obj instanceof Price)) {
                return false;
            }
            Price price = (Price) obj;
            if (!Intrinsics.areEqual((Object) this.typename, (Object) price.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.homePriceGraphQL, price.homePriceGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Per-package price wrapper. It mirrors Price, but its toString prefix is "Price1(".
     */
    public static final class Price1 {
        final String typename;
        public final HomePriceGraphQL homePriceGraphQL;

        public Price1(String str, HomePriceGraphQL homePriceGraphQL) {
            Intrinsics.checkNotNull(str, "");
            Intrinsics.checkNotNull(homePriceGraphQL, "");
            this.typename = str;
            this.homePriceGraphQL = homePriceGraphQL;
        }

        public final String toString() {
            String str = this.typename;
            HomePriceGraphQL homePriceGraphQL = this.homePriceGraphQL;
            StringBuilder sb = new StringBuilder();
            sb.append("Price1(__typename=");
            sb.append(str);
            sb.append(", homePriceGraphQL=");
            sb.append(homePriceGraphQL);
            sb.append(")");
            return sb.toString();
        }

        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.homePriceGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Price1)) {
                return false;
            }
            Price1 price1 = (Price1) obj;
            if (!Intrinsics.areEqual((Object) this.typename, (Object) price1.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.homePriceGraphQL, price1.homePriceGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Argument order is issuingCompany, price, fullPrice, packages, appliedDiscounts. All five are
     * null-checked before any field is assigned, and both lists are stored as given rather than
     * copied.
     */
    public HomeSelectionGraphQL(IssuingCompany issuingCompany2, Price price2, FullPrice fullPrice2, List<Package> list, List<AppliedDiscount> list2) {
        Intrinsics.checkNotNull(issuingCompany2, "");
        Intrinsics.checkNotNull(price2, "");
        Intrinsics.checkNotNull(fullPrice2, "");
        Intrinsics.checkNotNull(list, "");
        Intrinsics.checkNotNull(list2, "");
        this.issuingCompany = issuingCompany2;
        this.price = price2;
        this.fullPrice = fullPrice2;
        this.packages = list;
        this.appliedDiscounts = list2;
    }

    /**
     * Each nested value prints through its own toString, so the output shows the whole tree,
     * including every package, cluster, guarantee and option.
     */
    public final String toString() {
        IssuingCompany issuingCompany2 = this.issuingCompany;
        Price price2 = this.price;
        FullPrice fullPrice2 = this.fullPrice;
        List<Package> list = this.packages;
        List<AppliedDiscount> list2 = this.appliedDiscounts;
        StringBuilder sb = new StringBuilder();
        sb.append("HomeSelectionGraphQL(issuingCompany=");
        sb.append(issuingCompany2);
        sb.append(", price=");
        sb.append(price2);
        sb.append(", fullPrice=");
        sb.append(fullPrice2);
        sb.append(", packages=");
        sb.append(list);
        sb.append(", appliedDiscounts=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Nested types supply their own hashes, so the result depends on the entire tree. With two
     * empty lists, the last two terms each contribute the List hash of 1.
     */
    public final int hashCode() {
        return (((((((this.issuingCompany.hashCode() * 31) + this.price.hashCode()) * 31) + this.fullPrice.hashCode()) * 31) + this.packages.hashCode()) * 31) + this.appliedDiscounts.hashCode();
    }

    /**
     * Compares the fields in constructor order and returns false at the first mismatch. Because
     * the nested equals methods recurse, comparing large package lists walks every guarantee and
     * option.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeSelectionGraphQL)) {
            return false;
        }
        HomeSelectionGraphQL homeSelectionGraphQL = (HomeSelectionGraphQL) obj;
        if (!Intrinsics.areEqual(this.issuingCompany, homeSelectionGraphQL.issuingCompany)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.price, homeSelectionGraphQL.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullPrice, homeSelectionGraphQL.fullPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packages, homeSelectionGraphQL.packages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appliedDiscounts, homeSelectionGraphQL.appliedDiscounts)) {
            return false;
        }
        return true;
    }
}
