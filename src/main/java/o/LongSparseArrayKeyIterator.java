package o;

import android.util.LongSparseArray;

public final class LongSparseArrayKeyIterator extends onPackageLoadingProgressChanged {
    private int index;
    final LongSparseArray keys;

    public LongSparseArrayKeyIterator(LongSparseArray longSparseArray) {
        this.keys = longSparseArray;
    }

    @Override 
    public final boolean hasNext() {
        return this.index < this.keys.size();
    }

    /**
     * Returns the key at the current index and advances. Keys come in index order, which
     * LongSparseArray keeps ascending.
     */
    @Override 
    public final long ICustomTabsCallback() {
        LongSparseArray longSparseArray = this.keys;
        int i = this.index;
        this.index = i + 1;
        return longSparseArray.keyAt(i);
    }
}
