/*
 * Pairs a lower and an upper value of the same type with value semantics: toString prints both,
 * and equals and hashCode are both built from the two fields, so equal pairs always hash alike.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds<T> {

    final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }

    @Override
    public final int hashCode() {
        T lower = this.lower;
        int hashCode = lower == null ? 0 : lower.hashCode();
        T upper = this.upper;
        // Computes 31 * hash(lower) + hash(upper), with null counting as 0; e.g. hashes 2 and 5
        // give 67, while the swapped pair gives 161.
        return (hashCode * 31) + (upper != null ? upper.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        // Intrinsics.areEqual is null-aware, so two null lowers count as equal; the instanceof
        // check ignores the type argument, since generics are erased.
        if (!Intrinsics.areEqual(this.lower, approximationBounds.lower)) {
            return false;
        }
        if (Intrinsics.areEqual(this.upper, approximationBounds.upper)) {
            return true;
        }
        return false;
    }
}
