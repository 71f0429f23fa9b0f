/*
 * Comparator that orders SortableItem objects by their sort keys through Comparisons.compareInts;
 * anything else fails the casts with ClassCastException.
 */
package o;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        SortableItem firstItem = (SortableItem)first;
        SortableItem secondItem = (SortableItem)second;
        return Comparisons.compareInts(firstItem.getSortKey(), secondItem.getSortKey());
    }
}
