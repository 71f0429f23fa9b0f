/*
 * An entry-set view over a map. Size, iteration and clear pass straight to the map, while add,
 * contains and remove work through each entry's key and value.
 */
package o;

import java.util.AbstractSet;

class MapEntrySet extends AbstractSet {
    private final SessionRecordingV1RecordingStopStopReasonStopReasonVerifier map;

    public int size() {
        return this.map.size();
    }

    public java.util.Iterator iterator() {
        return new NestmclearTitle(this.map);
    }

    MapEntrySet(SessionRecordingV1RecordingStopStopReasonStopReasonVerifier map) {
        this.map = map;
    }

    public void clear() {
        this.map.clear();
    }

    public boolean add(Object obj) {
        java.util.Map.Entry entry = (java.util.Map.Entry) obj;
        // An entry whose key and value are already present is refused. Otherwise the pair goes to
        // the map's ICustomTabsCallback with the key cast to Comparable, so a non-Comparable key
        // throws ClassCastException.
        if (contains(entry)) {
            return false;
        }
        this.map.ICustomTabsCallback((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    public boolean contains(Object obj) {
        java.util.Map.Entry entry = (java.util.Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        // A null from get is ambiguous, so containsKey tells a missing key from one mapped to
        // null. For example, key k mapped to null matches the entry (k, null).
        if (obj2 == null && !this.map.containsKey(entry.getKey())) {
            return false;
        }
        Object value = entry.getValue();
        if (obj2 == value || (obj2 != null && obj2.equals(value))) {
            return true;
        }
        return false;
    }

    public boolean remove(Object obj) {
        java.util.Map.Entry entry = (java.util.Map.Entry) obj;
        // Only an exact key-and-value match is removed; an entry whose value differs leaves the
        // map unchanged.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }
}
