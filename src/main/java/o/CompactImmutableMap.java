/*
 * Immutable hash map whose keys and values sit alternately in one flat array, each key at an even
 * index and its value right after it, with a separate open-addressing table holding the array
 * index of each key. create builds that table once, folding repeated keys into their first
 * position and handing the last duplicate to the builder. get probes the table along the same
 * path. Key, value and entry views read the same array through stride-two lists, so none of them
 * copies the data.
 */
package o;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Objects;

final class CompactImmutableMap<K, V> extends BaseImmutableMap<K, V> {
    /**
     * Shared empty instance with no table and size 0, so get returns null for every key.
     */
    static final BaseImmutableMap<Object, Object> EMPTY = new CompactImmutableMap(null, new Object[0], 0);
    /**
     * Null for the empty and one-pair maps, otherwise a byte[], short[] or int[] whose slots hold
     * the even array index of a key, with all bits set marking an empty slot.
     */
    private final transient Object hashTable;
    /**
     * Key at 2i and value at 2i + 1 for each pair i below size; slots past 2 * size are never
     * read.
     */
    private transient Object[] entries;
    private final transient int size;

    /**
     * Builds a map from the first pairCount pairs of entries, rewriting that array in place when
     * keys repeat. A negative pairCount or one above entries.length / 2 throws
     * IndexOutOfBoundsException, Objects.requireNonNull throws NullPointerException on a null key
     * or value, and a one-pair map gets no hash table.
     */
    static <K, V> CompactImmutableMap<K, V> create(int pairCount, Object[] entries, BaseImmutableMap.Builder<K, V> builder) {
        Object[] tableEntries = entries;
        if (pairCount == 0) {
            return (CompactImmutableMap) EMPTY;
        }
        Object table = null;
        if (pairCount == 1) {
            EntryPreconditions.checkEntryNotNull(Objects.requireNonNull(entries[0]), Objects.requireNonNull(entries[1]));
            return new CompactImmutableMap<>(null, entries, 1);
        }
        // Number of whole pairs the array can hold, e.g. length 7 gives 3.
        int actualLength = entries.length >> 1;
        if (pairCount < 0 || pairCount > actualLength) {
            throw new IndexOutOfBoundsException(IndexMessages.positionIndexMessage(pairCount, actualLength, "index"));
        }
        // Slots are chosen by masking with tableSize - 1, which reaches every slot only when
        // tableSize is a power of two.
        int tableSize = BaseImmutableSet.chooseTableSize(pairCount);
        if (pairCount == 1) {
            Object key = Objects.requireNonNull(entries[0]);
            Object value = Objects.requireNonNull(entries[1]);
            EntryPreconditions.checkEntryNotNull(key, value);
        } else {
            int mask = tableSize - 1;
            BaseImmutableMap.Builder.DuplicateKey duplicateKey = null;
            // The hash table uses the narrowest slot type that can still index every entry.
            if (tableSize <= 128) {
                byte[] byteTable = new byte[tableSize];
                Arrays.fill(byteTable, (byte) -1);
                // uniqueIndex counts distinct keys placed so far and names the pair where the next
                // distinct key is written, while originalIndex walks the input pairs.
                int uniqueIndex = 0;
                int originalIndex = 0;
                while (originalIndex < pairCount) {
                    int keyIndex = originalIndex << 1;
                    int valueIndex = uniqueIndex << 1;
                    Object currentKey = Objects.requireNonNull(entries[keyIndex]);
                    // keyIndex is even, so keyIndex ^ 1 equals keyIndex + 1, the value slot.
                    Object currentValue = Objects.requireNonNull(entries[keyIndex ^ 1]);
                    EntryPreconditions.checkEntryNotNull(currentKey, currentValue);
                    // Before masking, the hash is multiplied, rotated left by 15 bits and
                    // multiplied again; get repeats exactly this so a lookup follows the same
                    // probe path.
                    int index = (int) (Integer.rotateLeft((int) (currentKey.hashCode() * -862048943L), 15) * 461845907L);
                    while (true) {
                        int tableIndex = index & mask;
                        int foundIndex = byteTable[tableIndex] & 255;
                        if (foundIndex == 255) {
                            byteTable[tableIndex] = (byte) valueIndex;
                            // A distinct key that comes after a merged duplicate is shifted left
                            // into the gap, e.g. input keys a, b, a, c: c moves from pair 3 to
                            // pair 2 (indices 4 and 5), leaving three distinct pairs.
                            if (uniqueIndex < originalIndex) {
                                entries[valueIndex] = currentKey;
                                entries[valueIndex ^ 1] = currentValue;
                            }
                            uniqueIndex++;
                            break;
                        } else if (currentKey.equals(entries[foundIndex])) {
                            int existingValueIndex = foundIndex ^ 1;
                            Object existingValue = Objects.requireNonNull(entries[existingValueIndex]);
                            // Records the key, the new value and the value it replaces; each later
                            // duplicate overwrites this variable, so only the last one reaches the
                            // builder.
                            duplicateKey = new BaseImmutableMap.Builder.DuplicateKey(currentKey, currentValue, existingValue);
                            // The key keeps its first position while the later value wins, e.g.
                            // a=1 then a=2 leaves a=2 at pair 0.
                            entries[existingValueIndex] = currentValue;
                            break;
                        } else {
                            // Linear probing to the next slot; the mask on the next pass wraps
                            // around, e.g. with 8 slots, index 7 moves to 8 & 7 = 0.
                            index = tableIndex + 1;
                        }
                    }
                    originalIndex++;
                }
                // After a merge the distinct count differs from pairCount, so the table is wrapped
                // with that count and the last DuplicateKey for the step after the branches.
                if (uniqueIndex != pairCount) {
                    table = new Object[]{byteTable, uniqueIndex, duplicateKey};
                } else {
                    table = byteTable;
                }
            } else if (tableSize <= 32768) {
                short[] shortTable = new short[tableSize];
                Arrays.fill(shortTable, (short) -1);
                int uniqueIndex = 0;
                int originalIndex = 0;
                while (originalIndex < pairCount) {
                    int keyIndex = originalIndex << 1;
                    int valueIndex = uniqueIndex << 1;
                    Object currentKey = Objects.requireNonNull(entries[keyIndex]);
                    Object currentValue = Objects.requireNonNull(entries[keyIndex ^ 1]);
                    EntryPreconditions.checkEntryNotNull(currentKey, currentValue);
                    int index = (int) (Integer.rotateLeft((int) (currentKey.hashCode() * -862048943L), 15) * 461845907L);
                    while (true) {
                        int tableIndex = index & mask;
                        int foundIndex = shortTable[tableIndex] & 65535;
                        if (foundIndex == 65535) {
                            shortTable[tableIndex] = (short) valueIndex;
                            if (uniqueIndex < originalIndex) {
                                entries[valueIndex] = currentKey;
                                entries[valueIndex ^ 1] = currentValue;
                            }
                            uniqueIndex++;
                            break;
                        } else if (currentKey.equals(entries[foundIndex])) {
                            int existingValueIndex = foundIndex ^ 1;
                            Object existingValue = Objects.requireNonNull(entries[existingValueIndex]);
                            duplicateKey = new BaseImmutableMap.Builder.DuplicateKey(currentKey, currentValue, existingValue);
                            entries[existingValueIndex] = currentValue;
                            break;
                        } else {
                            index = tableIndex + 1;
                        }
                    }
                    originalIndex++;
                }
                if (uniqueIndex != pairCount) {
                    table = new Object[]{shortTable, uniqueIndex, duplicateKey};
                } else {
                    table = shortTable;
                }
            } else {
                // Int slots store indexes directly and use -1 itself as the empty marker.
                int[] intTable = new int[tableSize];
                Arrays.fill(intTable, -1);
                int uniqueIndex = 0;
                int originalIndex = 0;
                while (originalIndex < pairCount) {
                    int keyIndex = originalIndex << 1;
                    int valueIndex = uniqueIndex << 1;
                    Object currentKey = Objects.requireNonNull(entries[keyIndex]);
                    Object currentValue = Objects.requireNonNull(entries[keyIndex ^ 1]);
                    EntryPreconditions.checkEntryNotNull(currentKey, currentValue);
                    int index = (int) (Integer.rotateLeft((int) (currentKey.hashCode() * -862048943L), 15) * 461845907L);
                    while (true) {
                        int tableIndex = index & mask;
                        int foundIndex = intTable[tableIndex];
                        if (foundIndex == -1) {
                            intTable[tableIndex] = valueIndex;
                            if (uniqueIndex < originalIndex) {
                                entries[valueIndex] = currentKey;
                                entries[valueIndex ^ 1] = currentValue;
                            }
                            uniqueIndex++;
                            break;
                        } else if (currentKey.equals(entries[foundIndex])) {
                            int existingValueIndex = foundIndex ^ 1;
                            Object existingValue = Objects.requireNonNull(entries[existingValueIndex]);
                            duplicateKey = new BaseImmutableMap.Builder.DuplicateKey(currentKey, currentValue, existingValue);
                            entries[existingValueIndex] = currentValue;
                            break;
                        } else {
                            index = tableIndex + 1;
                        }
                    }
                    originalIndex++;
                }
                if (uniqueIndex != pairCount) {
                    table = new Object[]{intTable, uniqueIndex, duplicateKey};
                } else {
                    table = intTable;
                }
            }
        }
        // Merged duplicates leave the table, the distinct count and the last duplicate key together.
        if (table instanceof Object[]) {
            Object[] tableAndSize = (Object[]) table;
            // The builder's duplicateKey is set only on this path; with no duplicates that field
            // is left as it was.
            builder.duplicateKey = (BaseImmutableMap.Builder.DuplicateKey) tableAndSize[2];
            table = tableAndSize[0];
            pairCount = ((Integer) tableAndSize[1]).intValue();
            // Truncating to twice the distinct count drops the stale pairs left at the tail by
            // compaction; without duplicates the passed array itself is stored, including any
            // slots past 2 * pairCount.
            tableEntries = Arrays.copyOf(entries, pairCount << 1);
        }
        return new CompactImmutableMap<>(table, tableEntries, pairCount);
    }

    private CompactImmutableMap(Object table, Object[] entries, int size) {
        this.hashTable = table;
        this.entries = entries;
        this.size = size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final V get(Object key) {
        int length;
        int index;
        V value = null;
        Object table = this.hashTable;
        Object[] keyValueEntries = this.entries;
        int size = this.size;
        if (key != null) {
            // A one-pair map has no table, so its single key is compared directly.
            if (size == 1) {
                if (Objects.requireNonNull(keyValueEntries[0]).equals(key)) {
                    value = (V) Objects.requireNonNull(keyValueEntries[1]);
                }
            } else if (table != null) {
                if (table instanceof byte[]) {
                    byte[] byteTable = (byte[]) table;
                    length = byteTable.length;
                    int slot = (int) (Integer.rotateLeft((int) (key.hashCode() * -862048943L), 15) * 461845907L);
                    while (true) {
                        index = slot & (length - 1);
                        int entryIndex = byteTable[index] & 255;
                        // An empty slot ends the probe with no match, since create stops each key
                        // at the first empty slot on this same path.
                        if (entryIndex == 255) {
                            break;
                        } else if (key.equals(keyValueEntries[entryIndex])) {
                            value = (V) keyValueEntries[entryIndex ^ 1];
                            break;
                        } else {
                            slot = index + 1;
                        }
                    }
                } else if (table instanceof short[]) {
                    short[] shortTable = (short[]) table;
                    length = shortTable.length;
                    int slot = (int) (Integer.rotateLeft((int) (key.hashCode() * -862048943L), 15) * 461845907L);
                    while (true) {
                        index = slot & (length - 1);
                        int entryIndex = shortTable[index] & 65535;
                        if (entryIndex == 65535) {
                            break;
                        } else if (key.equals(keyValueEntries[entryIndex])) {
                            value = (V) keyValueEntries[entryIndex ^ 1];
                            break;
                        } else {
                            slot = index + 1;
                        }
                    }
                } else {
                    int[] intTable = (int[]) table;
                    length = intTable.length;
                    int slot = (int) (Integer.rotateLeft((int) (key.hashCode() * -862048943L), 15) * 461845907L);
                    while (true) {
                        index = slot & (length - 1);
                        int entryIndex = intTable[index];
                        if (entryIndex == -1) {
                            break;
                        } else if (key.equals(keyValueEntries[entryIndex])) {
                            value = (V) keyValueEntries[entryIndex ^ 1];
                            break;
                        } else {
                            slot = index + 1;
                        }
                    }
                }
            }
        }
        return value != null ? value : null;
    }

    /**
     * Read-only list over every second array element starting at offset: offset 0 gives the keys
     * and offset 1 the values. Element i is entries[2i + offset], e.g. i = 2 with offset 1 reads
     * index 5.
     */
    static final class ColumnView extends BaseImmutableList<Object> {
        private final transient Object[] entries;
        private final transient int offset;
        private final transient int size;

        @Override
        public final Object get(int i) {
            int count = this.size;
            // Bounds are checked against size, not the array length, because the array may hold
            // slots past size.
            if (i < 0 || i >= count) {
                throw new IndexOutOfBoundsException(IndexMessages.elementIndexMessage(i, count, "index"));
            }
            return Objects.requireNonNull(this.entries[(i << 1) + this.offset]);
        }

        @Override
        public final int size() {
            return this.size;
        }

        @Override
        final boolean isPartialView() {
            return true;
        }

        ColumnView(Object[] entries, int offset, int size) {
            this.entries = entries;
            this.offset = offset;
            this.size = size;
        }
    }

    @Override
    final BaseImmutableSet<java.util.Map.Entry<K, V>> createEntrySet() {
        return new EntrySet(this, this.entries, this.size);
    }

    @Override
    final BaseImmutableSet<K> createKeySet() {
        return new KeySet(this, new ColumnView(this.entries, 0, this.size));
    }

    @Override
    final BaseImmutableCollection<V> createValues() {
        // Values sit at the odd positions, so the same column list with offset 1 serves as the
        // values collection.
        return (BaseImmutableCollection<V>) new ColumnView(this.entries, 1, this.size);
    }

    /**
     * Entry set backed by the flat array: iteration and copying go through the list from
     * createAsList, and membership goes through the map's get.
     */
    static class EntrySet<K, V> extends BaseImmutableSet<java.util.Map.Entry<K, V>> {
        final transient Object[] entries;
        final transient int offset;
        final transient int size;
        private final transient BaseImmutableMap<K, V> map;

        @Override
        public final ReadOnlyIterator<java.util.Map.Entry<K, V>> unmodifiableIterator() {
            return asList().unmodifiableIterator();
        }

        @Override
        final int copyIntoArray(Object[] dst, int offset) {
            return asList().copyIntoArray(dst, offset);
        }

        @Override
        public boolean contains(Object obj) {
            // An entry matches only when its value is non-null and equals the map's value for its
            // key; a missing key makes get return null, so the result is false.
            if (obj instanceof java.util.Map.Entry) {
                java.util.Map.Entry entry = (java.util.Map.Entry) obj;
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (value != null && value.equals(this.map.get(key))) {
                    return true;
                }
            }
            return false;
        }

        @Override
        final BaseImmutableList<java.util.Map.Entry<K, V>> createAsList() {
            // Builds a fresh immutable entry on each call from the key at 2i + offset and the
            // value at 2i + 1; the only constructor sets offset to 0, so both come from pair i.
            return new BaseImmutableList<java.util.Map.Entry<K, V>>() {
                @Override
                public final java.util.Map.Entry<K, V> get(int i) {
                    int size = EntrySet.this.size;
                    if (i < 0 || i >= size) {
                        throw new IndexOutOfBoundsException(IndexMessages.elementIndexMessage(i, size, "index"));
                    }
                    Object key = Objects.requireNonNull(EntrySet.this.entries[(i << 1) + EntrySet.this.offset]);
                    int keyOffset = EntrySet.this.offset;
                    return new AbstractMap.SimpleImmutableEntry(key, Objects.requireNonNull(EntrySet.this.entries[(i << 1) + 1]));
                }

                @Override
                public final int size() {
                    return EntrySet.this.size;
                }

                @Override
                public final boolean isPartialView() {
                    return true;
                }
            };
        }

        @Override
        public int size() {
            return this.size;
        }

        @Override
        public java.util.Iterator<java.util.Map.Entry<K, V>> iterator() {
            return unmodifiableIterator();
        }

        @Override
        final boolean isPartialView() {
            return true;
        }

        EntrySet(BaseImmutableMap<K, V> map, Object[] entries, int size) {
            this.map = map;
            this.entries = entries;
            this.offset = 0;
            this.size = size;
        }
    }

    /**
     * Key set that iterates and copies through the key column list, while contains and size go to
     * the map.
     */
    static final class KeySet<K> extends BaseImmutableSet<K> {
        private final transient BaseImmutableMap<K, ?> map;
        private final transient BaseImmutableList<K> list;

        @Override
        public final ReadOnlyIterator<K> unmodifiableIterator() {
            return this.list.unmodifiableIterator();
        }

        @Override
        final int copyIntoArray(Object[] dst, int offset) {
            return this.list.copyIntoArray(dst, offset);
        }

        @Override
        public final BaseImmutableList<K> asList() {
            return this.list;
        }

        @Override
        public final boolean contains(Object obj) {
            // create rejects null values, so a non-null result from get means the key is present;
            // a null argument returns false.
            return this.map.get(obj) != null;
        }

        @Override
        public final int size() {
            return this.map.size();
        }

        @Override
        public final java.util.Iterator<K> iterator() {
            return unmodifiableIterator();
        }

        @Override
        final boolean isPartialView() {
            return true;
        }

        KeySet(BaseImmutableMap<K, ?> map, BaseImmutableList<K> list) {
            this.map = map;
            this.list = list;
        }
    }
}
