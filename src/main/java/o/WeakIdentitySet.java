/*
 * Keeps objects by reference identity without holding them strongly, in two parallel arrays sorted
 * ascending by System.identityHashCode. add binary-searches with indexOf and, when the object is
 * absent, inserts at the returned slot, shifting later entries and doubling capacity when full.
 */
package o;

import java.lang.ref.WeakReference;

import java.lang.ref.Reference;

/**
 * Weakly held elements compared by identity, kept sorted by their identity hash codes.
 */
public final class WeakIdentitySet<T> {
    /**
     * hashes[i] is always the identity hash of the object refs[i] was created for; both arrays
     * share size and order.
     */
    int[] hashes = new int[16];
    WeakReference<T>[] refs = new WeakReference[16];
    int size;

    public final boolean add(T element) {
        int hash = System.identityHashCode(element);
        int index = -1;
        if (size > 0) {
            index = indexOf(element, hash);
            if (index >= 0) {
                return false;
            }
        }
        // indexOf returns -(slot+1) when missing, so this recovers the slot; with an empty set
        // index stays -1 and the slot is 0.
        int insertionIndex = -(index + 1);
        if (size == refs.length) {
            // From 16 to 32 and so on: entries before the slot keep their positions and the rest
            // move up one, leaving the slot free.
            int newSize = refs.length << 1;
            WeakReference<T>[] newRefs = new WeakReference[newSize];
            int[] newHashes = new int[newSize];
            System.arraycopy(refs, insertionIndex, newRefs, insertionIndex + 1, size - insertionIndex);
            System.arraycopy(refs, 0, newRefs, 0, insertionIndex);
            System.arraycopy(hashes, insertionIndex, newHashes, insertionIndex + 1, size - insertionIndex);
            System.arraycopy(hashes, 0, newHashes, 0, insertionIndex);
            refs = newRefs;
            hashes = newHashes;
        } else {
            System.arraycopy(refs, insertionIndex, refs, insertionIndex + 1, size - insertionIndex);
            System.arraycopy(hashes, insertionIndex, hashes, insertionIndex + 1, size - insertionIndex);
        }
        refs[insertionIndex] = new WeakReference<>(element);
        hashes[insertionIndex] = hash;
        size++;
        return true;
    }

    private final int indexOf(T element, int hash) {
        int left = 0;
        int right = size - 1;
        while (left <= right) {
            int mid = (left + right) >>> 1;
            int guess = hashes[mid];
            if (guess < hash) {
                left = mid + 1;
            } else if (guess > hash) {
                right = mid - 1;
            } else {
                Reference ref = refs[mid];
                if (element == (ref != null ? ref.get() : null)) {
                    return mid;
                }
                // Distinct objects can share an identity hash, so the run of equal hashes is
                // scanned both ways, comparing referents with ==.
                for (int i = mid - 1; i >= 0 && hashes[i] == hash; i--) {
                    Reference ref2 = refs[i];
                    if ((ref2 != null ? ref2.get() : null) == element) {
                        return i;
                    }
                }
                int size2 = size;
                int i2 = mid + 1;
                for (; i2 < size2; i2++) {
                    if (hashes[i2] != hash) {
                        break;
                    }
                    Reference ref3 = refs[i2];
                    if ((ref3 != null ? ref3.get() : null) == element) {
                        return i2;
                    }
                }
                // Not found in the run: the slot is just after it, keeping equal hashes together.
                return -(i2 + 1);
            }
        }
        return -(left + 1);
    }
}
