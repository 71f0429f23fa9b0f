/*
 * Implements an entry scope that holds no entries. Each lookup method null-checks its arguments
 * and returns an empty list or null. The two name-set methods build their results from getEntries,
 * so a subclass that overrides getEntries changes what they report. trackLookup forwards to
 * EntryScope.Defaults.
 */
package app;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class BaseSecondarySetProvider implements EntryScope {
    @Override
    public void trackLookup(EntryName name, LookupSite site) {
        EntryScope.Defaults.trackLookup(this, name, site);
    }

    @Override
    public Set<EntryName> getSecondarySet() {
        // Requests every SECONDARY entry with a predicate that accepts all names. Only NamedEntry
        // instances add their name, and every other entry is skipped.
        Iterable<ScopeEntry> iterable = (Iterable) getEntries(EntryKindFilter.SECONDARY, Predicates.acceptAll());
        // A LinkedHashSet keeps names in the order getEntries yields them and holds each name
        // once, even when several entries share it.
        Collection linkedHashSet = new LinkedHashSet();
        for (Object next : iterable) {
            if (next instanceof NamedEntry) {
                EntryName name = ((NamedEntry) next).getName();
                NullChecks.checkValue(name, "");
                linkedHashSet.add(name);
            }
        }
        return (Set) linkedHashSet;
    }

    @Override
    public Set<EntryName> getPrimarySet() {
        // Works the same way as getSecondarySet, but with the PRIMARY filter.
        Iterable<ScopeEntry> iterable = (Iterable) getEntries(EntryKindFilter.PRIMARY, Predicates.acceptAll());
        Collection linkedHashSet = new LinkedHashSet();
        for (Object next : iterable) {
            if (next instanceof NamedEntry) {
                EntryName name = ((NamedEntry) next).getName();
                NullChecks.checkValue(name, "");
                linkedHashSet.add(name);
            }
        }
        return (Set) linkedHashSet;
    }

    @Override
    public Collection<ScopeEntry> getEntries(EntryKindFilter filter,
            UnaryFunction<? super EntryName, Boolean> predicate) {
        NullChecks.checkParameter(filter, "");
        NullChecks.checkParameter(predicate, "");
        // The base scope returns an empty list for every filter, so both name sets come back empty
        // unless a subclass overrides this.
        return (Collection) EmptyCollections.LIST;
    }

    @Override
    public Collection<? extends NamedEntry> getNamedEntries(EntryName name, LookupSite site) {
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(site, "");
        return (Collection) EmptyCollections.LIST;
    }

    @Override
    public Collection<? extends ValueEntry> getValueEntries(EntryName name, LookupSite site) {
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(site, "");
        return (Collection) EmptyCollections.LIST;
    }

    @Override
    public Classifier findClassifier(EntryName name, LookupSite site) {
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(site, "");
        // No classifier is resolved at this level, so callers get null.
        return null;
    }

    @Override
    public Set<EntryName> getOptionalSet() {
        // Returns null rather than an empty set, so callers must handle null.
        return null;
    }
}
