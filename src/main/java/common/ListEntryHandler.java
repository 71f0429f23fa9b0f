/*
 * Declares scope-based operations on list entries: finding, loading and listing them, storing one
 * or many, mapping a value, and removing entries along with a collection of changes, each given a
 * HandlerContext. DEFAULTS reaches the Defaults holder.
 */
package common;

import java.util.Collection;

public interface ListEntryHandler {
    public static final Defaults DEFAULTS = Defaults.INSTANCE;

    public java.util.List<ListEntry> findItems(EntryScope scope, HandlerContext context);

    public void storeItems(EntryScope scope, java.util.List<EntryRecord> records, HandlerContext context);

    public void storeItem(EntryScope scope, ListEntry entry, java.util.List<EntryScope> scopes, HandlerContext context);

    public java.util.List<ListEntry> loadItems(EntryScope scope, HandlerContext context);

    public void removeItem(EntryScope scope, ListEntry entry, Collection<EntryChange> changes, HandlerContext context);

    public java.util.List<ListEntry> listItems(EntryScope scope, HandlerContext context);

    EntryValue mapItem(EntryScope scope, EntryValue value, HandlerContext context);

    public void removeItems(EntryScope scope, ListEntry entry, Collection<EntryChange> changes, HandlerContext context);

    /**
     * Holds one shared ListBackedHandler over DefaultList.INSTANCE, and empty() returns that same
     * instance on every call. Its private constructor leaves INSTANCE as the only Defaults.
     */
    public static final class Defaults {
        static final Defaults INSTANCE = new Defaults();
        private static final ListBackedHandler EMPTY = new ListBackedHandler((java.util.List) DefaultList.INSTANCE);

        private Defaults() {
        }

        public static ListBackedHandler empty() {
            return EMPTY;
        }
    }
}
