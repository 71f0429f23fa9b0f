/*
 * Holds a quote as a tree of nested value objects. The root keeps an id, a list of Price entries
 * and a ProductType. Each Price pairs an IssuingCompany with Sections, which nest PackageGroups,
 * Packages and Clusters down to OptionGroup and Guarantee leaves, and each Guarantee carries
 * PriceBlocks that wrap a BigDecimal amount. Every class follows one pattern: a constructor that
 * throws on null for its required references, plus toString, hashCode and equals computed over all
 * fields. Equality and hashing recurse through the nested lists, so two trees are equal only when
 * every level matches in order; no state is shared and no call order is required.
 */
package o;

import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroup;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

/**
 * Root of the tree; its three fields are public final, so callers read them directly rather than
 * through getters.
 */
public final class HomeStandaloneQuote {
    /**
     * Compared first in equals and weighted most heavily in hashCode, where it is multiplied by 31
     * twice.
     */
    public final String id;
    /**
     * Stored as passed, without a copy, so a caller that later mutates this list also changes this
     * quote's hashCode and equality; that breaks lookups if the quote is already a key in a
     * hash-based collection.
     */
    public final List<Price> prices;
    /**
     * Never null after construction, although its own variant fields may be; see ProductType.
     */
    public final ProductType productType;

    /**
     * Level under Package: a slug plus the option groups and guarantees listed for it.
     */
    public static final class Cluster {
        public final String slug;
        public final List<OptionGroup> optionGroups;
        public final List<Guarantee> guarantees;

        /**
         * Each argument is checked before any field is assigned, so a null in any position aborts
         * construction with an exception and no partly built Cluster escapes.
         */
        public Cluster(String slug, List<OptionGroup> optionGroups, List<Guarantee> guarantees) {
            Intrinsics.checkNotNull(slug, "");
            Intrinsics.checkNotNull(optionGroups, "");
            Intrinsics.checkNotNull(guarantees, "");
            this.slug = slug;
            this.optionGroups = optionGroups;
            this.guarantees = guarantees;
        }

        /**
         * Produces a data-class style string; lists render through their own toString, so printing
         * a Cluster recursively prints every nested OptionGroup and Guarantee.
         */
        @Override
        public final String toString() {
            String slug = this.slug;
            List<OptionGroup> optionGroups = this.optionGroups;
            List<Guarantee> guarantees = this.guarantees;
            StringBuilder sb = new StringBuilder("Cluster(slug=");
            sb.append(slug);
            sb.append(", optionGroups=");
            sb.append(optionGroups);
            sb.append(", guarantees=");
            sb.append(guarantees);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // A 31-multiplier fold over the three fields in declaration order. Example: slug "a"
            // (hash 97) with two empty lists (each List hash 1) gives (97*31+1)*31+1 = 93249.
            // Large values wrap silently in int arithmetic, which does not matter for hashing.
            return (((this.slug.hashCode() * 31) + this.optionGroups.hashCode()) * 31) + this.guarantees.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            // Identity shortcut skips the field comparisons when an object is compared with
            // itself.
            if (this == obj) {
                return true;
            }
            // Also covers null, because instanceof is false for null; since the class is final, no
            // subclass can make equality asymmetric.
            if (!(obj instanceof Cluster)) {
                return false;
            }
            Cluster cluster = (Cluster) obj;
            // Fields are compared in declaration order and the first mismatch returns false; the
            // lists compare element by element and in order, so the same items in another order
            // are unequal.
            if (!Intrinsics.areEqual((Object) this.slug, (Object) cluster.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.optionGroups, cluster.optionGroups)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.guarantees, cluster.guarantees)) {
                return false;
            }
            return true;
        }
    }

    /**
     * One coverage item inside a Cluster, with its own price blocks and option groups.
     */
    public static final class Guarantee {
        public final String descriptionCoverage;
        public final String descriptionDetails;
        public final String label;
        public final List<OptionGroup1> optionGroups;
        public final List<PriceBlock> priceBlocks;
        public final String slug;

        /**
         * Only descriptionCoverage and descriptionDetails go unchecked and may be null; every
         * other argument throws on null. The parameter order differs from the field declaration
         * order, so pass arguments by position with care.
         */
        public Guarantee(String slug, String label, String descriptionCoverage, String descriptionDetails, List<PriceBlock> priceBlocks, List<OptionGroup1> optionGroups) {
            Intrinsics.checkNotNull(slug, "");
            Intrinsics.checkNotNull(label, "");
            Intrinsics.checkNotNull(priceBlocks, "");
            Intrinsics.checkNotNull(optionGroups, "");
            this.slug = slug;
            this.label = label;
            this.descriptionCoverage = descriptionCoverage;
            this.descriptionDetails = descriptionDetails;
            this.priceBlocks = priceBlocks;
            this.optionGroups = optionGroups;
        }

        @Override
        public final String toString() {
            String slug = this.slug;
            String label = this.label;
            String descriptionCoverage = this.descriptionCoverage;
            String descriptionDetails = this.descriptionDetails;
            List<PriceBlock> priceBlocks = this.priceBlocks;
            List<OptionGroup1> optionGroups = this.optionGroups;
            StringBuilder sb = new StringBuilder("Guarantee(slug=");
            sb.append(slug);
            sb.append(", label=");
            sb.append(label);
            sb.append(", descriptionCoverage=");
            sb.append(descriptionCoverage);
            sb.append(", descriptionDetails=");
            sb.append(descriptionDetails);
            sb.append(", priceBlocks=");
            sb.append(priceBlocks);
            sb.append(", optionGroups=");
            sb.append(optionGroups);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Same 31-fold as the other classes, in constructor parameter order; the two nullable
            // descriptions contribute 0 when null instead of having hashCode called on them.
            int hashCode = ((this.slug.hashCode() * 31) + this.label.hashCode()) * 31;
            String coverage = this.descriptionCoverage;
            int detailsHash = 0;
            // Example: slug hash s, label hash l and a null coverage give (s*31+l)*31*31 at this
            // point, because the null adds 0.
            int combined = (hashCode + (coverage == null ? 0 : coverage.hashCode())) * 31;
            String details = this.descriptionDetails;
            // A null descriptionDetails leaves detailsHash at its initial 0, which matches equals
            // treating two null details as equal.
            if (details != null) {
                detailsHash = details.hashCode();
            }
            return ((((combined + detailsHash) * 31) + this.priceBlocks.hashCode()) * 31) + this.optionGroups.hashCode();
        }

        @Override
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
            // areEqual compares null-safely: two null descriptions are equal and a null on only
            // one side is unequal, which agrees with the 0 hash used for null.
            if (!Intrinsics.areEqual((Object) this.descriptionCoverage, (Object) guarantee.descriptionCoverage)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.descriptionDetails, (Object) guarantee.descriptionDetails)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.priceBlocks, guarantee.priceBlocks)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.optionGroups, guarantee.optionGroups)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps the company slug that a Price is tied to; equality and hash depend on the slug alone.
     */
    public static final class IssuingCompany {
        public final String slug;

        public IssuingCompany(String str) {
            Intrinsics.checkNotNull(str, "");
            this.slug = str;
        }

        @Override
        public final String toString() {
            String str = this.slug;
            StringBuilder sb = new StringBuilder("IssuingCompany(slug=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Returns the slug's own hash, so an IssuingCompany and its slug hash alike, while
            // equals still rejects a plain String because of the instanceof test.
            return this.slug.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IssuingCompany)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.slug, (Object) ((IssuingCompany) obj).slug)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Single-name wrapper used as the optional family variant of ProductType.
     */
    public static final class OnHomeProductTypeFamily {
        /**
         * Package-private, so only code in package o can read the name; from elsewhere it shows
         * only through toString.
         */
        final String name;

        public OnHomeProductTypeFamily(String str) {
            Intrinsics.checkNotNull(str, "");
            this.name = str;
        }

        @Override
        public final String toString() {
            String str = this.name;
            StringBuilder sb = new StringBuilder("OnHomeProductTypeFamily(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnHomeProductTypeFamily)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.name, (Object) ((OnHomeProductTypeFamily) obj).name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Same shape as OnHomeProductTypeFamily but a separate type: the instanceof check keeps an
     * instance from ever equaling a family wrapper that holds the same name.
     */
    public static final class OnHomeProductTypeHomeAndFamily {
        final String name;

        public OnHomeProductTypeHomeAndFamily(String str) {
            Intrinsics.checkNotNull(str, "");
            this.name = str;
        }

        @Override
        public final String toString() {
            String str = this.name;
            StringBuilder sb = new StringBuilder("OnHomeProductTypeHomeAndFamily(name=");
            sb.append(str);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return this.name.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnHomeProductTypeHomeAndFamily)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.name, (Object) ((OnHomeProductTypeHomeAndFamily) obj).name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Pairs a type-name string with a HomeQuoteOptionGroup value for use in a Cluster; both are
     * required.
     */
    public static final class OptionGroup {
        public final HomeQuoteOptionGroup homeQuoteOptionGroupGraphQL;
        /**
         * toString prints it under the label __typename although the field is named typename;
         * package-private like the other typename fields.
         */
        final String typename;

        public OptionGroup(String str, HomeQuoteOptionGroup optionGroup) {
            Intrinsics.checkNotNull(str, "");
            Intrinsics.checkNotNull(optionGroup, "");
            this.typename = str;
            this.homeQuoteOptionGroupGraphQL = optionGroup;
        }

        @Override
        public final String toString() {
            String str = this.typename;
            HomeQuoteOptionGroup optionGroup = this.homeQuoteOptionGroupGraphQL;
            StringBuilder sb = new StringBuilder("OptionGroup(__typename=");
            sb.append(str);
            sb.append(", homeQuoteOptionGroupGraphQL=");
            sb.append(optionGroup);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Example: typename hash t and option group hash g combine to t*31+g, with the second
            // term taken from HomeQuoteOptionGroup's own hashCode.
            return (this.typename.hashCode() * 31) + this.homeQuoteOptionGroupGraphQL.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OptionGroup)) {
                return false;
            }
            OptionGroup optionGroup = (OptionGroup) obj;
            if (!Intrinsics.areEqual((Object) this.typename, (Object) optionGroup.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.homeQuoteOptionGroupGraphQL, optionGroup.homeQuoteOptionGroupGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Field-for-field twin of OptionGroup, held by Guarantee rather than Cluster.
     */
    public static final class OptionGroup1 {
        public final HomeQuoteOptionGroup homeQuoteOptionGroupGraphQL;
        final String typename;

        public OptionGroup1(String str, HomeQuoteOptionGroup optionGroup) {
            Intrinsics.checkNotNull(str, "");
            Intrinsics.checkNotNull(optionGroup, "");
            this.typename = str;
            this.homeQuoteOptionGroupGraphQL = optionGroup;
        }

        @Override
        public final String toString() {
            String str = this.typename;
            HomeQuoteOptionGroup optionGroup = this.homeQuoteOptionGroupGraphQL;
            StringBuilder sb = new StringBuilder("OptionGroup1(__typename=");
            sb.append(str);
            sb.append(", homeQuoteOptionGroupGraphQL=");
            sb.append(optionGroup);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return (this.typename.hashCode() * 31) + this.homeQuoteOptionGroupGraphQL.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Because of this type test, an OptionGroup1 never equals an OptionGroup even when
            // both fields match, so the two kinds are never deduplicated against each other in a
            // set.
            if (!(obj instanceof OptionGroup1)) {
                return false;
            }
            OptionGroup1 optionGroup1 = (OptionGroup1) obj;
            if (!Intrinsics.areEqual((Object) this.typename, (Object) optionGroup1.typename)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.homeQuoteOptionGroupGraphQL, optionGroup1.homeQuoteOptionGroupGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Named grouping of clusters inside a PackageGroup.
     */
    public static final class Package {
        public final List<Cluster> clusters;
        public final String slug;

        public Package(String str, List<Cluster> list) {
            Intrinsics.checkNotNull(str, "");
            Intrinsics.checkNotNull(list, "");
            this.slug = str;
            this.clusters = list;
        }

        @Override
        public final String toString() {
            String str = this.slug;
            List<Cluster> list = this.clusters;
            StringBuilder sb = new StringBuilder("Package(slug=");
            sb.append(str);
            sb.append(", clusters=");
            sb.append(list);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Example: slug "b" (hash 98) with an empty cluster list (hash 1) hashes to 98*31+1 =
            // 3039.
            return (this.slug.hashCode() * 31) + this.clusters.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Package)) {
                return false;
            }
            Package other = (Package) obj;
            if (!Intrinsics.areEqual((Object) this.slug, (Object) other.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clusters, other.clusters)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Unnamed container whose identity is entirely its ordered package list.
     */
    public static final class PackageGroup {
        public final List<Package> packages;

        public PackageGroup(List<Package> list) {
            Intrinsics.checkNotNull(list, "");
            this.packages = list;
        }

        @Override
        public final String toString() {
            List<Package> list = this.packages;
            StringBuilder sb = new StringBuilder("PackageGroup(packages=");
            sb.append(list);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Reuses the list's hash, so a PackageGroup hashes the same as its packages list; an
            // empty group hashes to 1 under the List hashCode contract.
            return this.packages.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PackageGroup)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packages, ((PackageGroup) obj).packages)) {
                return false;
            }
            return true;
        }
    }

    /**
     * One entry of the root's prices list: the issuing company and the sections under it.
     */
    public static final class Price {
        public final IssuingCompany issuingCompany;
        public final List<Section> sections;

        public Price(IssuingCompany company, List<Section> list) {
            Intrinsics.checkNotNull(company, "");
            Intrinsics.checkNotNull(list, "");
            this.issuingCompany = company;
            this.sections = list;
        }

        @Override
        public final String toString() {
            IssuingCompany company = this.issuingCompany;
            List<Section> list = this.sections;
            StringBuilder sb = new StringBuilder("Price(issuingCompany=");
            sb.append(company);
            sb.append(", sections=");
            sb.append(list);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // issuingCompany contributes its slug hash, so two prices from the same company differ
            // in hash only through their sections.
            return (this.issuingCompany.hashCode() * 31) + this.sections.hashCode();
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
            if (!Intrinsics.areEqual(this.issuingCompany, price.issuingCompany)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sections, price.sections)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Amount holder reached through PriceBlock.
     */
    public static final class Price1 {
        public final BigDecimal amount;

        public Price1(BigDecimal bigDecimal) {
            Intrinsics.checkNotNull(bigDecimal, "");
            this.amount = bigDecimal;
        }

        @Override
        public final String toString() {
            BigDecimal bigDecimal = this.amount;
            StringBuilder sb = new StringBuilder("Price1(amount=");
            sb.append(bigDecimal);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // BigDecimal equality and hashing include scale, so amounts 1.0 and 1.00 make two
            // unequal Price1 values and therefore two unequal PriceBlocks and Guarantees.
            return this.amount.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Price1)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.amount, ((Price1) obj).amount)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Single-field wrapper around Price1, so comparing two blocks compares their amounts, scale
     * included.
     */
    public static final class PriceBlock {
        public final Price1 price;

        public PriceBlock(Price1 amountPrice) {
            Intrinsics.checkNotNull(amountPrice, "");
            this.price = amountPrice;
        }

        @Override
        public final String toString() {
            Price1 amountPrice = this.price;
            StringBuilder sb = new StringBuilder("PriceBlock(price=");
            sb.append(amountPrice);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return this.price.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PriceBlock)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, ((PriceBlock) obj).price)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Variant descriptor: a required typename plus two optional variant wrappers.
     */
    public static final class ProductType {
        public final OnHomeProductTypeFamily onHomeProductTypeFamily;
        /**
         * Package-private, unlike onHomeProductTypeFamily, so code outside package o can read only
         * the family variant directly.
         */
        final OnHomeProductTypeHomeAndFamily onHomeProductTypeHomeAndFamily;
        final String typename;

        /**
         * Only typename is checked; family and homeAndFamily may each be null, and nothing here
         * requires exactly one of them to be set.
         */
        public ProductType(String typename, OnHomeProductTypeFamily family, OnHomeProductTypeHomeAndFamily homeAndFamily) {
            Intrinsics.checkNotNull(typename, "");
            this.typename = typename;
            this.onHomeProductTypeFamily = family;
            this.onHomeProductTypeHomeAndFamily = homeAndFamily;
        }

        @Override
        public final String toString() {
            String typename = this.typename;
            OnHomeProductTypeFamily family = this.onHomeProductTypeFamily;
            OnHomeProductTypeHomeAndFamily homeAndFamily = this.onHomeProductTypeHomeAndFamily;
            StringBuilder sb = new StringBuilder("ProductType(__typename=");
            sb.append(typename);
            sb.append(", onHomeProductTypeFamily=");
            sb.append(family);
            sb.append(", onHomeProductTypeHomeAndFamily=");
            sb.append(homeAndFamily);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // Example: with both variants null the result is the typename hash times 961 (31
            // squared), because each null contributes 0.
            int hashCode = this.typename.hashCode() * 31;
            OnHomeProductTypeFamily family = this.onHomeProductTypeFamily;
            int i = 0;
            int combined = (hashCode + (family == null ? 0 : family.hashCode())) * 31;
            OnHomeProductTypeHomeAndFamily homeAndFamily = this.onHomeProductTypeHomeAndFamily;
            if (homeAndFamily != null) {
                i = homeAndFamily.hashCode();
            }
            return combined + i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductType)) {
                return false;
            }
            ProductType productType = (ProductType) obj;
            if (!Intrinsics.areEqual((Object) this.typename, (Object) productType.typename)) {
                return false;
            }
            // areEqual handles the nullable variants: null equals only null, so a ProductType with
            // a family set never equals one without.
            if (!Intrinsics.areEqual(this.onHomeProductTypeFamily, productType.onHomeProductTypeFamily)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onHomeProductTypeHomeAndFamily, productType.onHomeProductTypeHomeAndFamily)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Level between Price and PackageGroup that holds only the ordered package group list.
     */
    public static final class Section {
        public final List<PackageGroup> packageGroups;

        public Section(List<PackageGroup> list) {
            Intrinsics.checkNotNull(list, "");
            this.packageGroups = list;
        }

        @Override
        public final String toString() {
            List<PackageGroup> list = this.packageGroups;
            StringBuilder sb = new StringBuilder("Section(packageGroups=");
            sb.append(list);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            return this.packageGroups.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Section)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packageGroups, ((Section) obj).packageGroups)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Builds the root; all three arguments throw on null, but the elements of prices are not
     * inspected here, so a null element is accepted.
     */
    public HomeStandaloneQuote(String id, List<Price> prices, ProductType productType) {
        Intrinsics.checkNotNull(id, "");
        Intrinsics.checkNotNull(prices, "");
        Intrinsics.checkNotNull(productType, "");
        this.id = id;
        this.prices = prices;
        this.productType = productType;
    }

    @Override
    public final String toString() {
        String id = this.id;
        List<Price> prices = this.prices;
        ProductType productType = this.productType;
        // The printed label reads HomeStandaloneQuoteGraphQL rather than the class name, so log
        // output shows that label.
        StringBuilder sb = new StringBuilder("HomeStandaloneQuoteGraphQL(id=");
        sb.append(id);
        sb.append(", prices=");
        sb.append(prices);
        sb.append(", productType=");
        sb.append(productType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Fold over id, prices and productType in that order; because prices hashes its whole
        // nested tree, the cost grows with the number of Sections, Packages, Clusters and
        // Guarantees.
        return (((this.id.hashCode() * 31) + this.prices.hashCode()) * 31) + this.productType.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeStandaloneQuote)) {
            return false;
        }
        HomeStandaloneQuote homeStandaloneQuote = (HomeStandaloneQuote) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) homeStandaloneQuote.id)) {
            return false;
        }
        // Deep comparison: list equality calls equals on each Price, which cascades through every
        // nested level before productType is reached.
        if (!Intrinsics.areEqual(this.prices, homeStandaloneQuote.prices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productType, homeStandaloneQuote.productType)) {
            return false;
        }
        return true;
    }
}
