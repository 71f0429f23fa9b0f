/*
 * Maps keys to float positions and answers queries over them: a key's position, whether a key is
 * present, the entry count, and which key lies nearest a given position, either on both sides or
 * only on one side. The two nearest-key searches walk the entries once and keep the first entry
 * with the smallest distance. The two aggregate queries pass all values to helpers and turn a null
 * result into NaN. Equality and the text form both use the wrapped map.
 */
package o;

public final class AnchorMap<T> implements onCreateView<T> {
    /**
     * The constructor stores the passed map as given, so later changes to it show through in every
     * query.
     */
    private final java.util.Map<T, Float> anchors;

    public AnchorMap(java.util.Map<T, Float> map) {
        this.anchors = map;
    }

    @Override
    public final float extraCallbackWithResult(T t) {
        // A missing key and a key mapped to null both yield NaN.
        Float f = this.anchors.get(t);
        if (f != null) {
            return f.floatValue();
        }
        return (float) Float.NaN;
    }

    @Override
    public final boolean ICustomTabsCallback(T t) {
        return this.anchors.containsKey(t);
    }

    @Override
    public final T extraCallback(float f) {
        T next;
        Object key = null;
        // Although it is typed as an iterator of T, it yields Map.Entry objects, which are cast
        // back to read each value and, at the end, the key.
        java.util.Iterator<T> it = ((java.lang.Iterable<T>) this.anchors.entrySet()).iterator();
        if (!it.hasNext()) {
            next = null;
        } else {
            next = it.next();
            if (it.hasNext()) {
                // Only a strictly smaller distance replaces the best, so ties keep the earlier
                // entry. Example: entries at 0, 100 and 300 with f = 120 give distances 120, 20
                // and 180, so the key at 100 wins.
                float bestDistance = Math.abs(f - ((Number) ((java.util.Map.Entry) next).getValue()).floatValue());
                do {
                    T candidate = it.next();
                    float distance = Math.abs(f - ((Number) ((java.util.Map.Entry) candidate).getValue()).floatValue());
                    if (java.lang.Float.compare(bestDistance, distance) > 0) {
                        next = candidate;
                        bestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        // An empty map leaves next null, so null is returned.
        java.util.Map.Entry entry = (java.util.Map.Entry) next;
        if (entry != null) {
            key = entry.getKey();
        }
        return (T) key;
    }

    @Override
    public final T extraCallback(float f, boolean upward) {
        T next;
        Object key = null;
        java.util.Iterator<T> it = ((java.lang.Iterable<T>) this.anchors.entrySet()).iterator();
        boolean hasNext = it.hasNext();
        if (!hasNext) {
            next = null;
        } else {
            next = it.next();
            // With a single entry, that entry is returned without checking which side it lies on.
            if (it.hasNext()) {
                float floatValue = ((Number) ((java.util.Map.Entry) next).getValue()).floatValue();
                // Upward uses value minus f and downward uses f minus value; a negative result
                // means the entry lies on the wrong side, so it gets infinite distance and cannot
                // beat a finite one.
                float bestDistance = upward ? floatValue - f : f - floatValue;
                if (bestDistance < 0.0f) {
                    bestDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    T candidate = it.next();
                    float candidateValue = ((Number) ((java.util.Map.Entry) candidate).getValue()).floatValue();
                    float distance = upward ? candidateValue - f : f - candidateValue;
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    // If every entry lies on the wrong side, all distances are infinite and the
                    // first entry is kept. Example: entries 0, 100 and 300 with f = 120 give
                    // infinity, infinity and 180 upward, choosing 300, and 120, 20 and infinity
                    // downward, choosing 100.
                    if (java.lang.Float.compare(bestDistance, distance) > 0) {
                        next = candidate;
                        bestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        java.util.Map.Entry entry = (java.util.Map.Entry) next;
        if (entry != null) {
            key = entry.getKey();
        }
        return (T) key;
    }

    @Override
    public final float extraCallbackWithResult() {
        Float value = isActivityEnabled.onMessageChannelReady((java.lang.Iterable) this.anchors.values());
        // A null helper result becomes NaN, the same marker used for a missing key.
        if (value != null) {
            return value.floatValue();
        }
        return (float) Float.NaN;
    }

    @Override
    public final float extraCallback() {
        Float value = isActivityEnabled.onMinimized((java.lang.Iterable) this.anchors.values());
        if (value != null) {
            return value.floatValue();
        }
        return (float) Float.NaN;
    }

    @Override
    public final int ICustomTabsCallback() {
        return this.anchors.size();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorMap)) {
            return false;
        }
        return getGroupOfPlatformPermission.onActivityResized(this.anchors, ((AnchorMap) obj).anchors);
    }

    @Override
    public final int hashCode() {
        return 31 * this.anchors.hashCode();
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ')';
    }
}
