/*
 * Builds a PaintSpec from a source, two flags and an optional item, with a bitmask choosing which
 * arguments fall back to their defaults.
 */
package app;

import java.util.Collections;
import java.util.Set;

public final class PaintFactory {
    // Each set bit in defaultsMask resets the matching argument to its default value.
    public static PaintSpec create(PaintSource source, boolean firstFlag, boolean secondFlag, PaintItem item, int defaultsMask) {
        // Example: defaultsMask 5 sets bits 1 and 4, so firstFlag becomes false and item becomes
        // null, while secondFlag keeps the caller's value.
        if ((defaultsMask & 1) != 0) {
            firstFlag = false;
        }
        if ((defaultsMask & 2) != 0) {
            secondFlag = false;
        }
        if ((defaultsMask & 4) != 0) {
            item = null;
        }
        return build(source, firstFlag, secondFlag, item);
    }

    private static PaintSpec build(PaintSource source, boolean firstFlag, boolean secondFlag, PaintItem item) {
        Checks.checkParameterNotNull(source, "");
        Set set;
        // A present item is wrapped in a one-element set; without an item the spec gets null
        // rather than an empty set.
        if (item != null) {
            set = Collections.singleton(item);
            Checks.checkValueNotNull(set, "");
        } else {
            set = null;
        }
        // secondFlag is passed before firstFlag here.
        return new PaintSpec(source, null, secondFlag, firstFlag, set, 34);
    }
}
