/*
 * Immutable GraphQL result holder with a required typename and six nullable save-status fragments,
 * each of a different status type. equals, hashCode and toString all cover the typename and all
 * six fragments, so two instances are equal only when every field matches. Instances are built
 * only through the constructor, and every field is final.
 */
package core;

public final class SaveStatusGraphQL {
    final String typename;
    public final SaveStatusDocumentsRequiredGraphQL saveStatusDocumentsRequiredGraphQL;
    public final SaveStatusPurchasableGraphQL saveStatusPurchasableGraphQL;
    public final SaveStatusExpiredGraphQL saveStatusExpiredGraphQL;
    public final SaveStatusBookedGraphQL saveStatusBookedGraphQL;
    public final SaveStatusBookableGraphQL saveStatusBookableGraphQL;
    public final SaveStatusPurchasedGraphQL saveStatusPurchasedGraphQL;

    /**
     * After the typename, fragments print in alphabetical order of their field names rather than
     * declaration order. A null fragment prints as null.
     */
    public final String toString() {
        String typename = this.typename;
        SaveStatusBookableGraphQL bookable = this.saveStatusBookableGraphQL;
        SaveStatusBookedGraphQL booked = this.saveStatusBookedGraphQL;
        SaveStatusDocumentsRequiredGraphQL documentsRequired = this.saveStatusDocumentsRequiredGraphQL;
        SaveStatusExpiredGraphQL expired = this.saveStatusExpiredGraphQL;
        SaveStatusPurchasableGraphQL purchasable = this.saveStatusPurchasableGraphQL;
        SaveStatusPurchasedGraphQL purchased = this.saveStatusPurchasedGraphQL;
        StringBuilder stringBuilder = new StringBuilder("SaveStatusGraphQL(__typename=");
        stringBuilder.append(typename);
        stringBuilder.append(", saveStatusBookableGraphQL=");
        stringBuilder.append(bookable);
        stringBuilder.append(", saveStatusBookedGraphQL=");
        stringBuilder.append(booked);
        stringBuilder.append(", saveStatusDocumentsRequiredGraphQL=");
        stringBuilder.append(documentsRequired);
        stringBuilder.append(", saveStatusExpiredGraphQL=");
        stringBuilder.append(expired);
        stringBuilder.append(", saveStatusPurchasableGraphQL=");
        stringBuilder.append(purchasable);
        stringBuilder.append(", saveStatusPurchasedGraphQL=");
        stringBuilder.append(purchased);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Uses the usual 31-multiplier hash over the typename and then the fragments in the same order
     * as toString, with null fragments counting as 0. typename needs no null check because the
     * constructor rejects null. For example, if the typename hashes to 1 and every fragment is
     * null, the result is 31 to the sixth power, 887503681.
     */
    public final int hashCode() {
        int hashCode = this.typename.hashCode();
        SaveStatusBookableGraphQL bookable = this.saveStatusBookableGraphQL;
        int hashCode2 = bookable == null ? 0 : bookable.hashCode();
        SaveStatusBookedGraphQL booked = this.saveStatusBookedGraphQL;
        int hashCode3 = booked == null ? 0 : booked.hashCode();
        SaveStatusDocumentsRequiredGraphQL documentsRequired = this.saveStatusDocumentsRequiredGraphQL;
        int hashCode4 = documentsRequired == null ? 0 : documentsRequired.hashCode();
        SaveStatusExpiredGraphQL expired = this.saveStatusExpiredGraphQL;
        int hashCode5 = expired == null ? 0 : expired.hashCode();
        SaveStatusPurchasableGraphQL purchasable = this.saveStatusPurchasableGraphQL;
        int hashCode6 = purchasable == null ? 0 : purchasable.hashCode();
        SaveStatusPurchasedGraphQL purchased = this.saveStatusPurchasedGraphQL;
        return (((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + (purchased != null ? purchased.hashCode() : 0);
    }

    /**
     * Compares the typename and then each fragment with areEqual, returning false at the first
     * mismatch. Anything that is not a SaveStatusGraphQL, including null, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveStatusGraphQL)) {
            return false;
        }
        SaveStatusGraphQL other = (SaveStatusGraphQL) obj;
        if (!Checks.areEqual((Object) this.typename, (Object) other.typename)) {
            return false;
        }
        if (!Checks.areEqual(this.saveStatusBookableGraphQL, other.saveStatusBookableGraphQL)) {
            return false;
        }
        if (!Checks.areEqual(this.saveStatusBookedGraphQL, other.saveStatusBookedGraphQL)) {
            return false;
        }
        if (!Checks.areEqual(this.saveStatusDocumentsRequiredGraphQL, other.saveStatusDocumentsRequiredGraphQL)) {
            return false;
        }
        if (!Checks.areEqual(this.saveStatusExpiredGraphQL, other.saveStatusExpiredGraphQL)) {
            return false;
        }
        if (!Checks.areEqual(this.saveStatusPurchasableGraphQL, other.saveStatusPurchasableGraphQL)) {
            return false;
        }
        if (!Checks.areEqual(this.saveStatusPurchasedGraphQL, other.saveStatusPurchasedGraphQL)) {
            return false;
        }
        return true;
    }

    /**
     * Only the typename is required; any fragment may be null, and hashCode and toString both
     * handle that.
     */
    public SaveStatusGraphQL(String typename, SaveStatusBookableGraphQL bookable, SaveStatusBookedGraphQL booked, SaveStatusDocumentsRequiredGraphQL documentsRequired, SaveStatusExpiredGraphQL expired, SaveStatusPurchasableGraphQL purchasable, SaveStatusPurchasedGraphQL purchased) {
        Checks.checkParameterNotNull(typename, "");
        this.typename = typename;
        this.saveStatusBookableGraphQL = bookable;
        this.saveStatusBookedGraphQL = booked;
        this.saveStatusDocumentsRequiredGraphQL = documentsRequired;
        this.saveStatusExpiredGraphQL = expired;
        this.saveStatusPurchasableGraphQL = purchasable;
        this.saveStatusPurchasedGraphQL = purchased;
    }
}
