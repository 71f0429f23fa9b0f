/*
 * Iterates a sorted map's entries by walking its array-held entries first, by index, and then the
 * entries of its overflow map. The overflow iterator is created lazily, on first need. remove
 * works on whichever part the last next() returned.
 */
package o;

final class EntryIterator implements java.util.Iterator {
    private java.util.Iterator entryIterator;
    private boolean canRemove;
    private final ArrayBackedSortedMap multimap;
    private int index;

    @Override
    public final Object next() {
        // Permits exactly one remove() per next().
        canRemove = true;
        // Index runs from -1; once it passes the array count, control falls through to the
        // overflow map.
        if (++index
                < ArrayBackedSortedMap.getArrayEntryCount(multimap)) {
            return (ArrayMapEntry) ArrayBackedSortedMap.getArrayEntries(multimap)[index];
        }
        return (java.util.Map.Entry) entryIterator().next();
    }

    private final java.util.Iterator entryIterator() {
        if (entryIterator == null) {
            entryIterator = ArrayBackedSortedMap.getOverflowEntries(multimap)
                    .entrySet().iterator();
        }
        return entryIterator;
    }

    EntryIterator(ArrayBackedSortedMap verifier) {
        multimap = verifier;
        index = -1;
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        canRemove = false;
        multimap.checkMutable();
        // Array removal shifts later entries left, so the index is decremented to make the next
        // call return the shifted entry. Example: removing at index 2 leaves index 1, and next()
        // returns the entry now at 2.
        if (index
                < ArrayBackedSortedMap.getArrayEntryCount(multimap)) {
            multimap.removeArrayEntryAt(index--);
            return;
        }
        entryIterator().remove();
    }

    @Override
    public final boolean hasNext() {
        // Checks the overflow map for emptiness before touching its iterator, so no iterator is
        // built for an empty overflow.
        return index + 1
                < ArrayBackedSortedMap.getArrayEntryCount(multimap)
                || !ArrayBackedSortedMap.getOverflowEntries(multimap)
                .isEmpty() && entryIterator().hasNext();
    }
}
