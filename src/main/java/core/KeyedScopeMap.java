/*
 * Multimap from keys to scopes stored in one open-addressing hash map. A key with one scope holds
 * that scope directly, and a key with more holds an OpenHashSet of them. add turns a single value
 * into a set when a second, different scope arrives. remove and removeScope drop a key when its
 * set empties or its single scope is removed. asMap copies everything into a HashMap whose values
 * are always sets.
 */
package core;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class KeyedScopeMap<Key, Scope> {
    public final OpenHashMap<Object, Object> map = OpenHashMaps.create();

    public final OpenHashMap<Object, Object> getMap() {
        return this.map;
    }

    public final void add(Key key, Scope scope) {
        OpenHashMap table = this.map;
        // findInsertIndex gives the slot of an existing key, or a negative value encoding the free
        // slot to fill. The complement below decodes it: for example, -6 becomes 5.
        int index = table.findInsertIndex(key);
        boolean absent = index < 0;
        Object existing = absent ? null : table.values[index];
        // A key holds either a single scope or a set of scopes.
        if (existing != null) {
            // Adding to an existing set changes it in place, and the set itself is then written
            // back as the slot value.
            if (existing instanceof OpenHashSet) {
                Checks.checkNotNull(existing, "");
                ((OpenHashSet) existing).add((Object) scope);
                scope = (Scope) existing;
            } else if (existing != scope) {
                // A second scope that is not the same instance turns the single value into a new
                // set holding both.
                OpenHashSet scopes = new OpenHashSet(0, 1, null);
                Checks.checkNotNull(existing, "");
                scopes.add(existing);
                scopes.add((Object) scope);
                scope = (Scope) scopes;
            } else {
                // Adding the same scope instance again leaves the value unchanged.
                scope = (Scope) existing;
            }
        }
        if (absent) {
            index = -1 ^ index;
            table.keys[index] = key;
            table.values[index] = scope;
            return;
        }
        // For an existing key, the slot receives the single scope, set or unchanged value chosen
        // above.
        table.values[index] = scope;
    }

    /**
     * Returns whether the scope was present. A set-valued key is dropped only when its set becomes
     * empty. A single value is matched with areEqual, not by identity.
     */
    public final boolean remove(Key key, Scope scope) {
        OpenHashMap table = this.map;
        boolean removed = false;
        Object existing = table.get((Object) key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof OpenHashSet) {
            OpenHashSet scopes = (OpenHashSet) existing;
            boolean removedFromSet = scopes.remove((Object) scope);
            // The key goes only when this removal emptied the set, so other scopes under the key
            // stay reachable.
            if (removedFromSet && scopes.size == 0) {
                table.remove((Object) key);
            }
            return removedFromSet;
        }
        if (Checks.areEqual(existing, scope)) {
            removed = true;
            table.remove((Object) key);
        }
        return removed;
    }

    /**
     * Removes the scope under every key. A key is dropped when its set empties or when its single
     * value is this same instance; single values are compared by identity.
     */
    public final void removeScope(Scope scope) {
        OpenHashMap table = this.map;
        long[] metadata = ((OpenHashMapBase) table).metadata;
        int lastGroup = metadata.length - 2;
        // Visits every occupied slot; each metadata word holds eight control bytes.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // A word is scanned only when this mask test does not mark all eight bytes as
                // free. Within it, a low byte below 128 marks an occupied slot, and the word
                // shifts right eight bits per slot.
                if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // slotsInGroup is 8 for every group before lastGroup and 7 for lastGroup.
                    // Before it, group - lastGroup is negative, so its complement shifted right by
                    // 31 gives 0; at lastGroup the complement of 0 gives 1.
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((255 & word) < 128) {
                            // The slot index is group times eight plus the position in the word;
                            // for example, group 2, slot 3 gives 19.
                            int index = (group << 3) + slot;
                            Object key = table.keys[index];
                            Object value = table.values[index];
                            if (value instanceof OpenHashSet) {
                                Checks.checkNotNull(value, "");
                                OpenHashSet scopes = (OpenHashSet) value;
                                scopes.remove(scope);
                                if (scopes.size == 0) {
                                    table.removeValueAt(index);
                                }
                            } else if (value == scope) {
                                table.removeValueAt(index);
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last group is short, so the scan ends there.
                    if (slotsInGroup != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * Builds a HashMap with one entry per occupied slot. A set value becomes a SetView of the
     * stored OpenHashSet, and a single value is copied into a new one-element LinkedHashSet.
     */
    public final Map<Key, Set<Scope>> asMap() {
        Set set;
        Map result = new HashMap();
        OpenHashMapBase table = (OpenHashMapBase) this.map;
        Object[] keys = table.keys;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        int lastGroup = metadata.length - 2;
        // Visits every occupied slot; each metadata word holds eight control bytes.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotsInGroup; slot++) {
                        if ((word & 255) < 128) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            Object value = values[index];
                            Checks.checkNotNull(key, "");
                            if (value instanceof OpenHashSet) {
                                Checks.checkNotNull(value, "");
                                set = (Set) ((OpenHashSet) value).new SetView();
                            } else {
                                Checks.checkNotNull(value, "");
                                Object[] single = new Object[]{value};
                                Checks.checkParameterNotNull((Object) single, "");
                                // capacityFor(1) sizes the new LinkedHashSet for exactly the one
                                // value it receives.
                                set = (Set) ArrayUtils.collectInto((Object[]) single, new LinkedHashSet(MapUtils.capacityFor(1)));
                            }
                            result.put(key, set);
                        }
                        word >>= 8;
                    }
                    if (slotsInGroup != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return result;
    }
}
