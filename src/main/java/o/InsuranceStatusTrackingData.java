/*
 * Immutable value pairing two string pairs, status and substatus, whose equality, hash and text
 * form are all derived from both pairs.
 */
package o;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceStatusTrackingData {
    public final Pair<String, String> status;
    public final Pair<String, String> substatus;

    /**
     * Both pairs must be non-null because checkNotNullParameter throws on null, so the fields are
     * never null afterwards.
     */
    public InsuranceStatusTrackingData(Pair<String, String> status, Pair<String, String> substatus) {
        Intrinsics.checkNotNullParameter(status, "");
        Intrinsics.checkNotNullParameter(substatus, "");
        this.status = status;
        this.substatus = substatus;
    }

    @Override
    public final String toString() {
        Pair<String, String> status = this.status;
        return "InsuranceStatusTrackingData(status=" + status + ", substatus=" + this.substatus + ")";
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 * status + substatus, matching equals, which compares the same
        // two fields.
        return (this.status.hashCode() * 31) + this.substatus.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsuranceStatusTrackingData)) {
            return false;
        }
        InsuranceStatusTrackingData that = (InsuranceStatusTrackingData) other;
        // areEqual compares by equals, so two instances holding equal but distinct pair objects
        // are equal.
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.substatus, that.substatus)) {
            return false;
        }
        return true;
    }
}
