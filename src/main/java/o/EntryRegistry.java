/*
 * Records (name, version, flag) triples under a group key in one static map shared by all callers.
 */
package o;

import app.Triple;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class EntryRegistry {

    /**
     * The linked collections keep groups, and each group's entries, in insertion order.
     */
    private static final java.util.Map<String, Set<Triple<String, Integer, Boolean>>>
            registry = (java.util.Map) (new LinkedHashMap());

    public static final void register(String group, String name, int version, boolean flag) {
        Intrinsics.checkNotNull(group, "");
        Intrinsics.checkNotNull(name, "");
        java.util.Map registry = EntryRegistry.registry;
        Object entries = registry.get(group);
        // A group's set is created on its first registration, and later calls add to it.
        if (entries == null) {
            entries = (Set) (new LinkedHashSet());
            registry.put(group, entries);
        }

        ((Set) entries).add(new Triple<String, Integer, Boolean>(name, version, flag));
    }
}
