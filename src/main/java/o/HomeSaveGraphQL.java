/*
 * Holds one home-save record as a tree of nested value classes whose fields are all final and are
 * set once by each constructor. The root carries identifiers, dates, a contractor, a property, a
 * selection and documents. It also carries two deep branches: configuration to packages to
 * clusters to guarantees and options, and quote to prices to sections to package groups to
 * packages to clusters to guarantees to price blocks and option groups. Status, Action and
 * PaymentConfiguration each keep a type-name string beside variant fields that may be null. Every
 * class builds equals, hashCode and toString from all of its fields, so comparing or hashing the
 * root walks the whole tree, and one nested hashCode takes part of its value from a method found
 * by reflection.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;

/**
 * Root of the tree. The constructor passes every reference argument except orderEffectiveDate and
 * property to checkNotNullParameter, and hashCode guards exactly those two with a null test. A
 * maintainer who makes another field optional must add the same null guard in hashCode, or hashing
 * an instance with that field unset will dereference null.
 */
public final class HomeSaveGraphQL {
    public final String id;
    public final String saveCode;
    public final Contractor contractor;
    public final j$.time.ZonedDateTime expirationDate;
    /**
     * This field and property are the only root fields the constructor does not pass to
     * checkNotNullParameter, so readers must allow for null here.
     */
    public final j$.time.ZonedDateTime orderEffectiveDate;
    public final Property property;
    public final PropertyUsageType propertyUsageType;
    public final Selection selection;
    /**
     * The list reference is stored exactly as passed. Later changes the caller makes to this list
     * show through in this object and change its hashCode, so an instance kept in a hash-based set
     * or map would then sit in the wrong bucket.
     */
    public final List<Document> documents;
    public final j$.time.ZonedDateTime createdAt;
    public final Links links;
    public final Status status;
    public final List<Action> actions;
    public final List<PaymentConfiguration> paymentConfigurations;
    public final Configuration configuration;
    public final Quote quote;
    public final ProductType productType;

    /**
     * Parameter names do not follow field names. str goes to id and str2 to saveCode.
     * zonedDateTime goes to expirationDate, zonedDateTime2 to orderEffectiveDate and
     * zonedDateTime3 to createdAt. list goes to actions and list2 to paymentConfigurations.
     * Callers must pass arguments in this declared order; swapping the two strings, the three
     * dates or the two lists still compiles but puts values in the wrong fields.
     */
    public HomeSaveGraphQL(String str, String str2, Contractor contractor, j$.time.ZonedDateTime zonedDateTime, j$.time.ZonedDateTime zonedDateTime2, Property property, PropertyUsageType propertyUsageType, Selection selection, List<Document> documents, 
                           j$.time.ZonedDateTime zonedDateTime3, Links links, Status status, List<Action> list, List<PaymentConfiguration> list2, Configuration configuration, Quote quote,
                           ProductType productType) {
        // Fifteen arguments are checked here, one per line, before any field is assigned.
        // zonedDateTime2 and property are deliberately absent from this run.
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(contractor, "");
        Intrinsics.checkNotNullParameter(zonedDateTime, "");
        Intrinsics.checkNotNullParameter(propertyUsageType, "");
        Intrinsics.checkNotNullParameter(selection, "");
        Intrinsics.checkNotNullParameter(documents, "");
        Intrinsics.checkNotNullParameter(zonedDateTime3, "");
        Intrinsics.checkNotNullParameter(links, "");
        Intrinsics.checkNotNullParameter(status, "");
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(list2, "");
        Intrinsics.checkNotNullParameter(configuration, "");
        Intrinsics.checkNotNullParameter(quote, "");
        Intrinsics.checkNotNullParameter(productType, "");
        // Assignments come only after every check, so no half-filled instance is ever returned;
        // each list is kept by reference rather than copied.
        this.id = str;
        this.saveCode = str2;
        this.contractor = contractor;
        this.expirationDate = zonedDateTime;
        this.orderEffectiveDate = zonedDateTime2;
        this.property = property;
        this.propertyUsageType = propertyUsageType;
        this.selection = selection;
        this.documents = documents;
        this.createdAt = zonedDateTime3;
        this.links = links;
        this.status = status;
        this.actions = list;
        this.paymentConfigurations = list2;
        this.configuration = configuration;
        this.quote = quote;
        this.productType = productType;
    }

    /**
     * Each nested value is appended through its own toString, so the result spells out the whole
     * tree, including every price, package and document URL. A null orderEffectiveDate or property
     * is printed as the text null by string concatenation.
     */
    public final String toString() {
        return "HomeSaveGraphQL(id=" + this.id + ", saveCode=" + this.saveCode + ", contractor=" + this.contractor + ", expirationDate=" + this.expirationDate + ", orderEffectiveDate=" + this.orderEffectiveDate + ", property=" + this.property + ", propertyUsageType=" + this.propertyUsageType + ", selection=" + this.selection + ", documents=" + this.documents + ", createdAt=" + this.createdAt + ", links=" + this.links + ", status=" + this.status + ", actions=" + this.actions + ", paymentConfigurations=" + this.paymentConfigurations + ", configuration=" + this.configuration + ", quote=" + this.quote + ", productType=" + this.productType + ")";
    }

    /**
     * Folds the seventeen fields in declaration order as h = h * 31 + fieldHash, starting from
     * id's hash. For example, if id hashed to 2 and saveCode to 3, the running value after two
     * fields is 2 * 31 + 3 = 65, and each later field multiplies that by 31 again. The two
     * nullable fields add 0 when absent. Overflow wraps silently, as all int arithmetic does in
     * Java.
     */
    public final int hashCode() {
        return (((((((((((((((((((((((((((((((this.id.hashCode() * 31) + this.saveCode.hashCode()) * 31) + this.contractor.hashCode()) * 31) + this.expirationDate.hashCode()) * 31) + (this.orderEffectiveDate == null ? 0 : this.orderEffectiveDate.hashCode())) * 31) + (this.property == null ? 0 : this.property.hashCode())) * 31) + this.propertyUsageType.hashCode()) * 31) + this.selection.hashCode()) * 31) + this.documents.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + this.links.hashCode()) * 31) + this.status.hashCode()) * 31) + this.actions.hashCode()) * 31) + this.paymentConfigurations.hashCode()) * 31) + this.configuration.hashCode()) * 31) + this.quote.hashCode()) * 31) + this.productType.hashCode();
    }

    /**
     * Compares the same seventeen fields that hashCode folds, so instances that are equal here
     * also hash alike, as long as every nested hashCode agrees with its equals.
     */
    public final boolean equals(Object obj) {
        // Identity shortcut: an object is always equal to itself, and this skips the deep field
        // walk.
        if (this == obj) {
            return true;
        }
        // instanceof is false for a null argument, so equals(null) returns false here without
        // reaching the field walk.
        if (!(obj instanceof HomeSaveGraphQL)) {
            return false;
        }
        HomeSaveGraphQL other = (HomeSaveGraphQL) obj;
        // The ternary chain stops at the first field that differs, checking id and saveCode first.
        // propertyUsageType is compared by reference with != rather than through areEqual, so two
        // distinct but equal-looking instances of that type would count as different.
        return !Intrinsics.areEqual((Object) this.id, (Object) other.id) ? false : !Intrinsics.areEqual((Object) this.saveCode, (Object) other.saveCode) ? false : !Intrinsics.areEqual(this.contractor, other.contractor) ? false : !Intrinsics.areEqual(this.expirationDate, other.expirationDate) ? false : !Intrinsics.areEqual(this.orderEffectiveDate, other.orderEffectiveDate) ? false : !Intrinsics.areEqual(this.property, other.property) ? false : this.propertyUsageType != other.propertyUsageType ? false : !Intrinsics.areEqual(this.selection, other.selection) ? false : !Intrinsics.areEqual(this.documents, other.documents) ? false : !Intrinsics.areEqual(this.createdAt, other.createdAt) ? false : !Intrinsics.areEqual(this.links, other.links) ? false : !Intrinsics.areEqual(this.status, other.status) ? false : !Intrinsics.areEqual(this.actions, other.actions) ? false : !Intrinsics.areEqual(this.paymentConfigurations, other.paymentConfigurations) ? false : !Intrinsics.areEqual(this.configuration, other.configuration) ? false : !Intrinsics.areEqual(this.quote, other.quote) ? false : Intrinsics.areEqual(this.productType, other.productType);
    }

    /**
     * Pairs a type-name string with the wrapped contractor value. Both are required by the
     * constructor, so hashCode needs no null guards.
     */
    public static final class Contractor {
        /**
         * Package-private, unlike the public wrapped value. Code outside package o cannot read it,
         * yet it still takes part in equals, hashCode and toString.
         */
        final String typename;
        public final HomeContractorGraphQL homeContractorGraphQL;

        public Contractor(String str, HomeContractorGraphQL homeContractorGraphQL) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(homeContractorGraphQL, "");
            this.typename = str;
            this.homeContractorGraphQL = homeContractorGraphQL;
        }

        public final String toString() {
            return "Contractor(__typename=" + this.typename + ", homeContractorGraphQL=" + this.homeContractorGraphQL + ")";
        }

        public final int hashCode() {
            // Two-field fold: with a typename hash of 3 and an inner hash of 4, the result is 3 *
            // 31 + 4 = 97. Swapping the two inputs gives 4 * 31 + 3 = 127, so field order matters.
            return (this.typename.hashCode() * 31) + this.homeContractorGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Contractor)) {
                return false;
            }
            Contractor other = (Contractor) obj;
            // Both fields must match. A wrapper with the same contractor but a different typename
            // is not equal.
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : !Intrinsics.areEqual(this.homeContractorGraphQL, other.homeContractorGraphQL) ? false : true;
        }
    }

    /**
     * Same wrapper shape as Contractor, around the product-type value. Because equals starts with
     * an instanceof test on ProductType, it never matches a Contractor or Property, even when the
     * fields look identical.
     */
    public static final class ProductType {
        final String typename;
        public final HomeProductTypeGraphQL homeProductTypeGraphQL;

        public ProductType(String str, HomeProductTypeGraphQL homeProductTypeGraphQL) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(homeProductTypeGraphQL, "");
            this.typename = str;
            this.homeProductTypeGraphQL = homeProductTypeGraphQL;
        }

        public final String toString() {
            return "ProductType(__typename=" + this.typename + ", homeProductTypeGraphQL=" + this.homeProductTypeGraphQL + ")";
        }

        public final int hashCode() {
            // Both fields are required, so this multiplies and adds without null guards.
            return (this.typename.hashCode() * 31) + this.homeProductTypeGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductType)) {
                return false;
            }
            ProductType other = (ProductType) obj;
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : !Intrinsics.areEqual(this.homeProductTypeGraphQL, other.homeProductTypeGraphQL) ? false : true;
        }
    }

    /**
     * Wraps the property value. The wrapper's own fields are required, but the root's property
     * reference to this wrapper may itself be null.
     */
    public static final class Property {
        final String typename;
        public final HomePropertyGraphQL homePropertyGraphQL;

        public Property(String str, HomePropertyGraphQL homePropertyGraphQL) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(homePropertyGraphQL, "");
            this.typename = str;
            this.homePropertyGraphQL = homePropertyGraphQL;
        }

        public final String toString() {
            return "Property(__typename=" + this.typename + ", homePropertyGraphQL=" + this.homePropertyGraphQL + ")";
        }

        public final int hashCode() {
            // The same 31-based fold of typename and the wrapped value as in the other two-field
            // wrappers.
            return (this.typename.hashCode() * 31) + this.homePropertyGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Property)) {
                return false;
            }
            Property other = (Property) obj;
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : !Intrinsics.areEqual(this.homePropertyGraphQL, other.homePropertyGraphQL) ? false : true;
        }
    }

    /**
     * Wraps the selection value; the root requires it, so a Selection is always present on a built
     * root.
     */
    public static final class Selection {
        final String typename;
        public final HomeSelectionGraphQL homeSelectionGraphQL;

        public Selection(String str, HomeSelectionGraphQL homeSelectionGraphQL) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(homeSelectionGraphQL, "");
            this.typename = str;
            this.homeSelectionGraphQL = homeSelectionGraphQL;
        }

        public final String toString() {
            return "Selection(__typename=" + this.typename + ", homeSelectionGraphQL=" + this.homeSelectionGraphQL + ")";
        }

        public final int hashCode() {
            // An empty typename adds 0 times 31, leaving only the wrapped value's hash.
            return (this.typename.hashCode() * 31) + this.homeSelectionGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Selection)) {
                return false;
            }
            Selection other = (Selection) obj;
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : !Intrinsics.areEqual(this.homeSelectionGraphQL, other.homeSelectionGraphQL) ? false : true;
        }
    }

    /**
     * A document entry: a type plus a URL string, both required.
     */
    public static final class Document {
        public final DocumentType type;
        public final String url;

        public Document(DocumentType documentType, String str) {
            Intrinsics.checkNotNullParameter(documentType, "");
            Intrinsics.checkNotNullParameter(str, "");
            this.type = documentType;
            this.url = str;
        }

        public final String toString() {
            return "Document(type=" + this.type + ", url=" + this.url + ")";
        }

        public final int hashCode() {
            // The type's hash is weighted by 31 and the URL's hash is added.
            return (this.type.hashCode() * 31) + this.url.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Document)) {
                return false;
            }
            Document other = (Document) obj;
            // type is compared by reference with !=, so only the very same instance matches. The
            // url is compared through areEqual.
            return this.type != other.type ? false : !Intrinsics.areEqual((Object) this.url, (Object) other.url) ? false : true;
        }
    }

    /**
     * A status holder with a type-name string and four variant fields. The constructor checks only
     * the typename, so any mix of the four variants, including all or none of them, may be null;
     * the typename string is the only part guaranteed to be present.
     */
    public static final class Status {
        final String typename;
        public final OnHomeSaveStatusPurchasable onHomeSaveStatusPurchasable;
        public final OnHomeSaveStatusPurchased onHomeSaveStatusPurchased;
        public final OnHomeSaveStatusNonPurchasable onHomeSaveStatusNonPurchasable;
        public final OnHomeSaveStatusDocumentsRequired onHomeSaveStatusDocumentsRequired;

        public Status(String str, OnHomeSaveStatusPurchasable onHomeSaveStatusPurchasable, OnHomeSaveStatusPurchased onHomeSaveStatusPurchased, OnHomeSaveStatusNonPurchasable onHomeSaveStatusNonPurchasable, OnHomeSaveStatusDocumentsRequired onHomeSaveStatusDocumentsRequired) {
            Intrinsics.checkNotNullParameter(str, "");
            this.typename = str;
            this.onHomeSaveStatusPurchasable = onHomeSaveStatusPurchasable;
            this.onHomeSaveStatusPurchased = onHomeSaveStatusPurchased;
            this.onHomeSaveStatusNonPurchasable = onHomeSaveStatusNonPurchasable;
            this.onHomeSaveStatusDocumentsRequired = onHomeSaveStatusDocumentsRequired;
        }

        public final String toString() {
            return "Status(__typename=" + this.typename + ", onHomeSaveStatusPurchasable=" + this.onHomeSaveStatusPurchasable + ", onHomeSaveStatusPurchased=" + this.onHomeSaveStatusPurchased + ", onHomeSaveStatusNonPurchasable=" + this.onHomeSaveStatusNonPurchasable + ", onHomeSaveStatusDocumentsRequired=" + this.onHomeSaveStatusDocumentsRequired + ")";
        }

        public final int hashCode() {
            // Each absent variant adds 0. With all four null, the result is typename.hashCode() *
            // 31^4, which is typename.hashCode() * 923521. Two statuses that differ only in which
            // variant object is set will therefore usually hash differently.
            return (((((((this.typename.hashCode() * 31) + (this.onHomeSaveStatusPurchasable == null ? 0 : this.onHomeSaveStatusPurchasable.hashCode())) * 31) + (this.onHomeSaveStatusPurchased == null ? 0 : this.onHomeSaveStatusPurchased.hashCode())) * 31) + (this.onHomeSaveStatusNonPurchasable == null ? 0 : this.onHomeSaveStatusNonPurchasable.hashCode())) * 31) + (this.onHomeSaveStatusDocumentsRequired == null ? 0 : this.onHomeSaveStatusDocumentsRequired.hashCode());
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Status)) {
                return false;
            }
            Status other = (Status) obj;
            // Compares typename first, then each variant in the order they are declared. Null
            // variants on both sides must match for the chain to continue.
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : !Intrinsics.areEqual(this.onHomeSaveStatusPurchasable, other.onHomeSaveStatusPurchasable) ? false : !Intrinsics.areEqual(this.onHomeSaveStatusPurchased, other.onHomeSaveStatusPurchased) ? false : !Intrinsics.areEqual(this.onHomeSaveStatusNonPurchasable, other.onHomeSaveStatusNonPurchasable) ? false : Intrinsics.areEqual(this.onHomeSaveStatusDocumentsRequired, other.onHomeSaveStatusDocumentsRequired);
        }
    }

    /**
     * Holds a single required details-page link.
     */
    public static final class Links {
        public final DetailsPage detailsPage;

        public Links(DetailsPage detailsPage) {
            Intrinsics.checkNotNullParameter(detailsPage, "");
            this.detailsPage = detailsPage;
        }

        public final String toString() {
            return "Links(detailsPage=" + this.detailsPage + ")";
        }

        public final int hashCode() {
            // With a single field, the hash is simply the details page's hash, with no 31
            // multiplier.
            return this.detailsPage.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The || binds tighter than ?:, so this reads as (not a Links, or detailsPage differs)
            // ? false : true. A null obj fails instanceof and yields false.
            return !(obj instanceof Links) || !Intrinsics.areEqual(this.detailsPage, ((Links) obj).detailsPage) ? false : true;
        }
    }

    /**
     * Holds one required URL string.
     */
    public static final class DetailsPage {
        public final String url;

        public DetailsPage(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.url = str;
        }

        public final String toString() {
            return "DetailsPage(url=" + this.url + ")";
        }

        public final int hashCode() {
            return this.url.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Same precedence as in Links: false when obj is not a DetailsPage or its url differs,
            // and true otherwise.
            return !(obj instanceof DetailsPage) || !Intrinsics.areEqual((Object) this.url, (Object) ((DetailsPage) obj).url) ? false : true;
        }
    }

    /**
     * Root of the configuration branch: an issuing-company string and the list of packages, both
     * required.
     */
    public static final class Configuration {
        public final String issuingCompany;
        public final List<Package> packages;

        public Configuration(String str, List<Package> list) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(list, "");
            this.issuingCompany = str;
            this.packages = list;
        }

        public final String toString() {
            return "Configuration(issuingCompany=" + this.issuingCompany + ", packages=" + this.packages + ")";
        }

        public final int hashCode() {
            // The company string's hash times 31, plus the list hash. The list hash comes from its
            // elements in order, so the same packages listed in another order usually hash
            // differently.
            return (this.issuingCompany.hashCode() * 31) + this.packages.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Configuration)) {
                return false;
            }
            Configuration other = (Configuration) obj;
            // Both the string and the whole packages list must match; list equality also depends
            // on element order.
            return !Intrinsics.areEqual((Object) this.issuingCompany, (Object) other.issuingCompany) ? false : !Intrinsics.areEqual(this.packages, other.packages) ? false : true;
        }
    }

    /**
     * A configuration package: a slug and its clusters. This type has two fields, unlike Package1,
     * which sits under the quote branch and has six.
     */
    public static final class Package {
        public final String slug;
        public final List<Cluster> clusters;

        public Package(String str, List<Cluster> list) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(list, "");
            this.slug = str;
            this.clusters = list;
        }

        public final String toString() {
            return "Package(slug=" + this.slug + ", clusters=" + this.clusters + ")";
        }

        public final int hashCode() {
            // The slug's hash times 31, plus the clusters list hash.
            return (this.slug.hashCode() * 31) + this.clusters.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Package)) {
                return false;
            }
            Package other = (Package) obj;
            // A slug match alone is not enough; the cluster lists must also be equal, element by
            // element.
            return !Intrinsics.areEqual((Object) this.slug, (Object) other.slug) ? false : !Intrinsics.areEqual(this.clusters, other.clusters) ? false : true;
        }
    }

    /**
     * A configuration cluster holding two required lists: guarantees, whose entries carry Option
     * values, and options, whose entries are Option1 values.
     */
    public static final class Cluster {
        public final String slug;
        public final List<Guarantee> guarantees;
        public final List<Option1> options;

        public Cluster(String str, List<Guarantee> list, List<Option1> list2) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter(list2, "");
            this.slug = str;
            this.guarantees = list;
            this.options = list2;
        }

        public final String toString() {
            return "Cluster(slug=" + this.slug + ", guarantees=" + this.guarantees + ", options=" + this.options + ")";
        }

        public final int hashCode() {
            // Three-field fold: with hashes 1, 2 and 3 for slug, guarantees and options, the
            // result is (1 * 31 + 2) * 31 + 3 = 1026.
            return (((this.slug.hashCode() * 31) + this.guarantees.hashCode()) * 31) + this.options.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Cluster)) {
                return false;
            }
            Cluster other = (Cluster) obj;
            // The last comparison returns areEqual directly, so the result is true only when slug,
            // guarantees and options all match.
            return !Intrinsics.areEqual((Object) this.slug, (Object) other.slug) ? false : !Intrinsics.areEqual(this.guarantees, other.guarantees) ? false : Intrinsics.areEqual(this.options, other.options);
        }
    }

    /**
     * A configuration guarantee: a slug plus its Option list.
     */
    public static final class Guarantee {
        public final String slug;
        public final List<Option> options;

        public Guarantee(String str, List<Option> list) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(list, "");
            this.slug = str;
            this.options = list;
        }

        public final String toString() {
            return "Guarantee(slug=" + this.slug + ", options=" + this.options + ")";
        }

        public final int hashCode() {
            // The slug's hash times 31, plus the options list hash.
            return (this.slug.hashCode() * 31) + this.options.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Guarantee)) {
                return false;
            }
            Guarantee other = (Guarantee) obj;
            return !Intrinsics.areEqual((Object) this.slug, (Object) other.slug) ? false : Intrinsics.areEqual(this.options, other.options);
        }
    }

    /**
     * Wraps a configuration option under Guarantee. Option1 has the same two fields, but the
     * instanceof test in each equals keeps the two types from ever being equal to each other.
     */
    public static final class Option {
        final String typename;
        public final HomeSaveConfigurationOptionGraphQL homeSaveConfigurationOptionGraphQL;

        public Option(String str, HomeSaveConfigurationOptionGraphQL homeSaveConfigurationOptionGraphQL) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(homeSaveConfigurationOptionGraphQL, "");
            this.typename = str;
            this.homeSaveConfigurationOptionGraphQL = homeSaveConfigurationOptionGraphQL;
        }

        public final String toString() {
            return "Option(__typename=" + this.typename + ", homeSaveConfigurationOptionGraphQL=" + this.homeSaveConfigurationOptionGraphQL + ")";
        }

        public final int hashCode() {
            // Same two-field fold as the other typename wrappers.
            return (this.typename.hashCode() * 31) + this.homeSaveConfigurationOptionGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Option)) {
                return false;
            }
            Option other = (Option) obj;
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : Intrinsics.areEqual(this.homeSaveConfigurationOptionGraphQL, other.homeSaveConfigurationOptionGraphQL);
        }
    }

    /**
     * The cluster-level twin of Option, wrapping the same kind of configuration option value.
     */
    public static final class Option1 {
        final String typename;
        public final HomeSaveConfigurationOptionGraphQL homeSaveConfigurationOptionGraphQL;

        public Option1(String str, HomeSaveConfigurationOptionGraphQL homeSaveConfigurationOptionGraphQL) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(homeSaveConfigurationOptionGraphQL, "");
            this.typename = str;
            this.homeSaveConfigurationOptionGraphQL = homeSaveConfigurationOptionGraphQL;
        }

        public final String toString() {
            return "Option1(__typename=" + this.typename + ", homeSaveConfigurationOptionGraphQL=" + this.homeSaveConfigurationOptionGraphQL + ")";
        }

        public final int hashCode() {
            // Gives the same number as Option for the same field values, yet equals still
            // separates the two types.
            return (this.typename.hashCode() * 31) + this.homeSaveConfigurationOptionGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Option1)) {
                return false;
            }
            Option1 other = (Option1) obj;
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : Intrinsics.areEqual(this.homeSaveConfigurationOptionGraphQL, other.homeSaveConfigurationOptionGraphQL);
        }
    }

    /**
     * Root of the quote branch: a quote id and its price list, both required.
     */
    public static final class Quote {
        public final String id;
        public final List<Price> prices;

        public Quote(String str, List<Price> list) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(list, "");
            this.id = str;
            this.prices = list;
        }

        public final String toString() {
            return "Quote(id=" + this.id + ", prices=" + this.prices + ")";
        }

        public final int hashCode() {
            // The id's hash times 31, plus the prices list hash; an empty price list hashes to 1,
            // as List.hashCode defines.
            return (this.id.hashCode() * 31) + this.prices.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Quote)) {
                return false;
            }
            Quote other = (Quote) obj;
            return !Intrinsics.areEqual((Object) this.id, (Object) other.id) ? false : Intrinsics.areEqual(this.prices, other.prices);
        }
    }

    /**
     * One price entry: its issuing company, a list of inclusion rules and a list of sections, all
     * required.
     */
    public static final class Price {
        public final IssuingCompany issuingCompany;
        public final List<InclusionPackagesRule> inclusionPackagesRules;
        public final List<Section> sections;

        public Price(IssuingCompany issuingCompany, List<InclusionPackagesRule> list, List<Section> list2) {
            Intrinsics.checkNotNullParameter(issuingCompany, "");
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter(list2, "");
            this.issuingCompany = issuingCompany;
            this.inclusionPackagesRules = list;
            this.sections = list2;
        }

        public final String toString() {
            return "Price(issuingCompany=" + this.issuingCompany + ", inclusionPackagesRules=" + this.inclusionPackagesRules + ", sections=" + this.sections + ")";
        }

        public final int hashCode() {
            // Three-field fold over the company, the rules list and the sections list, in that
            // order.
            return (((this.issuingCompany.hashCode() * 31) + this.inclusionPackagesRules.hashCode()) * 31) + this.sections.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Price)) {
                return false;
            }
            Price other = (Price) obj;
            // Compares the company first, then the rules, then the sections; the final areEqual is
            // returned as it stands.
            return !Intrinsics.areEqual(this.issuingCompany, other.issuingCompany) ? false : !Intrinsics.areEqual(this.inclusionPackagesRules, other.inclusionPackagesRules) ? false : Intrinsics.areEqual(this.sections, other.sections);
        }
    }

    /**
     * Links a list of package strings to a rule value; both are required.
     */
    public static final class InclusionPackagesRule {
        public final List<String> packages;
        public final Rule rule;

        public InclusionPackagesRule(List<String> list, Rule rule) {
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter(rule, "");
            this.packages = list;
            this.rule = rule;
        }

        public final String toString() {
            return "InclusionPackagesRule(packages=" + this.packages + ", rule=" + this.rule + ")";
        }

        public final int hashCode() {
            // The packages list hash times 31, plus the rule's hash.
            return (this.packages.hashCode() * 31) + this.rule.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InclusionPackagesRule)) {
                return false;
            }
            InclusionPackagesRule other = (InclusionPackagesRule) obj;
            // rule is compared by reference with ==, unlike packages, which goes through areEqual;
            // two rules match only when they are the same instance.
            return !Intrinsics.areEqual(this.packages, other.packages) ? false : this.rule == other.rule;
        }
    }

    /**
     * An issuing company's slug and display name, both required strings.
     */
    public static final class IssuingCompany {
        public final String slug;
        public final String name;

        public IssuingCompany(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            this.slug = str;
            this.name = str2;
        }

        public final String toString() {
            return "IssuingCompany(slug=" + this.slug + ", name=" + this.name + ")";
        }

        public final int hashCode() {
            // With a slug hash of 5 and a name hash of 7, the result is 5 * 31 + 7 = 162.
            return (this.slug.hashCode() * 31) + this.name.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IssuingCompany)) {
                return false;
            }
            IssuingCompany other = (IssuingCompany) obj;
            // Both the slug and the name must match. A company renamed under the same slug no
            // longer counts as equal.
            return !Intrinsics.areEqual((Object) this.slug, (Object) other.slug) ? false : !Intrinsics.areEqual((Object) this.name, (Object) other.name) ? false : true;
        }
    }

    /**
     * A price section with a slug, a label, an int weight and its package groups. The weight is
     * stored as given, with no range check.
     */
    public static final class Section {
        public final String slug;
        public final String label;
        public final int weight;
        public final List<PackageGroup> packageGroups;

        public Section(String str, String str2, int i, List<PackageGroup> list) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            Intrinsics.checkNotNullParameter(list, "");
            this.slug = str;
            this.label = str2;
            this.weight = i;
            this.packageGroups = list;
        }

        public final String toString() {
            return "Section(slug=" + this.slug + ", label=" + this.label + ", weight=" + this.weight + ", packageGroups=" + this.packageGroups + ")";
        }

        public final int hashCode() {
            // The weight is added directly as an int. With hashes 1 for slug, 2 for label, weight
            // 3 and 4 for packageGroups, the value is ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
            return (((((this.slug.hashCode() * 31) + this.label.hashCode()) * 31) + this.weight) * 31) + this.packageGroups.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Section)) {
                return false;
            }
            Section other = (Section) obj;
            // weight is compared with != as a primitive; the strings and the list go through
            // areEqual.
            return !Intrinsics.areEqual((Object) this.slug, (Object) other.slug) ? false : !Intrinsics.areEqual((Object) this.label, (Object) other.label) ? false : this.weight != other.weight ? false : !Intrinsics.areEqual(this.packageGroups, other.packageGroups) ? false : true;
        }
    }

    /**
     * A group of quote packages with its own slug and weight.
     */
    public static final class PackageGroup {
        public final String slug;
        public final int weight;
        public final List<Package1> packages;

        public PackageGroup(String str, int i, List<Package1> list) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(list, "");
            this.slug = str;
            this.weight = i;
            this.packages = list;
        }

        public final String toString() {
            return "PackageGroup(slug=" + this.slug + ", weight=" + this.weight + ", packages=" + this.packages + ")";
        }

        public final int hashCode() {
            // With a slug hash of 0, weight 5 and a packages hash of 0, the result is (0 * 31 + 5)
            // * 31 + 0 = 155, so the weight alone can set the hash.
            return (((this.slug.hashCode() * 31) + this.weight) * 31) + this.packages.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PackageGroup)) {
                return false;
            }
            PackageGroup other = (PackageGroup) obj;
            // The slug, then the weight, then the packages list; the first mismatch returns false.
            return !Intrinsics.areEqual((Object) this.slug, (Object) other.slug) ? false : this.weight != other.weight ? false : !Intrinsics.areEqual(this.packages, other.packages) ? false : true;
        }
    }

    /**
     * A quote package. slug, label, tags and clusters are required; description is not checked and
     * may be null.
     */
    public static final class Package1 {
        public final String slug;
        public final String label;
        public final String description;
        public final List<Tag> tags;
        public final int weight;
        public final List<Cluster1> clusters;

        /**
         * tags is accepted as a list of any Tag subtype, and the cast stores the same list object
         * typed as List<Tag>, without copying it.
         */
        public Package1(String str, String str2, String str3, List<? extends Tag> list, int i, List<Cluster1> list2) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter(list2, "");
            this.slug = str;
            this.label = str2;
            this.description = str3;
            // The cast only changes the static type; the stored reference is the caller's list
            // object.
            this.tags = (List<Tag>) list;
            this.weight = i;
            this.clusters = list2;
        }

        public final String toString() {
            return "Package1(slug=" + this.slug + ", label=" + this.label + ", description=" + this.description + ", tags=" + this.tags + ", weight=" + this.weight + ", clusters=" + this.clusters + ")";
        }

        public final int hashCode() {
            // A null description adds 0. With slug 1, label 1, description null, tags 1, weight 0
            // and clusters 1, the value is ((((1 * 31 + 1) * 31 + 0) * 31 + 1) * 31 + 0) * 31 + 1
            // = 953312.
            return (((((((((this.slug.hashCode() * 31) + this.label.hashCode()) * 31) + (this.description == null ? 0 : this.description.hashCode())) * 31) + this.tags.hashCode()) * 31) + this.weight) * 31) + this.clusters.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Package1)) {
                return false;
            }
            Package1 other = (Package1) obj;
            // description is compared through areEqual like the other strings, and weight is
            // compared as a primitive before clusters.
            return !Intrinsics.areEqual((Object) this.slug, (Object) other.slug) ? false : !Intrinsics.areEqual((Object) this.label, (Object) other.label) ? false : !Intrinsics.areEqual((Object) this.description, (Object) other.description) ? false : !Intrinsics.areEqual(this.tags, other.tags) ? false : this.weight != other.weight ? false : Intrinsics.areEqual(this.clusters, other.clusters);
        }
    }

    /**
     * A quote cluster with a slug, a weight, guarantees and option groups; the two lists are
     * required.
     */
    public static final class Cluster1 {
        public final String slug;
        public final int weight;
        public final List<Guarantee1> guarantees;
        public final List<OptionGroup1> optionGroups;

        public Cluster1(String str, int i, List<Guarantee1> list, List<OptionGroup1> list2) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter(list2, "");
            this.slug = str;
            this.weight = i;
            this.guarantees = list;
            this.optionGroups = list2;
        }

        public final String toString() {
            return "Cluster1(slug=" + this.slug + ", weight=" + this.weight + ", guarantees=" + this.guarantees + ", optionGroups=" + this.optionGroups + ")";
        }

        public final int hashCode() {
            // Folds slug, weight, guarantees and optionGroups in that order, adding the weight
            // directly as an int.
            return (((((this.slug.hashCode() * 31) + this.weight) * 31) + this.guarantees.hashCode()) * 31) + this.optionGroups.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Cluster1)) {
                return false;
            }
            Cluster1 other = (Cluster1) obj;
            // The final areEqual on optionGroups is returned as it stands once the earlier fields
            // match.
            return !Intrinsics.areEqual((Object) this.slug, (Object) other.slug) ? false : this.weight != other.weight ? false : !Intrinsics.areEqual(this.guarantees, other.guarantees) ? false : Intrinsics.areEqual(this.optionGroups, other.optionGroups);
        }
    }

    /**
     * A quote guarantee. The two description strings are the only fields not checked in the
     * constructor; every other field, including guaranteeType, is required.
     */
    public static final class Guarantee1 {
        public final String slug;
        public final String label;
        public final String descriptionCoverage;
        public final String descriptionDetails;
        public final GuaranteeType guaranteeType;
        public final int weight;
        public final List<PriceBlock> priceBlocks;
        public final List<OptionGroup> optionGroups;

        /**
         * guaranteeType2 is the parameter name, but it is stored in guaranteeType like every other
         * field, with no renaming.
         */
        public Guarantee1(String str, String str2, String str3, String str4, GuaranteeType guaranteeType2, int i, List<PriceBlock> list, List<OptionGroup> list2) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");
            Intrinsics.checkNotNullParameter(guaranteeType2, "");
            Intrinsics.checkNotNullParameter(list, "");
            Intrinsics.checkNotNullParameter(list2, "");
            this.slug = str;
            this.label = str2;
            this.descriptionCoverage = str3;
            this.descriptionDetails = str4;
            this.guaranteeType = guaranteeType2;
            this.weight = i;
            this.priceBlocks = list;
            this.optionGroups = list2;
        }

        public final String toString() {
            return "Guarantee1(slug=" + this.slug + ", label=" + this.label + ", descriptionCoverage=" + this.descriptionCoverage + ", descriptionDetails=" + this.descriptionDetails + ", guaranteeType=" + this.guaranteeType + ", weight=" + this.weight + ", priceBlocks=" + this.priceBlocks + ", optionGroups=" + this.optionGroups + ")";
        }

        public final int hashCode() {
            // Eight fields folded with 31. Each null description adds 0, so a guarantee with both
            // descriptions unset hashes as if both strings contributed nothing.
            return (((((((((((((this.slug.hashCode() * 31) + this.label.hashCode()) * 31) + (this.descriptionCoverage == null ? 0 : this.descriptionCoverage.hashCode())) * 31) + (this.descriptionDetails == null ? 0 : this.descriptionDetails.hashCode())) * 31) + this.guaranteeType.hashCode()) * 31) + this.weight) * 31) + this.priceBlocks.hashCode()) * 31) + this.optionGroups.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Guarantee1)) {
                return false;
            }
            Guarantee1 other = (Guarantee1) obj;
            // Unlike the other type fields in this file, guaranteeType is compared through
            // areEqual rather than by reference.
            return !Intrinsics.areEqual((Object) this.slug, (Object) other.slug) ? false : !Intrinsics.areEqual((Object) this.label, (Object) other.label) ? false : !Intrinsics.areEqual((Object) this.descriptionCoverage, (Object) other.descriptionCoverage) ? false : !Intrinsics.areEqual((Object) this.descriptionDetails, (Object) other.descriptionDetails) ? false : !Intrinsics.areEqual(this.guaranteeType, other.guaranteeType) ? false : this.weight != other.weight ? false : !Intrinsics.areEqual(this.priceBlocks, other.priceBlocks) ? false : Intrinsics.areEqual(this.optionGroups, other.optionGroups);
        }
    }

    /**
     * Wraps one required BigDecimal amount.
     */
    public static final class FullPrice {
        public final BigDecimal amount;

        public FullPrice(BigDecimal bigDecimal) {
            Intrinsics.checkNotNullParameter(bigDecimal, "");
            this.amount = bigDecimal;
        }

        public final String toString() {
            return "FullPrice(amount=" + this.amount + ")";
        }

        public final int hashCode() {
            // BigDecimal's hashCode depends on scale, so an amount of 1.0 and one of 1.00 give
            // different hashes even though they are numerically equal.
            return this.amount.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // False when obj is not a FullPrice or the amounts differ, and true otherwise; a
            // Price1 with the same amount never matches.
            return !(obj instanceof FullPrice) || !Intrinsics.areEqual(this.amount, ((FullPrice) obj).amount) ? false : true;
        }
    }

    /**
     * Same single-amount shape as FullPrice; PriceBlock uses one of each for its two amounts.
     */
    public static final class Price1 {
        public final BigDecimal amount;

        public Price1(BigDecimal bigDecimal) {
            Intrinsics.checkNotNullParameter(bigDecimal, "");
            this.amount = bigDecimal;
        }

        public final String toString() {
            return "Price1(amount=" + this.amount + ")";
        }

        public final int hashCode() {
            // Delegates wholly to the BigDecimal's hash, including its scale.
            return this.amount.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test on Price1 keeps it apart from FullPrice with an equal amount.
            return !(obj instanceof Price1) || !Intrinsics.areEqual(this.amount, ((Price1) obj).amount) ? false : true;
        }
    }

    /**
     * Pairs a price with a full price; both are required.
     */
    public static final class PriceBlock {
        public final Price1 price;
        public final FullPrice fullPrice;

        public PriceBlock(Price1 price1, FullPrice fullPrice) {
            Intrinsics.checkNotNullParameter(price1, "");
            Intrinsics.checkNotNullParameter(fullPrice, "");
            this.price = price1;
            this.fullPrice = fullPrice;
        }

        public final String toString() {
            return "PriceBlock(price=" + this.price + ", fullPrice=" + this.fullPrice + ")";
        }

        public final int hashCode() {
            // The price's hash times 31, plus the full price's hash; since each is a BigDecimal
            // hash, a change of scale in either amount alters the result.
            return (this.price.hashCode() * 31) + this.fullPrice.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PriceBlock)) {
                return false;
            }
            PriceBlock other = (PriceBlock) obj;
            // The price is compared first; the full price's areEqual result is returned as it
            // stands.
            return !Intrinsics.areEqual(this.price, other.price) ? false : Intrinsics.areEqual(this.fullPrice, other.fullPrice);
        }
    }

    /**
     * Wraps a quote option group under Guarantee1. OptionGroup1, used by Cluster1, has the same
     * fields but is a separate type.
     */
    public static final class OptionGroup {
        final String typename;
        public final HomeQuoteOptionGroupGraphQL homeQuoteOptionGroupGraphQL;

        public OptionGroup(String str, HomeQuoteOptionGroupGraphQL homeQuoteOptionGroupGraphQL) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(homeQuoteOptionGroupGraphQL, "");
            this.typename = str;
            this.homeQuoteOptionGroupGraphQL = homeQuoteOptionGroupGraphQL;
        }

        public final String toString() {
            return "OptionGroup(__typename=" + this.typename + ", homeQuoteOptionGroupGraphQL=" + this.homeQuoteOptionGroupGraphQL + ")";
        }

        public final int hashCode() {
            // The typename's hash times 31, plus the wrapped group's hash.
            return (this.typename.hashCode() * 31) + this.homeQuoteOptionGroupGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OptionGroup)) {
                return false;
            }
            OptionGroup other = (OptionGroup) obj;
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : !Intrinsics.areEqual(this.homeQuoteOptionGroupGraphQL, other.homeQuoteOptionGroupGraphQL) ? false : true;
        }
    }

    /**
     * The cluster-level twin of OptionGroup; equals keeps the two types apart through instanceof.
     */
    public static final class OptionGroup1 {
        final String typename;
        public final HomeQuoteOptionGroupGraphQL homeQuoteOptionGroupGraphQL;

        public OptionGroup1(String str, HomeQuoteOptionGroupGraphQL homeQuoteOptionGroupGraphQL) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(homeQuoteOptionGroupGraphQL, "");
            this.typename = str;
            this.homeQuoteOptionGroupGraphQL = homeQuoteOptionGroupGraphQL;
        }

        public final String toString() {
            return "OptionGroup1(__typename=" + this.typename + ", homeQuoteOptionGroupGraphQL=" + this.homeQuoteOptionGroupGraphQL + ")";
        }

        public final int hashCode() {
            // Same fold as OptionGroup, so equal field values give equal numbers across both
            // types.
            return (this.typename.hashCode() * 31) + this.homeQuoteOptionGroupGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OptionGroup1)) {
                return false;
            }
            OptionGroup1 other = (OptionGroup1) obj;
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : !Intrinsics.areEqual(this.homeQuoteOptionGroupGraphQL, other.homeQuoteOptionGroupGraphQL) ? false : true;
        }
    }

    /**
     * Only typename is checked; the single variant field may be null, for example when the entry
     * is of a payment kind this class does not model.
     */
    public static final class PaymentConfiguration {
        final String typename;
        public final OnHomeSavePaymentConfigurationBraintree onHomeSavePaymentConfigurationBraintree;

        public PaymentConfiguration(String str, OnHomeSavePaymentConfigurationBraintree onHomeSavePaymentConfigurationBraintree) {
            Intrinsics.checkNotNullParameter(str, "");
            this.typename = str;
            this.onHomeSavePaymentConfigurationBraintree = onHomeSavePaymentConfigurationBraintree;
        }

        public final String toString() {
            return "PaymentConfiguration(__typename=" + this.typename + ", onHomeSavePaymentConfigurationBraintree=" + this.onHomeSavePaymentConfigurationBraintree + ")";
        }

        public final int hashCode() {
            // An absent variant adds 0, leaving typename.hashCode() * 31.
            return (this.typename.hashCode() * 31) + (this.onHomeSavePaymentConfigurationBraintree == null ? 0 : this.onHomeSavePaymentConfigurationBraintree.hashCode());
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentConfiguration)) {
                return false;
            }
            PaymentConfiguration other = (PaymentConfiguration) obj;
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : !Intrinsics.areEqual(this.onHomeSavePaymentConfigurationBraintree, other.onHomeSavePaymentConfigurationBraintree) ? false : true;
        }
    }

    /**
     * Payment settings: a required additional-information holder and a boolean flag. hashCode
     * takes the flag's contribution from a method looked up at run time, while equals compares the
     * flag directly.
     */
    public static final class OnHomeSavePaymentConfigurationBraintree {
        public final AdditionalInformationThreeDSecure additionalInformationThreeDSecure;
        public final boolean requestChallengeThreeDSecure;

        public OnHomeSavePaymentConfigurationBraintree(AdditionalInformationThreeDSecure additionalInformationThreeDSecure, boolean z) {
            Intrinsics.checkNotNullParameter(additionalInformationThreeDSecure, "");
            this.additionalInformationThreeDSecure = additionalInformationThreeDSecure;
            this.requestChallengeThreeDSecure = z;
        }

        public final String toString() {
            return "OnHomeSavePaymentConfigurationBraintree(additionalInformationThreeDSecure=" + this.additionalInformationThreeDSecure + ", requestChallengeThreeDSecure=" + this.requestChallengeThreeDSecure + ")";
        }

        /**
         * Computes additionalInformationThreeDSecure.hashCode() * 31 plus an int obtained by
         * passing the flag to the reflected method. For equal objects to hash alike, that method
         * must return the same int for the same flag.
         */
        public final int hashCode() {
            try {
                // The object hash is weighted by 31 before the flag's part is added, as in the
                // other two-field classes.
                int result = this.additionalInformationThreeDSecure.hashCode() * 31;
                boolean requestChallenge = this.requestChallengeThreeDSecure;
                int flagHash;
                try {
                    // The flag's hash comes from a method resolved by reflection and cached under a fixed key.
                    Object[] args = {requestChallenge};
                    // The lookup key is fixed, so after the first call this hashCode reuses the
                    // cached Method instead of looking it up again. The cache belongs to another
                    // class and may be shared with other code using other keys.
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                    if (method == null) {
                        // Resolves a class through resolveClass using arguments computed from
                        // platform calls, then asks it for a public method named
                        // extraCallbackWithResult that takes one boolean.
                        method = ((Class) ContactCounterpartThankYouActivity.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 4974, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21, (char) (44952 - View.MeasureSpec.makeMeasureSpec(0, 0)))).getMethod("extraCallbackWithResult", boolean.class);
                        // Stores the resolved Method under the same key used for the lookup above.
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                    }
                    // invoke with a null receiver calls the method as static. The boxed Boolean in
                    // args is unboxed to the boolean parameter, and the returned Integer is
                    // unboxed into flagHash.
                    flagHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so the wrapped cause is thrown in its place.
                    // Failures that carry no cause are thrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Adds the flag's part to the weighted object hash. Int overflow wraps, as
                // elsewhere in this file.
                return result + flagHash;
            } catch (Throwable thrown) {
                // Routes any throwable, checked or not, out of hashCode, which declares no checked
                // exceptions.
                throw rethrow(thrown);
            }
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnHomeSavePaymentConfigurationBraintree)) {
                return false;
            }
            OnHomeSavePaymentConfigurationBraintree other = (OnHomeSavePaymentConfigurationBraintree) obj;
            // The flag is compared as a primitive after the additional information has matched.
            return !Intrinsics.areEqual(this.additionalInformationThreeDSecure, other.additionalInformationThreeDSecure) ? false : this.requestChallengeThreeDSecure == other.requestChallengeThreeDSecure;
        }

        /**
         * T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
         * checked exception without a throws clause. The RuntimeException return type lets callers
         * write throw rethrow(e), yet the method always throws and never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Wraps the additional payment information with its type name; both fields are required.
     */
    public static final class AdditionalInformationThreeDSecure {
        final String typename;
        public final AdditionalThreeDSecureInfoGraphQL additionalThreeDSecureInfoGraphQL;

        public AdditionalInformationThreeDSecure(String str, AdditionalThreeDSecureInfoGraphQL additionalThreeDSecureInfoGraphQL) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(additionalThreeDSecureInfoGraphQL, "");
            this.typename = str;
            this.additionalThreeDSecureInfoGraphQL = additionalThreeDSecureInfoGraphQL;
        }

        public final String toString() {
            return "AdditionalInformationThreeDSecure(__typename=" + this.typename + ", additionalThreeDSecureInfoGraphQL=" + this.additionalThreeDSecureInfoGraphQL + ")";
        }

        public final int hashCode() {
            // The typename's hash times 31, plus the wrapped information's hash.
            return (this.typename.hashCode() * 31) + this.additionalThreeDSecureInfoGraphQL.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdditionalInformationThreeDSecure)) {
                return false;
            }
            AdditionalInformationThreeDSecure other = (AdditionalInformationThreeDSecure) obj;
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : !Intrinsics.areEqual(this.additionalThreeDSecureInfoGraphQL, other.additionalThreeDSecureInfoGraphQL) ? false : true;
        }
    }

    /**
     * An available action: a type name plus four variant fields, none of them checked, so any of
     * them may be null.
     */
    public static final class Action {
        final String typename;
        public final OnHomeSaveActionChangeQuote onHomeSaveActionChangeQuote;
        public final OnHomeSaveActionChangeGuarantees onHomeSaveActionChangeGuarantees;
        public final OnHomeSaveActionPay onHomeSaveActionPay;
        public final OnHomeSaveActionChangeEffectiveDate onHomeSaveActionChangeEffectiveDate;

        public Action(String str, OnHomeSaveActionChangeQuote onHomeSaveActionChangeQuote, OnHomeSaveActionChangeGuarantees onHomeSaveActionChangeGuarantees, OnHomeSaveActionPay onHomeSaveActionPay, OnHomeSaveActionChangeEffectiveDate onHomeSaveActionChangeEffectiveDate) {
            Intrinsics.checkNotNullParameter(str, "");
            this.typename = str;
            this.onHomeSaveActionChangeQuote = onHomeSaveActionChangeQuote;
            this.onHomeSaveActionChangeGuarantees = onHomeSaveActionChangeGuarantees;
            this.onHomeSaveActionPay = onHomeSaveActionPay;
            this.onHomeSaveActionChangeEffectiveDate = onHomeSaveActionChangeEffectiveDate;
        }

        public final String toString() {
            return "Action(__typename=" + this.typename + ", onHomeSaveActionChangeQuote=" + this.onHomeSaveActionChangeQuote + ", onHomeSaveActionChangeGuarantees=" + this.onHomeSaveActionChangeGuarantees + ", onHomeSaveActionPay=" + this.onHomeSaveActionPay + ", onHomeSaveActionChangeEffectiveDate=" + this.onHomeSaveActionChangeEffectiveDate + ")";
        }

        public final int hashCode() {
            // Each absent variant adds 0. With only onHomeSaveActionPay set to a value hashing to
            // 9, the result is ((typename.hashCode() * 31 * 31) * 31 + 9) * 31.
            return (((((((this.typename.hashCode() * 31) + (this.onHomeSaveActionChangeQuote == null ? 0 : this.onHomeSaveActionChangeQuote.hashCode())) * 31) + (this.onHomeSaveActionChangeGuarantees == null ? 0 : this.onHomeSaveActionChangeGuarantees.hashCode())) * 31) + (this.onHomeSaveActionPay == null ? 0 : this.onHomeSaveActionPay.hashCode())) * 31) + (this.onHomeSaveActionChangeEffectiveDate == null ? 0 : this.onHomeSaveActionChangeEffectiveDate.hashCode());
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Action)) {
                return false;
            }
            Action other = (Action) obj;
            // Compares typename, then the four variants in their declared order; variants null on
            // both sides count as matching.
            return !Intrinsics.areEqual((Object) this.typename, (Object) other.typename) ? false : !Intrinsics.areEqual(this.onHomeSaveActionChangeQuote, other.onHomeSaveActionChangeQuote) ? false : !Intrinsics.areEqual(this.onHomeSaveActionChangeGuarantees, other.onHomeSaveActionChangeGuarantees) ? false : !Intrinsics.areEqual(this.onHomeSaveActionPay, other.onHomeSaveActionPay) ? false : Intrinsics.areEqual(this.onHomeSaveActionChangeEffectiveDate, other.onHomeSaveActionChangeEffectiveDate);
        }
    }

    /**
     * Holds the link for the change-quote action, as a required WebsiteLink.
     */
    public static final class OnHomeSaveActionChangeQuote {
        public final WebsiteLink websiteLink;

        public OnHomeSaveActionChangeQuote(WebsiteLink websiteLink) {
            Intrinsics.checkNotNullParameter(websiteLink, "");
            this.websiteLink = websiteLink;
        }

        public final String toString() {
            return "OnHomeSaveActionChangeQuote(websiteLink=" + this.websiteLink + ")";
        }

        public final int hashCode() {
            // With a single field, the hash equals the link's hash.
            return this.websiteLink.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnHomeSaveActionChangeQuote) || !Intrinsics.areEqual(this.websiteLink, ((OnHomeSaveActionChangeQuote) obj).websiteLink) ? false : true;
        }
    }

    /**
     * The field is named websiteLink but is typed WebsiteLink1, so a WebsiteLink with the same URL
     * would not compare equal to it.
     */
    public static final class OnHomeSaveActionChangeGuarantees {
        public final WebsiteLink1 websiteLink;

        public OnHomeSaveActionChangeGuarantees(WebsiteLink1 websiteLink1) {
            Intrinsics.checkNotNullParameter(websiteLink1, "");
            this.websiteLink = websiteLink1;
        }

        public final String toString() {
            return "OnHomeSaveActionChangeGuarantees(websiteLink=" + this.websiteLink + ")";
        }

        public final int hashCode() {
            // The hash equals the link's hash, with no 31 multiplier.
            return this.websiteLink.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnHomeSaveActionChangeGuarantees) || !Intrinsics.areEqual(this.websiteLink, ((OnHomeSaveActionChangeGuarantees) obj).websiteLink) ? false : true;
        }
    }

    /**
     * Carries only a name string, which is package-private and required.
     */
    public static final class OnHomeSaveActionPay {
        final String name;

        public OnHomeSaveActionPay(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.name = str;
        }

        public final String toString() {
            return "OnHomeSaveActionPay(name=" + this.name + ")";
        }

        public final int hashCode() {
            // The hash is the name's own hash.
            return this.name.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnHomeSaveActionPay) || !Intrinsics.areEqual((Object) this.name, (Object) ((OnHomeSaveActionPay) obj).name) ? false : true;
        }
    }

    /**
     * A window of two required dates for changing the effective date. Neither the constructor nor
     * this class checks that startDate comes before endDate.
     */
    public static final class OnHomeSaveActionChangeEffectiveDate {
        public final j$.time.ZonedDateTime startDate;
        public final j$.time.ZonedDateTime endDate;

        public OnHomeSaveActionChangeEffectiveDate(j$.time.ZonedDateTime zonedDateTime, j$.time.ZonedDateTime zonedDateTime2) {
            Intrinsics.checkNotNullParameter(zonedDateTime, "");
            Intrinsics.checkNotNullParameter(zonedDateTime2, "");
            this.startDate = zonedDateTime;
            this.endDate = zonedDateTime2;
        }

        public final String toString() {
            return "OnHomeSaveActionChangeEffectiveDate(startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
        }

        public final int hashCode() {
            // The start date's hash times 31, plus the end date's hash; ZonedDateTime's hash takes
            // in the date-time, offset and zone.
            return (this.startDate.hashCode() * 31) + this.endDate.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnHomeSaveActionChangeEffectiveDate)) {
                return false;
            }
            OnHomeSaveActionChangeEffectiveDate other = (OnHomeSaveActionChangeEffectiveDate) obj;
            // Both dates must match. Dates compared through areEqual depend on
            // ZonedDateTime.equals, which also requires the same zone, so the same instant in two
            // zones does not match.
            return !Intrinsics.areEqual(this.startDate, other.startDate) ? false : Intrinsics.areEqual(this.endDate, other.endDate);
        }
    }

    /**
     * One of four status variants, each holding a single package-private name string.
     */
    public static final class OnHomeSaveStatusPurchasable {
        final String name;

        public OnHomeSaveStatusPurchasable(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.name = str;
        }

        public final String toString() {
            return "OnHomeSaveStatusPurchasable(name=" + this.name + ")";
        }

        public final int hashCode() {
            // The hash is the name's hash, so two variants of different types with the same name
            // hash alike but are kept apart by equals.
            return this.name.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnHomeSaveStatusPurchasable) || !Intrinsics.areEqual((Object) this.name, (Object) ((OnHomeSaveStatusPurchasable) obj).name) ? false : true;
        }
    }

    /**
     * Same shape as the purchasable variant; instanceof in equals keeps the two types distinct.
     */
    public static final class OnHomeSaveStatusPurchased {
        final String name;

        public OnHomeSaveStatusPurchased(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.name = str;
        }

        public final String toString() {
            return "OnHomeSaveStatusPurchased(name=" + this.name + ")";
        }

        public final int hashCode() {
            // Delegates to the name string's hash.
            return this.name.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnHomeSaveStatusPurchased) || !Intrinsics.areEqual((Object) this.name, (Object) ((OnHomeSaveStatusPurchased) obj).name) ? false : true;
        }
    }

    /**
     * Another single-name status variant, required by its constructor.
     */
    public static final class OnHomeSaveStatusNonPurchasable {
        final String name;

        public OnHomeSaveStatusNonPurchasable(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.name = str;
        }

        public final String toString() {
            return "OnHomeSaveStatusNonPurchasable(name=" + this.name + ")";
        }

        public final int hashCode() {
            // Delegates to the name string's hash.
            return this.name.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnHomeSaveStatusNonPurchasable) || !Intrinsics.areEqual((Object) this.name, (Object) ((OnHomeSaveStatusNonPurchasable) obj).name) ? false : true;
        }
    }

    /**
     * The last of the four status variants; its name is required and package-private.
     */
    public static final class OnHomeSaveStatusDocumentsRequired {
        final String name;

        public OnHomeSaveStatusDocumentsRequired(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.name = str;
        }

        public final String toString() {
            return "OnHomeSaveStatusDocumentsRequired(name=" + this.name + ")";
        }

        public final int hashCode() {
            // Delegates to the name string's hash.
            return this.name.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof OnHomeSaveStatusDocumentsRequired) || !Intrinsics.areEqual((Object) this.name, (Object) ((OnHomeSaveStatusDocumentsRequired) obj).name) ? false : true;
        }
    }

    /**
     * Holds one required URL string for the change-quote action.
     */
    public static final class WebsiteLink {
        public final String url;

        public WebsiteLink(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.url = str;
        }

        public final String toString() {
            return "WebsiteLink(url=" + this.url + ")";
        }

        public final int hashCode() {
            return this.url.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // False when obj is not a WebsiteLink or its url differs; a WebsiteLink1 with the same
            // URL does not match.
            return !(obj instanceof WebsiteLink) || !Intrinsics.areEqual((Object) this.url, (Object) ((WebsiteLink) obj).url) ? false : true;
        }
    }

    /**
     * The twin of WebsiteLink used by the change-guarantees action; equals keeps the two types
     * apart.
     */
    public static final class WebsiteLink1 {
        public final String url;

        public WebsiteLink1(String str) {
            Intrinsics.checkNotNullParameter(str, "");
            this.url = str;
        }

        public final String toString() {
            return "WebsiteLink1(url=" + this.url + ")";
        }

        public final int hashCode() {
            return this.url.hashCode();
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Same precedence as WebsiteLink: the || is evaluated first, then the ?: turns it into
            // the result.
            return !(obj instanceof WebsiteLink1) || !Intrinsics.areEqual((Object) this.url, (Object) ((WebsiteLink1) obj).url) ? false : true;
        }
    }
}
