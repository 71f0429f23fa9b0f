/*
 * Walks the keys of a LongSparseArray in index order, yielding primitive longs through Kotlin's
 * LongIterator.
 */
package o;

import kotlin.collections.LongIterator;

import android.util.LongSparseArray;

public final class LongSparseArrayKeyIterator extends LongIterator {
    private int index;
    final LongSparseArray keys;

    public LongSparseArrayKeyIterator(LongSparseArray longSparseArray) {
        this.keys = longSparseArray;
    }

    @Override 
    public final boolean hasNext() {
        // Size is read on every call, so entries added or removed during iteration move the
        // stopping point.
        return this.index < this.keys.size();
    }

    @Override 
    public final long nextLong() {
        LongSparseArray longSparseArray = this.keys;
        int i = this.index;
        this.index = i + 1;
        return longSparseArray.keyAt(i);
    }
}
