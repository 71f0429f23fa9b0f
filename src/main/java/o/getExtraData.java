/*
 * Answers anchor queries over a map from anchors to float positions: exact lookup and membership,
 * the anchor nearest a position in either direction or on one side only, and two aggregate
 * positions computed by isActivityEnabled helpers. The nearest-anchor searches walk the entries
 * once in the map's iteration order, so that order breaks ties, and both return null on an empty
 * map. Equality and hashing depend only on the map.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

final class getExtraData<T> implements onInterceptTouchEvent<T> {
    /**
     * Held as passed in, not copied, so later changes to that map show up in every query.
     */
    private final Map<T, Float> onActivityResized;

    public getExtraData(Map<T, Float> map) {
        this.onActivityResized = map;
    }

    @Override
    public final float extraCallbackWithResult(T anchor) {
        Float position = (Float) this.onActivityResized.get(anchor);
        // NaN marks an anchor that is absent or mapped to null.
        return position != null ? position.floatValue() : Float.NaN;
    }

    @Override
    public final boolean ICustomTabsCallback(T anchor) {
        return this.onActivityResized.containsKey(anchor);
    }

    @Override
    public final T onActivityResized(float position) {
        Entry entry;
        Object best;
        Iterator it = ((Iterable) this.onActivityResized.entrySet()).iterator();
        if (it.hasNext()) {
            best = it.next();
            if (it.hasNext()) {
                Object closest = best;
                float distance = Math.abs(position - ((Number) ((Entry) best).getValue()).floatValue());
                do {
                    Object candidate = it.next();
                    float candidateDistance = Math.abs(position - ((Number) ((Entry) candidate).getValue()).floatValue());
                    // The strict comparison keeps the earlier entry on a tie: with anchors at 0
                    // and 100 and a position of 50, both are 50 away and whichever is iterated
                    // first wins.
                    if (Float.compare(distance, candidateDistance) > 0) {
                        closest = candidate;
                        distance = candidateDistance;
                    }
                } while (it.hasNext());
                best = closest;
            }
        } else {
            best = null;
        }
        entry = (Entry) best;
        return entry != null ? (T) entry.getKey() : null;
    }

    @Override
    public final T extraCallback(float position, boolean searchUpwards) {
        Entry entry;
        Object best;
        Iterator it = ((Iterable) this.onActivityResized.entrySet()).iterator();
        if (it.hasNext()) {
            best = it.next();
            // A lone entry is returned without any side check, even when it lies on the wrong
            // side.
            if (it.hasNext()) {
                Object closest = best;
                float floatValue = ((Number) ((Entry) best).getValue()).floatValue();
                // anchors on the wrong side of the position never win
                float bestDistance = searchUpwards ? floatValue - position : position - floatValue;
                if (bestDistance < 0.0f) {
                    bestDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    Object candidate = it.next();
                    float candidateValue = ((Number) ((Entry) candidate).getValue()).floatValue();
                    float distance = searchUpwards ? candidateValue - position : position - candidateValue;
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    // When every anchor is on the wrong side, all distances are infinite, no
                    // comparison is greater, and the first entry is returned rather than null.
                    // Example: anchors at 0, 40 and 100 with a position of 50 give 100 when
                    // searching upwards and 40 when searching downwards.
                    if (Float.compare(bestDistance, distance) > 0) {
                        closest = candidate;
                        bestDistance = distance;
                    }
                } while (it.hasNext());
                best = closest;
            }
        } else {
            best = null;
        }
        entry = (Entry) best;
        return entry != null ? (T) entry.getKey() : null;
    }

    @Override
    public final float ICustomTabsCallback() {
        Number value = isActivityEnabled.onMessageChannelReady((Iterable) this.onActivityResized.values());
        // Yields NaN when the helper returns null, and the aggregate below does the same.
        return value != null ? value.floatValue() : Float.NaN;
    }

    @Override
    public final float onActivityResized() {
        Number value = isActivityEnabled.onMinimized((Iterable) this.onActivityResized.values());
        return value != null ? value.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof getExtraData)) {
            return false;
        }
        return getGroupOfPlatformPermission.onActivityResized(this.onActivityResized, ((getExtraData) other).onActivityResized);
    }

    @Override
    public final int hashCode() {
        return this.onActivityResized.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.onActivityResized + ')';
    }
}
