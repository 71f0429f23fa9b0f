/*
 * Helpers over keyed value maps. getValue reads one key with a default fallback, and createMap
 * builds a new map from entries, each updated against the holder the context kept for the same
 * key.
 */
package app;

import java.util.Map;

final public class ValueMaps {
    final public static <T> T getValue(LifecycleOwner thisRef, ValueKey<T> asVariable) {
        Map map = (Map) thisRef;
        Checks.checkNotNull(asVariable, "");
        Object value = map.get(asVariable);
        // A missing key falls back to asVariable.defaultValue(), and either way the holder is read
        // with thisRef as its argument.
        return (T) ((ValueHolder) (value == null ? asVariable.defaultValue() : value)).read(thisRef);
    }

    final public static LifecycleOwner createMap(ValueEntry<?>[] entries, LifecycleOwner extensions, LifecycleOwner context) {
        ValueMapImpl.Factory factory = ValueMapImpl.FACTORY;
        ValueMapImpl empty = ((ValueMapImpl.Factory) null).empty();
        LifecycleOwner.Builder builder = (LifecycleOwner.Builder) new ValueMapImpl.Builder(empty);
        KeyedMap<ValueKey<Object>, ValueHolder<Object>> previousValues = (KeyedMap) context;
        for (ValueEntry entry : entries) {
            ValueKey key = entry.key();
            Checks.checkNotNull(key, "");
            ValueKey state = (LifecycleState) key;
            // An entry that does not override is skipped when extensions already holds its key.
            if (!entry.overrides) {
                Checks.checkNotNull(state, "");
                if (extensions.containsKey(state)) {
                    continue;
                }
            }
            ValueHolder previous = previousValues.get(state);
            Checks.checkNotNull(entry, "");
            // The new holder comes from the key's update, given the entry and the holder
            // previously stored in context under that key.
            ValueHolder updated = state.update(entry, previous);
            ((Map) builder).put(state, updated);
        }
        return builder.build();
    }
}
