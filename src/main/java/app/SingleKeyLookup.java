/*
 * Lookup that recognises exactly one key: find returns the shared MATCHED entry for that key and
 * null for any other.
 */
package app;

import java.util.Iterator;
import java.util.List;

final class SingleKeyLookup implements EntryLookup {
    private final LookupKey filter;

    public SingleKeyLookup(LookupKey key) {
        Checks.checkNotNull(key, "");
        this.filter = key;
    }

    @Override
    public final LookupEntry find(LookupKey key) {
        LookupEntry entry;
        Checks.checkNotNull(key, "");
        // The match goes through Checks.areEqual rather than reference identity.
        if (Checks.areEqual(key, this.filter)) {
            entry = (LookupEntry) Entries.MATCHED;
        } else {
            entry = null;
        }
        return entry;
    }

    @Override
    public final boolean contains(LookupKey key) {
        Checks.checkNotNull(key, "");
        // Delegates to find, so it is true only when the key equals the filter.
        return find(key) != null;
    }

    @Override
    public final Iterator<LookupEntry> iterator() {
        return ((List) NoEntries.INSTANCE).iterator();
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
