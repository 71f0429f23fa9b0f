/*
 * Wraps another registry and exposes only the entries whose key passes the predicate. Key lookups
 * test the predicate first and delegate to the source only on a match. Iteration and the emptiness
 * check walk the source and apply the same test to each entry's key.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FilteringSequence implements EntryRegistry {
    private final EntryRegistry source;
    private final boolean consumed;
    private final UnaryFunction<EntryKey, Boolean> predicate;

    private FilteringSequence(EntryRegistry source, UnaryFunction<? super EntryKey, Boolean> predicate, byte marker) {
        NullChecks.checkParameter((Object) source, "");
        NullChecks.checkParameter((Object) predicate, "");
        this.source = source;
        this.consumed = false;
        this.predicate = (UnaryFunction<EntryKey, Boolean>) predicate;
    }

    public FilteringSequence(EntryRegistry source, UnaryFunction<? super EntryKey, Boolean> predicate) {
        this(source, predicate, (byte) 0);
    }

    @Override
    public final boolean contains(EntryKey key) {
        NullChecks.checkParameter((Object) key, "");
        // Rejected keys never reach the source, so they read as absent even if the source holds
        // them.
        if (this.predicate.invoke(key).booleanValue()) {
            return this.source.contains(key);
        }
        return false;
    }

    @Override
    public final RegistryEntry find(EntryKey key) {
        NullChecks.checkParameter((Object) key, "");
        if (this.predicate.invoke(key).booleanValue()) {
            return this.source.find(key);
        }
        return null;
    }

    @Override
    public final Iterator<RegistryEntry> iterator() {
        // The source must also be iterable over registry entries; otherwise this cast fails.
        Iterable<RegistryEntry> $this$filter = (Iterable) this.source;
        // Matches are copied into a new list, so the returned iterator is a snapshot that later
        // changes to the source do not affect.
        Collection destination = new ArrayList();
        for (Object element : $this$filter) {
            if (matches((RegistryEntry) element)) {
                destination.add(element);
            }
        }
        return ((List) destination).iterator();
    }

    @Override
    public final boolean hasEntries() {
        Iterable<RegistryEntry> $this$any = (Iterable) this.source;
        // An empty source collection returns false straight away, without iterating.
        if (($this$any instanceof Collection) && ((Collection) $this$any).isEmpty()) {
            return false;
        }
        // The loop stops at the first match, so the predicate is not run on the remaining entries.
        for (RegistryEntry it : $this$any) {
            if (matches(it)) {
                return true;
            }
        }
        return false;
    }

    private final boolean matches(RegistryEntry entry) {
        EntryKey key = entry.key();
        // Entries with no key are always excluded, so the predicate never receives null.
        return key != null && this.predicate.invoke(key).booleanValue();
    }
}
