/*
 * Immutable value holding one ZonedDateTime suspension date; equality, hash and text are all
 * derived from that single field.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DesugarCollectionsSynchronizedCollection {
    public final java.time.ZonedDateTime suspensionDate;

    public DesugarCollectionsSynchronizedCollection(java.time.ZonedDateTime zonedDateTime) {
        super();
        // Kotlin's check rejects null with an exception, so hashCode can call
        // suspensionDate.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(zonedDateTime, "");
        this.suspensionDate = zonedDateTime;
    }

    @Override
    public final String toString() {
        return "CancelSuspensionGraphQL(suspensionDate=" + this.suspensionDate + ")";
    }

    @Override
    public final int hashCode() {
        return this.suspensionDate.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Null and other types fail this test; equal dates make two instances equal.
        if (!(object instanceof DesugarCollectionsSynchronizedCollection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suspensionDate, ((DesugarCollectionsSynchronizedCollection)object).suspensionDate)) {
            return false;
        }

        return true;
    }
}
