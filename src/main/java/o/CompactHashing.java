/*
 * Helpers for a hash table stored in the smallest primitive array that fits its size, with chains
 * threaded through an entries array. A table slot holds a 1-based entry index, and 0 marks an
 * empty slot. Each entry keeps its successor's index in the bits under the mask and the high hash
 * bits above it. findEntry walks one chain and unlinks the match it finds.
 */
package o;

final class CompactHashing {
    static Object createTable(int tableSize) {
        // Sizes must be powers of two from 2 to 2^30. Up to 256 slots use bytes, up to 65536 use
        // shorts, and larger tables use ints, so 512 gives a short[512].
        if (tableSize >= 2 && tableSize <= 1073741824 && Integer.highestOneBit(tableSize) == tableSize) {
            return tableSize <= 256 ? new byte[tableSize] : tableSize <= 65536 ? new short[tableSize] : new int[tableSize];
        } else {
            StringBuilder message = new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(tableSize);
            throw new IllegalArgumentException(message.toString());
        }
    }

    static int getElement(Object table, int index) {
        if (table instanceof byte[]) {
            // The mask reads the value as unsigned, so a stored 200 comes back as 200, not -56.
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    static void setElement(Object table, int index, int element) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) element;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) element;
        } else {
            ((int[]) table)[index] = element;
        }
    }

    static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // Spread the key's hash bits before masking.
        int hash = (int) (Integer.rotateLeft((int) ((key == null ? 0 : key.hashCode()) * -862048943L), 15) * 461845907L);
        int tableIndex = hash & mask;
        int next = getElement(table, tableIndex);
        if (next == 0) {
            return -1;
        }
        // The hash bits stored above the mask reject most non-matching entries without calling
        // equals.
        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int previous = -1;
        while (true) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            // A null values array matches on the key alone.
            if ((entry & hashPrefixMask) == hashPrefix
                    && (key == keys[entryIndex] || key != null && key.equals(keys[entryIndex]))
                    && (values == null || value == values[entryIndex] || value != null && value.equals(values[entryIndex]))) {
                int newNext = entry & mask;
                if (previous == -1) {
                    setElement(table, tableIndex, newNext);
                } else {
                    // Links the previous entry to the match's successor while keeping that entry's
                    // own hash prefix.
                    entries[previous] = (newNext & mask) | (entries[previous] & hashPrefixMask);
                }
                return entryIndex;
            }
            next = entry & mask;
            if (next == 0) {
                return -1;
            }
            previous = entryIndex;
        }
    }
}
