/*
 * Wraps a MultiMap so that equality and hashing follow the wrapped map. It also provides
 * takeFirst, which pops one value for a key from a map whose entries are either a single value or
 * a list.
 */
package o;

import java.util.List;

@Internal
final class MultiMapHolder<K, V> {
    final MultiMap<K, Object> map;

    MultiMapHolder(MultiMap<K, Object> multiMap) {
        this.map = multiMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MultiMapHolder)) {
            return false;
        }
        MultiMapHolder multiMapHolder = (MultiMapHolder) obj;
        return Checks.areEqual(this.map, multiMapHolder.map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MutableScatterMultiMap(map=" + this.map + ')';
    }

    /**
     * Example: a key mapped to a list of a and b returns a and leaves b; the next call returns b
     * and removes the key; a third call returns null.
     */
    public static final Object takeFirst(MultiMap multiMap, Object obj) {
        Object obj2 = multiMap.get(obj);
        if (obj2 == null) {
            return null;
        }
        // An empty stored list would make remove(0) throw; this method itself removes the key as
        // soon as a list becomes empty.
        if (CollectionUtils.isList(obj2)) {
            List list = CollectionUtils.asList(obj2);
            obj2 = list.remove(0);
            if (list.isEmpty()) {
                multiMap.remove(obj);
            }
        } else {
            multiMap.remove(obj);
        }
        Checks.notNullValue(obj2, "");
        return obj2;
    }
}
