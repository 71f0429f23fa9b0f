/*
 * Holds one fixed Lookup of Key entries pairing the primary and secondary data sources. It is
 * built once at class load, and every get call returns that same instance.
 */
package o;

public final class LookupTables {
    /**
     * Each packed index ORs together the first source's id, the second source's id shifted left 6
     * and the slot size shifted left 12, and sits beside the Key for that ordered pair.
     */
    private static final Lookup<Key> DEFAULT = LookupFactory.of(
            DataSource.primary().getId() | DataSource.primary().getId() << 6 | Cache.SLOT.size() << 12, Key.Factory.create((DataBank)DataSource.primary()),
            DataSource.primary().getId() | DataSource.secondary().getId() << 6 | Cache.SLOT.size() << 12, new Key((DataBank)DataSource.primary(), DataSource.secondary(), Cache.SLOT.size(), null),
            DataSource.secondary().getId() | DataSource.primary().getId() << 6 | Cache.SLOT.size() << 12, new Key(DataSource.secondary(), (DataBank)DataSource.primary(), Cache.SLOT.size(), null));

    public static final Lookup<Key> get() {
        return DEFAULT;
    }
}
