/*
 * Immutable value objects for an interruption request: a list of required documents, the
 * interruption date and the time the interruption was requested. RequiredDocument pairs a slug
 * with a description. Both classes reject null fields in their constructors, so hashCode and
 * equals can use the fields directly. Both build toString from every field, hash the fields in
 * declaration order with the multiplier 31, and compare the fields in that same order.
 */
package o;

public final class InterruptionRequest
{
    public final java.util.List<RequiredDocument> requiredDocuments;
    public final j$.time.ZonedDateTime interruptionDate;
    public final j$.time.ZonedDateTime interruptionRequestedAt;

    public InterruptionRequest(java.util.List<RequiredDocument> requiredDocuments, j$.time.ZonedDateTime interruptionDate, j$.time.ZonedDateTime interruptionRequestedAt) {
        // Each Checks.requireNonNull is given an empty message.
        Checks.requireNonNull(requiredDocuments, "");
        Checks.requireNonNull(interruptionDate, "");
        Checks.requireNonNull(interruptionRequestedAt, "");
        // The list reference is stored as given. Changes made later through that list change
        // hashCode and equals, because List hashes and compares by its contents.
        this.requiredDocuments = requiredDocuments;
        this.interruptionDate = interruptionDate;
        this.interruptionRequestedAt = interruptionRequestedAt;
    }

    @Override
    public final String toString() {
        java.util.List<RequiredDocument> requiredDocuments = this.requiredDocuments;
        j$.time.ZonedDateTime interruptionDate = this.interruptionDate;
        j$.time.ZonedDateTime interruptionRequestedAt = this.interruptionRequestedAt;
        StringBuilder sb = new StringBuilder("InterruptionRequestGraphQL(requiredDocuments=");
        sb.append(requiredDocuments);
        sb.append(", interruptionDate=");
        sb.append(interruptionDate);
        sb.append(", interruptionRequestedAt=");
        sb.append(interruptionRequestedAt);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the three field hashes in declaration order: ((h1 * 31) + h2) * 31 + h3.
        return (((this.requiredDocuments.hashCode() * 31) + this.interruptionDate.hashCode()) * 31) + this.interruptionRequestedAt.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InterruptionRequest)) {
            return false;
        }
        InterruptionRequest other2 = (InterruptionRequest) other;
        // Compares fields in declaration order and stops at the first mismatch.
        if (!Checks.equal(this.requiredDocuments, other2.requiredDocuments)) {
            return false;
        }
        if (!Checks.equal(this.interruptionDate, other2.interruptionDate)) {
            return false;
        }
        if (!Checks.equal(this.interruptionRequestedAt, other2.interruptionRequestedAt)) {
            return false;
        }
        return true;
    }

    /**
     * A single document needed for the interruption, identified by slug and described in text.
     */
    public static final class RequiredDocument {
        public final String slug;
        public final String description;

        public RequiredDocument(String slug, String description) {
            Checks.requireNonNull(slug, "");
            Checks.requireNonNull(description, "");
            this.slug = slug;
            this.description = description;
        }

        @Override
        public final String toString() {
            String str = this.slug;
            String str2 = this.description;
            StringBuilder sb = new StringBuilder("RequiredDocument(slug=");
            sb.append(str);
            sb.append(", description=");
            sb.append(str2);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            // For example, slug "a" and description "b" give 97 * 31 + 98 = 3105.
            return (this.slug.hashCode() * 31) + this.description.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RequiredDocument)) {
                return false;
            }
            RequiredDocument other2 = (RequiredDocument) other;
            // Slug and description must both match; either one differing makes the documents
            // unequal.
            if (!Checks.equal((Object) this.slug, (Object) other2.slug)) {
                return false;
            }
            if (!Checks.equal((Object) this.description, (Object) other2.description)) {
                return false;
            }
            return true;
        }
    }
}
