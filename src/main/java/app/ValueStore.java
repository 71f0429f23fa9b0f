/*
 * Maps typed keys to values. Subclasses supply the lookup and the backing map, and toUnmodifiable
 * snapshots that map into an UnmodifiableValueStore. Keys are identified by their name string
 * alone.
 */
package app;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ValueStore {
    public abstract <T> T get(Key<T> key);

    public abstract Map<Key<?>, Object> getValues();

    public final ValueStore toUnmodifiable() {
        Map<Key<?>, Object> values = getValues();
        Utility.checkNotNullParameter(values, "");
        // Copying first means later changes to this store's map do not reach the snapshot.
        // LinkedHashMap keeps the source's iteration order.
        Map<Key<?>, Object> copy = (Map<Key<?>, Object>) new LinkedHashMap<>(values);
        return new UnmodifiableValueStore((Map<Key<?>, Object>) copy, true);
    }

    public static final class Key<T> {
        private final String name;

        public Key(String name) {
            Utility.checkNotNullParameter(name, "");
            this.name = name;
        }

        public final String getName() {
            return name;
        }

        @Override
        public final boolean equals(Object other) {
            // The type parameter is ignored, so Key<String>("a") equals Key<Integer>("a") and both
            // find the same entry.
            return other instanceof Key && Utility.areEqual((Object) name, (Object) ((Key) other).name);
        }

        @Override
        public final int hashCode() {
            return name.hashCode();
        }

        @Override
        public final String toString() {
            return name;
        }
    }

    public static final class Entry<T> {
        private T value;
        private Key<T> key;

        public final T getValue() {
            return value;
        }

        public final Key<T> getKey() {
            return key;
        }
    }
}
