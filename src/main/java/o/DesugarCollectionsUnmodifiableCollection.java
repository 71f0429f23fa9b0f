/*
 * Immutable value of a suspension date limit and two day counts. equals compares all three fields,
 * and hashCode combines them in declaration order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DesugarCollectionsUnmodifiableCollection {
    public final java.time.ZonedDateTime suspensionDateLimit;
    public final int daysSuspensionLimit;
    public final int maxSuspensionDays;

    public DesugarCollectionsUnmodifiableCollection(java.time.ZonedDateTime zonedDateTime, int daysSuspensionLimit, int maxSuspensionDays) {
        super();
        // Only the date is null-checked; both ints accept any value, including zero or negatives.
        Intrinsics.checkNotNullParameter(zonedDateTime, "");
        this.suspensionDateLimit = zonedDateTime;
        this.daysSuspensionLimit = daysSuspensionLimit;
        this.maxSuspensionDays = maxSuspensionDays;
    }

    @Override
    public final String toString() {
        return "SuspendGraphQL(" + "suspensionDateLimit=" + this.suspensionDateLimit + ", daysSuspensionLimit=" + this.daysSuspensionLimit + ", maxSuspensionDays=" + this.maxSuspensionDays + ")";
    }

    @Override
    public final int hashCode() {
        // Example: a date hash of 1 with 30 and 60 gives (1*31+30)*31+60 = 1951; overflow wraps as
        // int arithmetic.
        return (this.suspensionDateLimit.hashCode() * 31 + this.daysSuspensionLimit) * 31 + this.maxSuspensionDays;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null and other types are unequal; after that, the date and both day counts must all
        // match.
        if (!(object instanceof DesugarCollectionsUnmodifiableCollection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suspensionDateLimit, ((DesugarCollectionsUnmodifiableCollection)object).suspensionDateLimit)) {
            return false;
        }
        if (this.daysSuspensionLimit != ((DesugarCollectionsUnmodifiableCollection)object).daysSuspensionLimit) {
            return false;
        }
        if (this.maxSuspensionDays != ((DesugarCollectionsUnmodifiableCollection)object).maxSuspensionDays) {
            return false;
        }

        return true;
    }
}
