package o;

/**
 * Equality and hashing depend only on reactivationDate, so two requests with the same date are
 * equal.
 */
public final class CancelReactivationRequest
{
    public final j$.time.ZonedDateTime reactivationDate;

    public CancelReactivationRequest(j$.time.ZonedDateTime reactivationDate) {
        Checks.requireNonNull(reactivationDate, "");
        this.reactivationDate = reactivationDate;
    }

    @Override
    public final String toString() {
        j$.time.ZonedDateTime reactivationDate = this.reactivationDate;
        // Output looks like CancelReactivationGraphQL(reactivationDate=...); the label differs
        // from the class name.
        StringBuilder sb = new StringBuilder("CancelReactivationGraphQL(reactivationDate=");
        sb.append(reactivationDate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only this field.
        return this.reactivationDate.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancelReactivationRequest)) {
            return false;
        }
        CancelReactivationRequest other2 = (CancelReactivationRequest) other;
        if (!Checks.equal(this.reactivationDate, other2.reactivationDate)) {
            return false;
        }
        return true;
    }
}
