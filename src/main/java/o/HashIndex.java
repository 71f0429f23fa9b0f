/*
 * Finds the slot of an element in a hash table by its hash. A probe over the hashes array locates
 * one slot with that hash. The slot and then its neighbours are checked for an equal element, on
 * the assumption that equal hashes sit next to each other.
 */
package o;

import java.util.ConcurrentModificationException;

public final class HashIndex {
    private static <E> int probe(HashTable<E> hashTable, int i) {
        Preconditions.checkNotNull(hashTable, "");
        try {
            return HashProbe.probeIndex(hashTable.hashes, hashTable.size, i);
        } catch (IndexOutOfBoundsException unused) {
            throw new ConcurrentModificationException();
        }
    }

    public static final <E> int indexOf(HashTable<E> hashTable, Object obj, int i) {
        Preconditions.checkNotNull(hashTable, "");
        int size = hashTable.size;
        if (size == 0) {
            return -1;
        }
        int probe = probe(hashTable, i);
        // A negative probe means no slot carries this hash, and it is returned unchanged.
        if (probe < 0) {
            return probe;
        }
        if (Preconditions.areEqual(obj, hashTable.elements[probe])) {
            return probe;
        }
        // Search the neighbouring slots that share the same hash, first forward, then backward
        int forward = probe + 1;
        while (forward < size && hashTable.hashes[forward] == i) {
            if (Preconditions.areEqual(obj, hashTable.elements[forward])) {
                return forward;
            }
            forward++;
        }
        int backward = probe - 1;
        while (backward >= 0 && hashTable.hashes[backward] == i) {
            if (Preconditions.areEqual(obj, hashTable.elements[backward])) {
                return backward;
            }
            backward--;
        }
        // On a miss the result is the complement of the first slot past the forward run, so it is
        // negative and the caller can recover that slot. For example, a run ending before slot 5
        // gives ~5, which is -6.
        return ~forward;
    }
}
