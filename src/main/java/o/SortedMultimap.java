/*
 * Builds and serializes an immutable multimap in which each key's values form an immutable set,
 * optionally ordered by a value comparator. The Builder orders entries by the key comparator when
 * one is set and hands them to create. create copies each value collection into a set, drops keys
 * whose set is empty and totals the value count. The comparator is kept only through emptySet,
 * which writeObject reads it back from. readObject reverses the stream layout, checks every count
 * and restores the fields by reflection.
 */
package o;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

public class SortedMultimap<K, V> extends MapMultimap<K, V> implements SortedMultimapView<K, V> {
    /**
     * This field is transient, so default serialization skips it; writeObject stores the
     * comparator it carries and readObject rebuilds it.
     */
    private final transient ImmutableValueSet<V> emptySet;

    public static final class Builder<K, V> extends MapMultimap.Builder<K, V> {
        public final SortedMultimap<K, V> build() {
            Set<Entry<K, Collection<V>>> entries = this.builderMap.entrySet();
            final Comparator<? super K> keyComparator = this.keyComparator;
            if (keyComparator != null) {
                List<Entry<K, Collection<V>>> sorted = new ArrayList<Entry<K, Collection<V>>>(entries);
                // Sorting a copy leaves the builder map's own entry order untouched.
                Collections.sort(sorted, new Comparator<Entry<K, Collection<V>>>() {
                    public int compare(Entry<K, Collection<V>> a, Entry<K, Collection<V>> b) {
                        return keyComparator.compare(a.getKey(), b.getKey());
                    }
                });
                return create(sorted, this.valueComparator);
            }
            return create(entries, this.valueComparator);
        }
    }

    static <K, V> SortedMultimap<K, V> create(Collection<? extends Entry<? extends K, ? extends Collection<? extends V>>> entries, Comparator<? super V> valueComparator) {
        // An input with no entries returns the shared EMPTY instance. A non-empty input whose
        // value collections are all empty still produces a new instance with no keys.
        if (entries.isEmpty()) {
            return (SortedMultimap) EmptyMultimaps.EMPTY;
        } else {
            int size = 0;
            ImmutableKeyMap.Builder builder = new ImmutableKeyMap.Builder(entries.size());
            Iterator iterator = entries.iterator();

            while (iterator.hasNext()) {
                Entry entry = (Entry) iterator.next();
                Object key = entry.getKey();
                Collection values = (Collection) entry.getValue();
                ImmutableValueSet valueSet;
                // With no comparator the values are copied by ImmutableValueSet.copyOf; with one
                // they go into a SortedValueSet ordered by it.
                if (valueComparator == null) {
                    valueSet = ImmutableValueSet.copyOf(values);
                } else {
                    valueSet = SortedValueSet.copyOf(valueComparator, values);
                }

                // size adds each copied set's size, not the size of the source collection.
                if (!valueSet.isEmpty()) {
                    builder.put(key, valueSet);
                    size += valueSet.size();
                }
            }

            return new SortedMultimap(builder.build(), size, valueComparator);
        }
    }

    SortedMultimap(ImmutableKeyMap<K, ImmutableValueSet<V>> map, int size, Comparator<? super V> valueComparator) {
        super(map, size);
        this.emptySet = valueComparator == null ? ImmutableValueSet.empty() : SortedValueSet.forComparator(valueComparator);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        ImmutableValueSet valueSet = this.emptySet;
        // Only a SortedValueSet carries a comparator; otherwise null is written, which readObject
        // takes to mean unsorted values.
        stream.writeObject(valueSet instanceof SortedValueSet ? ((SortedValueSet) valueSet).comparator() : null);
        // After the default fields, the layout is the comparator, the key count, then for each key
        // the key, its value count and each value in iteration order.
        stream.writeInt(this.asMap().size());
        Iterator entries = this.asMap().entrySet().iterator();

        while (entries.hasNext()) {
            Entry entry = (Entry) entries.next();
            stream.writeObject(entry.getKey());
            stream.writeInt(((Collection) entry.getValue()).size());
            Iterator values = ((Collection) entry.getValue()).iterator();

            while (values.hasNext()) {
                Object value = values.next();
                stream.writeObject(value);
            }
        }

    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        Comparator valueComparator = (Comparator) stream.readObject();
        int keyCount = stream.readInt();
        if (keyCount < 0) {
            // A capacity of 29 fits the 18-character prefix plus the 11 characters of the longest
            // int, -2147483648.
            StringBuilder message = new StringBuilder(29);
            message.append("Invalid key count ");
            message.append(keyCount);
            throw new InvalidObjectException(message.toString());
        } else {
            ImmutableKeyMap.Builder builder = ImmutableKeyMap.builder();
            int size = 0;

            for (int keyIndex = 0; keyIndex < keyCount; ++keyIndex) {
                Object key = stream.readObject();
                int valueCount = stream.readInt();
                // Zero is rejected as well, matching create, which never stores a key with an
                // empty set.
                if (valueCount <= 0) {
                    StringBuilder message = new StringBuilder(31);
                    message.append("Invalid value count ");
                    message.append(valueCount);
                    throw new InvalidObjectException(message.toString());
                }

                ImmutableValueSet.Builder valueBuilder;
                if (valueComparator == null) {
                    valueBuilder = new ImmutableValueSet.Builder();
                } else {
                    valueBuilder = new SortedValueSet.Builder(valueComparator);
                }

                for (int valueIndex = 0; valueIndex < valueCount; ++valueIndex) {
                    Object value = stream.readObject();
                    valueBuilder.add(value);
                }

                // If the built set holds fewer values than were read, the stream listed a value
                // twice for this key. For example, reading a, b, a gives a set of 2 against a
                // count of 3, and the check fails.
                ImmutableValueSet values = valueBuilder.build();
                if (values.size() != valueCount) {
                    String keyText = String.valueOf(key);
                    // 40 is the length of the fixed message prefix.
                    StringBuilder message = new StringBuilder(keyText.length() + 40);
                    message.append("Duplicate key-value pairs exist for key ");
                    message.append(keyText);
                    throw new InvalidObjectException(message.toString());
                }

                builder.put(key, values);
                size += valueCount;
            }

            ImmutableKeyMap map;
            try {
                map = builder.build();
            } catch (IllegalArgumentException e) {
                // The builder's rejection is rewrapped so callers see an InvalidObjectException
                // with the original exception as its cause.
                throw (InvalidObjectException) (new InvalidObjectException(e.getMessage())).initCause(e);
            }

            // The final fields are restored reflectively.
            try {
                // The map and the total are installed only after every check above has passed. A
                // stream that fails validation therefore leaves these fields unset.
                MapMultimap.Fields.MAP_FIELD.field.set(this, map);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            try {
                MapMultimap.Fields.TOTAL_SIZE_FIELD.field.set(this, size);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
            // The same rule as in the constructor applies, so a null comparator restores the plain
            // empty set.
            ImmutableValueSet valueSet = valueComparator == null ? ImmutableValueSet.empty() : SortedValueSet.forComparator(valueComparator);
            try {
                Fields.VALUE_SET_FIELD.field.set(this, valueSet);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    static final class Fields {
        /**
         * The field is looked up by name, so renaming emptySet requires changing this string as
         * well.
         */
        static final Reflection.FieldRef<SortedMultimap> VALUE_SET_FIELD = Reflection.field(SortedMultimap.class, "emptySet");
    }
}
