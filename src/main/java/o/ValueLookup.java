/*
 * Resolves values for getRotationX keys from a fixed map. onActivityLayout always goes through a
 * wrapper assembled in the constructor from a labelled setFaceDetectionListener, a ConcurrentMap
 * from setFaceDetectionListener.onActivityLayout, and a setRotate bound to this instance. The
 * static findClosestValue scans the same map directly to choose the nearest matching entry.
 */
package o;

import java.util.LinkedHashMap;

public final class ValueLookup<T> implements getArray<T> {
    /**
     * Package-visible so that findClosestValue can iterate every entry without going through the
     * wrapper.
     */
    final java.util.Map<getRotationX, T> map;
    private final setFaceDetectionListener nullabilityStates;
    private final setZoomChangeListener<getRotationX, T> lookup;

    public ValueLookup(java.util.Map<getRotationX, ? extends T> map) {
        getGroupOfPlatformPermission.extraCallback(map, "");
        this.map = (java.util.Map<getRotationX, T>) map;
        setFaceDetectionListener states = new setFaceDetectionListener("Java nullability annotation states");
        this.nullabilityStates = states;
        setRotate compute = new setRotate(this);
        java.util.concurrent.ConcurrentMap cache = setFaceDetectionListener.onActivityLayout();
        setFaceDetectionListener.onMinimized memoized = new setFaceDetectionListener.onMinimized<>(states, cache, compute);
        getGroupOfPlatformPermission.onActivityResized(memoized, "");
        this.lookup = (setZoomChangeListener<getRotationX, T>) memoized;
    }

    @Override // o.getArray
    public final T onActivityLayout(getRotationX key) {
        getGroupOfPlatformPermission.extraCallback(key, "");
        // Each key is checked, then answered by the wrapper rather than by reading the map.
        return (T) this.lookup.invoke(key);
    }

    // Among the entries keyed by the name itself or by its parent, picks the one
    // whose key leaves the shortest tail of the name.
    static <T> T findClosestValue(ValueLookup<T> valueLookup, getRotationX name) {
        // LinkedHashMap keeps matches in the source map's iteration order, which the tie-breaking
        // below depends on.
        java.util.Map<getRotationX, T> matches = new LinkedHashMap<>();
        for (java.util.Map.Entry<getRotationX, T> entry : valueLookup.map.entrySet()) {
            getRotationX key = entry.getKey();
            if (getGroupOfPlatformPermission.onActivityResized(name, key)
                    || getGroupOfPlatformPermission.onActivityResized(
                            name.ICustomTabsCallback.onActivityLayout.isEmpty() ? null : name.onActivityLayout(), key)) {
                matches.put(key, entry.getValue());
            }
        }
        // Returns null when no key equals the name or its parent.
        if (matches.isEmpty()) {
            return null;
        }
        java.util.Iterator<java.util.Map.Entry<getRotationX, T>> iterator = matches.entrySet().iterator();
        java.util.Map.Entry<getRotationX, T> closest = iterator.next();
        // With a single match, that match is returned without computing any tail length.
        if (iterator.hasNext()) {
            int shortest = setRotationX.extraCallback(closest.getKey(), name).ICustomTabsCallback.onActivityLayout.length();
            do {
                java.util.Map.Entry<getRotationX, T> candidate = iterator.next();
                int length = setRotationX.extraCallback(candidate.getKey(), name).ICustomTabsCallback.onActivityLayout.length();
                // The strict comparison keeps the earlier entry on ties. Tails of lengths 3 then 0
                // pick the second entry, while lengths 2 then 2 keep the first.
                if (shortest > length) {
                    closest = candidate;
                    shortest = length;
                }
            } while (iterator.hasNext());
        }
        return closest.getValue();
    }
}
