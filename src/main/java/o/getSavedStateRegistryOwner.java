/*
 * Keeps a value inside a window of fixed half-width around a center. Equality and the hash code
 * depend only on that half-width.
 */
package o;

public final class getSavedStateRegistryOwner implements getOnModifierChangedui_release {
    private final int offset;

    public getSavedStateRegistryOwner(int i) {
        this.offset = i;
    }

    // Coerces value into [center - offset, center + offset], limited to the int range.
    @Override
    public final int onActivityResized(int center, int value) {
        // Both bounds are computed in long, so center + offset cannot overflow. For example,
        // center 2147483640 with offset 100 gives 2147483740, which is cut to 2147483647.
        long centerLong = (long) center;
        long lower = centerLong - ((long) this.offset);
        // The lower bound is held at 0 or above, so center 5 with offset 10 gives the bounds 0 and
        // 15.
        if (lower < 0) {
            lower = 0;
        }
        long upperUnclamped = centerLong + ((long) this.offset);
        long upper = 2147483647L;
        if (upperUnclamped <= 2147483647L) {
            upper = upperUnclamped;
        }
        return removePackageFromPreferred.extraCallbackWithResult(value, (int) lower, (int) upper);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof getSavedStateRegistryOwner) && this.offset == ((getSavedStateRegistryOwner) obj).offset;
    }

    @Override
    public final int hashCode() {
        return this.offset;
    }
}
