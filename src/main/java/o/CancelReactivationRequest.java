/*
 * Value object holding one non-null ZonedDateTime. equals and hashCode depend only on that date,
 * and toString prints it under the label in the StringBuilder.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CancelReactivationRequest
{
    public final java.time.ZonedDateTime reactivationDate;

    public CancelReactivationRequest(java.time.ZonedDateTime reactivationDate) {
        // A null date throws here, so hashCode can call reactivationDate.hashCode() without a null
        // check.
        Intrinsics.checkNotNull(reactivationDate, "");
        this.reactivationDate = reactivationDate;
    }

    @Override
    public final String toString() {
        java.time.ZonedDateTime reactivationDate = this.reactivationDate;
        StringBuilder sb = new StringBuilder("CancelReactivationGraphQL(reactivationDate=");
        sb.append(reactivationDate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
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
        // Two requests are equal exactly when their dates are equal by ZonedDateTime.equals, which
        // also compares the zone.
        if (!Intrinsics.areEqual(this.reactivationDate, other2.reactivationDate)) {
            return false;
        }
        return true;
    }
}
