/*
 * Looks up values by LookupKey. The nested Holder keeps one shared default source, built during
 * class initialization as a MapValueSource over EmptyValues.INSTANCE.
 */
package o;

import java.util.Objects;

public interface ValueSource<T> {
    Holder HOLDER = Holder.INSTANCE;

    final class Holder {
        static final Holder INSTANCE = new Holder();
        private static final ValueSource instance;

        private Holder() {
        }

        static {
            EmptyValues emptyValues = EmptyValues.INSTANCE;
            Objects.requireNonNull(emptyValues, "");
            // If EmptyValues.INSTANCE is not a Map, this cast throws during static initialization,
            // and the Holder class then fails to load.
            java.util.Map map = (java.util.Map) emptyValues;
            instance = new MapValueSource(map);
        }

        public static ValueSource instance() {
            return instance;
        }
    }

    T value(LookupKey key);
}
