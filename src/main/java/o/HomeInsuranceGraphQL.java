/*
 * Holds one home insurance record as immutable value objects: the outer type carries the policy
 * fields, and the nested types wrap the typed sub-parts (contractor, property, selection, product
 * type, actions, documents and status). Each type's constructor passes its required arguments
 * through Checks.checkNotNull before storing them in final fields. The only fields left unchecked
 * are the outer property field and the six status variant fields of Status. Every type overrides
 * toString, hashCode and equals field by field, so instances with equal contents compare equal and
 * can serve as map keys or in sets.
 */
package o;

import j$.time.ZonedDateTime;
import java.util.List;

public final class HomeInsuranceGraphQL {

    /**
     * Pairs a type name with the action payload. Both are checked in the constructor because
     * hashCode dereferences each of them without a null guard.
     */
    public static final class Action {

        final String typename;
        public final HomeInsuranceActionGraphQL homeInsuranceActionGraphQL;

        public Action(String typename, HomeInsuranceActionGraphQL homeInsuranceActionGraphQL) {
            Checks.checkNotNull(typename, "");
            Checks.checkNotNull(homeInsuranceActionGraphQL, "");
            this.typename = typename;
            this.homeInsuranceActionGraphQL = homeInsuranceActionGraphQL;
        }

        @Override
        public final String toString() {
            return "Action(__typename=" + typename + ", homeInsuranceActionGraphQL=" + homeInsuranceActionGraphQL + ")";
        }

        @Override
        public final int hashCode() {
            // Uses the usual 31-multiplier fold: with a typename hash of 2 and a payload hash of
            // 5, the result is 31 * 2 + 5 = 67. The order of the two fields matters, because
            // swapping them would give 31 * 5 + 2 = 157.
            int result = typename.hashCode();
            result = 31 * result + homeInsuranceActionGraphQL.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            // Returns early on identity, which skips the field comparisons when an object is
            // compared with itself.
            if (this == other) {
                return true;
            }
            // The class is final, so this instanceof test only accepts Action itself. That keeps
            // equals symmetric, and it also rejects null, since instanceof is false for null.
            if (!(other instanceof Action)) {
                return false;
            }
            Action that = (Action) other;
            // Both fields must match, and typename is one of them, so two actions with equal
            // payloads but different type names are not equal. This matches hashCode, which also
            // mixes in typename.
            if (!Checks.areEqual(typename, that.typename)) {
                return false;
            }
            if (!Checks.areEqual(homeInsuranceActionGraphQL, that.homeInsuranceActionGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Same shape as Action, but wraps the contractor payload. Both arguments are required, and
     * hashCode relies on both being non-null.
     */
    public static final class Contractor {

        final String typename;
        public final HomeContractorGraphQL homeContractorGraphQL;

        public Contractor(String typename, HomeContractorGraphQL homeContractorGraphQL) {
            Checks.checkNotNull(typename, "");
            Checks.checkNotNull(homeContractorGraphQL, "");
            this.typename = typename;
            this.homeContractorGraphQL = homeContractorGraphQL;
        }

        @Override
        public final String toString() {
            return "Contractor(__typename=" + typename + ", homeContractorGraphQL=" + homeContractorGraphQL + ")";
        }

        @Override
        public final int hashCode() {
            // Combines typename first and then the payload with the 31-multiplier fold, the same
            // order equals uses to compare them.
            int result = typename.hashCode();
            result = 31 * result + homeContractorGraphQL.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Contractor)) {
                return false;
            }
            Contractor that = (Contractor) other;
            if (!Checks.areEqual(typename, that.typename)) {
                return false;
            }
            if (!Checks.areEqual(homeContractorGraphQL, that.homeContractorGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Holds a type name plus six optional status variant fields. Only typename is checked, so any
     * of the variant fields may be null; how many of them are set at once is not enforced here.
     */
    public static final class Status {

        final String typename;
        public final OnHomeInsuranceStatusActive onHomeInsuranceStatusActive;
        public final OnHomeInsuranceStatusIssued onHomeInsuranceStatusIssued;
        public final OnHomeInsuranceStatusExpired onHomeInsuranceStatusExpired;
        public final OnHomeInsuranceStatusWithdrawn onHomeInsuranceStatusWithdrawn;
        public final OnHomeInsuranceStatusInterrupted onHomeInsuranceStatusInterrupted;
        public final OnHomeInsuranceStatusSubstituted onHomeInsuranceStatusSubstituted;

        public Status(String typename, OnHomeInsuranceStatusActive onHomeInsuranceStatusActive,
            OnHomeInsuranceStatusIssued onHomeInsuranceStatusIssued, OnHomeInsuranceStatusExpired onHomeInsuranceStatusExpired,
            OnHomeInsuranceStatusWithdrawn onHomeInsuranceStatusWithdrawn, OnHomeInsuranceStatusInterrupted onHomeInsuranceStatusInterrupted,
            OnHomeInsuranceStatusSubstituted onHomeInsuranceStatusSubstituted) {
            // Only typename is required; the six variant references are stored as given, including
            // null.
            Checks.checkNotNull(typename, "");
            this.typename = typename;
            this.onHomeInsuranceStatusActive = onHomeInsuranceStatusActive;
            this.onHomeInsuranceStatusIssued = onHomeInsuranceStatusIssued;
            this.onHomeInsuranceStatusExpired = onHomeInsuranceStatusExpired;
            this.onHomeInsuranceStatusWithdrawn = onHomeInsuranceStatusWithdrawn;
            this.onHomeInsuranceStatusInterrupted = onHomeInsuranceStatusInterrupted;
            this.onHomeInsuranceStatusSubstituted = onHomeInsuranceStatusSubstituted;
        }

        @Override
        public final String toString() {
            return "Status(__typename=" + typename + ", onHomeInsuranceStatusActive=" + onHomeInsuranceStatusActive + ", onHomeInsuranceStatusIssued=" + onHomeInsuranceStatusIssued + ", onHomeInsuranceStatusExpired=" + onHomeInsuranceStatusExpired + ", onHomeInsuranceStatusWithdrawn=" + onHomeInsuranceStatusWithdrawn + ", onHomeInsuranceStatusInterrupted=" + onHomeInsuranceStatusInterrupted + ", onHomeInsuranceStatusSubstituted=" + onHomeInsuranceStatusSubstituted + ")";
        }

        @Override
        public final int hashCode() {
            // A null variant adds 0 at its step. For example, take a typename hashing to 1 and
            // only the active variant set, with hash 97. That gives 31 * 1 + 97 = 128, and the
            // five null fields then multiply it by 31^5 = 28629151. The result is 3664531328,
            // which wraps in int arithmetic to -630435968. The wraparound is expected and does not
            // break the equals/hashCode contract.
            int result = typename.hashCode();
            result = 31 * result + (onHomeInsuranceStatusActive == null ? 0 : onHomeInsuranceStatusActive.hashCode());
            result = 31 * result + (onHomeInsuranceStatusIssued == null ? 0 : onHomeInsuranceStatusIssued.hashCode());
            result = 31 * result + (onHomeInsuranceStatusExpired == null ? 0 : onHomeInsuranceStatusExpired.hashCode());
            result = 31 * result + (onHomeInsuranceStatusWithdrawn == null ? 0 : onHomeInsuranceStatusWithdrawn.hashCode());
            result = 31 * result + (onHomeInsuranceStatusInterrupted == null ? 0 : onHomeInsuranceStatusInterrupted.hashCode());
            result = 31 * result + (onHomeInsuranceStatusSubstituted == null ? 0 : onHomeInsuranceStatusSubstituted.hashCode());
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Status)) {
                return false;
            }
            // Compares every field, including the nullable variants, through Checks.areEqual. Two
            // statuses are equal only when the same variants are present with equal contents. The
            // order of the checks decides only which mismatch ends the method first, not the
            // result.
            Status that = (Status) other;
            if (!Checks.areEqual(typename, that.typename)) {
                return false;
            }
            if (!Checks.areEqual(onHomeInsuranceStatusActive, that.onHomeInsuranceStatusActive)) {
                return false;
            }
            if (!Checks.areEqual(onHomeInsuranceStatusIssued, that.onHomeInsuranceStatusIssued)) {
                return false;
            }
            if (!Checks.areEqual(onHomeInsuranceStatusExpired, that.onHomeInsuranceStatusExpired)) {
                return false;
            }
            if (!Checks.areEqual(onHomeInsuranceStatusWithdrawn, that.onHomeInsuranceStatusWithdrawn)) {
                return false;
            }
            if (!Checks.areEqual(onHomeInsuranceStatusInterrupted, that.onHomeInsuranceStatusInterrupted)) {
                return false;
            }
            if (!Checks.areEqual(onHomeInsuranceStatusSubstituted, that.onHomeInsuranceStatusSubstituted)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps a single required name for the active variant of Status.
     */
    public static final class OnHomeInsuranceStatusActive {

        final String name;

        public OnHomeInsuranceStatusActive(String name) {
            Checks.checkNotNull(name, "");
            this.name = name;
        }

        @Override
        public final String toString() {
            return "OnHomeInsuranceStatusActive(name=" + name + ")";
        }

        @Override
        public final int hashCode() {
            // The hash is exactly the name's String hash; for the name "ab" that is 97 * 31 + 98 =
            // 3105. Variants of different classes can therefore share a hash code, but equals
            // still tells them apart by class.
            return name.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Each variant class only matches its own class. An active variant and an expired
            // variant with the same name are therefore unequal, which is what lets Status
            // distinguish them.
            if (!(other instanceof OnHomeInsuranceStatusActive)) {
                return false;
            }
            OnHomeInsuranceStatusActive that = (OnHomeInsuranceStatusActive) other;
            if (!Checks.areEqual(name, that.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps the name for the expired variant. It follows the same rules as the active variant: a
     * required name, a hash equal to the name's hash, and equality within its own class only.
     */
    public static final class OnHomeInsuranceStatusExpired {

        final String name;

        public OnHomeInsuranceStatusExpired(String name) {
            Checks.checkNotNull(name, "");
            this.name = name;
        }

        @Override
        public final String toString() {
            return "OnHomeInsuranceStatusExpired(name=" + name + ")";
        }

        @Override
        public final int hashCode() {
            // Hashes exactly like the other variants, so the class, not the hash, separates an
            // expired variant from an active one with the same name.
            return name.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnHomeInsuranceStatusExpired)) {
                return false;
            }
            OnHomeInsuranceStatusExpired that = (OnHomeInsuranceStatusExpired) other;
            if (!Checks.areEqual(name, that.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps the name for the interrupted variant. The name is required, and equals only accepts
     * another interrupted variant.
     */
    public static final class OnHomeInsuranceStatusInterrupted {

        final String name;

        public OnHomeInsuranceStatusInterrupted(String name) {
            Checks.checkNotNull(name, "");
            this.name = name;
        }

        @Override
        public final String toString() {
            return "OnHomeInsuranceStatusInterrupted(name=" + name + ")";
        }

        @Override
        public final int hashCode() {
            // With the name "ab" the hash is 3105, the same value another variant class would give
            // for "ab".
            return name.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnHomeInsuranceStatusInterrupted)) {
                return false;
            }
            OnHomeInsuranceStatusInterrupted that = (OnHomeInsuranceStatusInterrupted) other;
            if (!Checks.areEqual(name, that.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps the name for the substituted variant. The name is required, and equality is limited to
     * this class.
     */
    public static final class OnHomeInsuranceStatusSubstituted {

        final String name;

        public OnHomeInsuranceStatusSubstituted(String name) {
            Checks.checkNotNull(name, "");
            this.name = name;
        }

        @Override
        public final String toString() {
            return "OnHomeInsuranceStatusSubstituted(name=" + name + ")";
        }

        @Override
        public final int hashCode() {
            // Returns the name's String hash unchanged, the same pattern the other variant classes
            // use.
            return name.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnHomeInsuranceStatusSubstituted)) {
                return false;
            }
            OnHomeInsuranceStatusSubstituted that = (OnHomeInsuranceStatusSubstituted) other;
            if (!Checks.areEqual(name, that.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps the name for the issued variant. The name is required, and equals compares the name
     * only after the class check passes.
     */
    public static final class OnHomeInsuranceStatusIssued {

        final String name;

        public OnHomeInsuranceStatusIssued(String name) {
            Checks.checkNotNull(name, "");
            this.name = name;
        }

        @Override
        public final String toString() {
            return "OnHomeInsuranceStatusIssued(name=" + name + ")";
        }

        @Override
        public final int hashCode() {
            // Returns the name's String hash unchanged, so an issued variant and any other variant
            // with the same name share a hash code.
            return name.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnHomeInsuranceStatusIssued)) {
                return false;
            }
            OnHomeInsuranceStatusIssued that = (OnHomeInsuranceStatusIssued) other;
            if (!Checks.areEqual(name, that.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Wraps the name for the withdrawn variant. It follows the same required-name and same-class
     * equality rules as the other five variants.
     */
    public static final class OnHomeInsuranceStatusWithdrawn {

        final String name;

        public OnHomeInsuranceStatusWithdrawn(String name) {
            Checks.checkNotNull(name, "");
            this.name = name;
        }

        @Override
        public final String toString() {
            return "OnHomeInsuranceStatusWithdrawn(name=" + name + ")";
        }

        @Override
        public final int hashCode() {
            // Returns the name's String hash unchanged, like the other variant classes.
            return name.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnHomeInsuranceStatusWithdrawn)) {
                return false;
            }
            OnHomeInsuranceStatusWithdrawn that = (OnHomeInsuranceStatusWithdrawn) other;
            if (!Checks.areEqual(name, that.name)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Pairs a type name with the property payload, and both are required. The outer record's
     * property reference, however, may itself be null.
     */
    public static final class Property {

        final String typename;
        public final HomePropertyGraphQL homePropertyGraphQL;

        public Property(String typename, HomePropertyGraphQL homePropertyGraphQL) {
            Checks.checkNotNull(typename, "");
            Checks.checkNotNull(homePropertyGraphQL, "");
            this.typename = typename;
            this.homePropertyGraphQL = homePropertyGraphQL;
        }

        @Override
        public final String toString() {
            return "Property(__typename=" + typename + ", homePropertyGraphQL=" + homePropertyGraphQL + ")";
        }

        @Override
        public final int hashCode() {
            // Folds typename and then the payload with the 31 multiplier, matching the order used
            // in equals.
            int result = typename.hashCode();
            result = 31 * result + homePropertyGraphQL.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Property)) {
                return false;
            }
            Property that = (Property) other;
            if (!Checks.areEqual(typename, that.typename)) {
                return false;
            }
            if (!Checks.areEqual(homePropertyGraphQL, that.homePropertyGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Pairs a type name with the product type payload. Both are required and both feed hashCode
     * without null guards.
     */
    public static final class ProductType {

        final String typename;
        public final HomeProductTypeGraphQL homeProductTypeGraphQL;

        public ProductType(String typename, HomeProductTypeGraphQL homeProductTypeGraphQL) {
            Checks.checkNotNull(typename, "");
            Checks.checkNotNull(homeProductTypeGraphQL, "");
            this.typename = typename;
            this.homeProductTypeGraphQL = homeProductTypeGraphQL;
        }

        @Override
        public final String toString() {
            return "ProductType(__typename=" + typename + ", homeProductTypeGraphQL=" + homeProductTypeGraphQL + ")";
        }

        @Override
        public final int hashCode() {
            // Folds typename and then the payload with the 31 multiplier, matching the order used
            // in equals.
            int result = typename.hashCode();
            result = 31 * result + homeProductTypeGraphQL.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ProductType)) {
                return false;
            }
            ProductType that = (ProductType) other;
            if (!Checks.areEqual(typename, that.typename)) {
                return false;
            }
            if (!Checks.areEqual(homeProductTypeGraphQL, that.homeProductTypeGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Holds one document entry as a document type plus a url string. It has no type name field,
     * unlike the other wrappers, and both values are required.
     */
    public static final class Document {

        public final DocumentType type;
        public final String url;

        public Document(DocumentType type, String url) {
            Checks.checkNotNull(type, "");
            Checks.checkNotNull(url, "");
            this.type = type;
            this.url = url;
        }

        @Override
        public final String toString() {
            return "Document(type=" + type + ", url=" + url + ")";
        }

        @Override
        public final int hashCode() {
            // With a type hashing to 3 and a url hashing to 4, the result is 31 * 3 + 4 = 97.
            int result = type.hashCode();
            result = 31 * result + url.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Document)) {
                return false;
            }
            Document that = (Document) other;
            // The type is compared by reference with != rather than through Checks.areEqual. Two
            // documents therefore match only when they hold the same DocumentType instance, while
            // url is compared by value.
            if (type != that.type) {
                return false;
            }
            if (!Checks.areEqual(url, that.url)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Pairs a type name with the selection payload. Both are required, and hashCode relies on them
     * being non-null.
     */
    public static final class Selection {

        final String typename;
        public final HomeSelectionGraphQL homeSelectionGraphQL;

        public Selection(String typename, HomeSelectionGraphQL homeSelectionGraphQL) {
            Checks.checkNotNull(typename, "");
            Checks.checkNotNull(homeSelectionGraphQL, "");
            this.typename = typename;
            this.homeSelectionGraphQL = homeSelectionGraphQL;
        }

        @Override
        public final String toString() {
            return "Selection(__typename=" + typename + ", homeSelectionGraphQL=" + homeSelectionGraphQL + ")";
        }

        @Override
        public final int hashCode() {
            // Folds typename and then the payload with the 31 multiplier, matching the order used
            // in equals.
            int result = typename.hashCode();
            result = 31 * result + homeSelectionGraphQL.hashCode();
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Selection)) {
                return false;
            }
            Selection that = (Selection) other;
            if (!Checks.areEqual(typename, that.typename)) {
                return false;
            }
            if (!Checks.areEqual(homeSelectionGraphQL, that.homeSelectionGraphQL)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The record's top-level fields. Every one is required by the constructor except property,
     * which is the only field hashCode guards against null.
     */
    public final String id;
    public final String insuranceCode;
    public final Contractor contractor;
    /**
     * Both dates are required, and equality goes through ZonedDateTime, which under java.time
     * compares the zone as well as the moment. The same instant expressed in two zones would
     * therefore make two records unequal.
     */
    public final ZonedDateTime effectiveDate;
    public final ZonedDateTime expirationDate;
    /**
     * Optional: it is the one reference the constructor skips in its null checks.
     */
    public final Property property;
    public final PropertyUsageType propertyUsageType;
    public final Selection selection;
    /**
     * Stored as the caller's list reference. Both hashCode and equals read the list's current
     * contents, and List.hashCode depends on element order, so the same documents in a different
     * order give a different hash.
     */
    public final List<Document> documents;
    public final ZonedDateTime createdAt;
    public final Status status;
    public final ProductType productType;
    public final List<Action> actions;

    /**
     * Checks every argument except property before assigning any field, so the object never exists
     * with a required field left null by this constructor.
     */
    public HomeInsuranceGraphQL(String id, String insuranceCode, Contractor contractor, ZonedDateTime effectiveDate,
        ZonedDateTime expirationDate, Property property, PropertyUsageType propertyUsageType,
        Selection selection, List<Document> documents, ZonedDateTime createdAt, Status status,
        ProductType productType, List<Action> actions) {
        Checks.checkNotNull(id, "");
        Checks.checkNotNull(insuranceCode, "");
        Checks.checkNotNull(contractor, "");
        Checks.checkNotNull(effectiveDate, "");
        Checks.checkNotNull(expirationDate, "");
        // The run of checks jumps from expirationDate to propertyUsageType and leaves property
        // out; this is what makes property the one optional field.
        Checks.checkNotNull(propertyUsageType, "");
        Checks.checkNotNull(selection, "");
        Checks.checkNotNull(documents, "");
        Checks.checkNotNull(createdAt, "");
        Checks.checkNotNull(status, "");
        Checks.checkNotNull(productType, "");
        Checks.checkNotNull(actions, "");
        this.id = id;
        this.insuranceCode = insuranceCode;
        this.contractor = contractor;
        this.effectiveDate = effectiveDate;
        this.expirationDate = expirationDate;
        this.property = property;
        this.propertyUsageType = propertyUsageType;
        this.selection = selection;
        // Both lists are kept by reference rather than copied here, so changes the caller makes to
        // them later show up in this record's hashCode, equals and toString.
        this.documents = documents;
        this.createdAt = createdAt;
        this.status = status;
        this.productType = productType;
        this.actions = actions;
    }

    @Override
    public final String toString() {
        return "HomeInsuranceGraphQL(id=" + id + ", insuranceCode=" + insuranceCode + ", contractor=" + contractor + ", effectiveDate=" + effectiveDate + ", expirationDate=" + expirationDate + ", property=" + property + ", propertyUsageType=" + propertyUsageType + ", selection=" + selection + ", documents=" + documents + ", createdAt=" + createdAt + ", status=" + status + ", productType=" + productType + ", actions=" + actions + ")";
    }

    @Override
    public final int hashCode() {
        // Folds all thirteen fields in declaration order with the 31 multiplier. Only property
        // gets a null guard, because it is the only field the constructor allows to be null.
        // Overflow simply wraps around, as in the nested types.
        int result = id.hashCode();
        result = 31 * result + insuranceCode.hashCode();
        result = 31 * result + contractor.hashCode();
        result = 31 * result + effectiveDate.hashCode();
        result = 31 * result + expirationDate.hashCode();
        // A missing property adds 0 at this step, so a record without a property hashes as if that
        // field's hash were 0.
        result = 31 * result + (property == null ? 0 : property.hashCode());
        result = 31 * result + propertyUsageType.hashCode();
        result = 31 * result + selection.hashCode();
        result = 31 * result + documents.hashCode();
        result = 31 * result + createdAt.hashCode();
        result = 31 * result + status.hashCode();
        result = 31 * result + productType.hashCode();
        result = 31 * result + actions.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity shortcut avoids walking both lists and every nested value when an object is
        // compared with itself.
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeInsuranceGraphQL)) {
            return false;
        }
        HomeInsuranceGraphQL that = (HomeInsuranceGraphQL) other;
        if (!Checks.areEqual(id, that.id)) {
            return false;
        }
        if (!Checks.areEqual(insuranceCode, that.insuranceCode)) {
            return false;
        }
        if (!Checks.areEqual(contractor, that.contractor)) {
            return false;
        }
        if (!Checks.areEqual(effectiveDate, that.effectiveDate)) {
            return false;
        }
        if (!Checks.areEqual(expirationDate, that.expirationDate)) {
            return false;
        }
        if (!Checks.areEqual(property, that.property)) {
            return false;
        }
        // Like Document.type, propertyUsageType is compared by reference, while every other field
        // goes through Checks.areEqual.
        if (propertyUsageType != that.propertyUsageType) {
            return false;
        }
        if (!Checks.areEqual(selection, that.selection)) {
            return false;
        }
        // Both lists must match for the records to be equal, and together with the nested wrappers
        // this makes equality a deep comparison of the whole record.
        if (!Checks.areEqual(documents, that.documents)) {
            return false;
        }
        if (!Checks.areEqual(createdAt, that.createdAt)) {
            return false;
        }
        if (!Checks.areEqual(status, that.status)) {
            return false;
        }
        if (!Checks.areEqual(productType, that.productType)) {
            return false;
        }
        if (!Checks.areEqual(actions, that.actions)) {
            return false;
        }
        return true;
    }
}
