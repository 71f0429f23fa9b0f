package o;

import java.util.Comparator;

public final class OverlayComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ValuePair left = (ValuePair) obj;
        ValuePair right = (ValuePair) obj2;
        return (((Number) left.second).intValue() - ((Number) left.first).intValue()) - (((Number) right.second).intValue() - ((Number) right.first).intValue());
    }
}
