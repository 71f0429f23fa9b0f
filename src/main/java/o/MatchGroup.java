/*
 * Immutable pair of a matched text and its index range. Equality, hashing and the string form are
 * all derived from both fields, and the constructor rejects null for either field.
 */
package o;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        Intrinsics.checkNotNullParameter(value, "");
        Intrinsics.checkNotNullParameter(range, "");
        this.value = value;
        this.range = range;
    }

    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }

    public final int hashCode() {
        // Computes 31 times the value hash plus the range hash, so two groups that equals treats
        // as the same always hash alike.
        return this.value.hashCode() * 31 + this.range.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        return Intrinsics.areEqual((Object) this.value, (Object) matchGroup.value) && Intrinsics.areEqual(this.range, matchGroup.range);
    }
}
