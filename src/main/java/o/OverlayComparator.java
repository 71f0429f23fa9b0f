/*
 * Orders ValuePair ranges by span length (second minus first), so shorter spans sort first.
 */
package o;

import java.util.Comparator;

public final class OverlayComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ValuePair left = (ValuePair) obj;
        ValuePair right = (ValuePair) obj2;
        // Example: (2,7) against (0,3) gives 5 - 3 = 2, so the first pair sorts after.
        return (((Number) left.getSecond()).intValue() - ((Number) left.getFirst()).intValue()) - (((Number) right.getSecond()).intValue() - ((Number) right.getFirst()).intValue());
    }
}
