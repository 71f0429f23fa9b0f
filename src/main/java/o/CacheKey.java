/*
 * Immutable composite key of a registry, an entry and a string tag, for use in hash-based
 * collections. The hash is computed once in the constructor, and equals compares the same three
 * parts with null-aware equality, so keys built from equal parts match.
 */
package o;

import java.util.Arrays;

public final class CacheKey<T extends KeyRegistry.Entry> {
    public final KeyRegistry registry;
    private final KeyRegistry.Entry entry;
    private final String tag;
    private final int hash;

    private CacheKey(KeyRegistry registry, KeyRegistry.Entry entry, String tag) {
        this.registry = registry;
        this.entry = entry;
        this.tag = tag;
        // Arrays.hashCode gives 31*(31*(31+h(registry))+h(entry))+h(tag), with a null part
        // counting as 0. Because the hash is cached, the parts must not change their own hash
        // afterwards.
        this.hash = Arrays.hashCode(new Object[]{registry, entry, tag});
    }

    public static <T extends KeyRegistry.Entry> CacheKey<T> of(KeyRegistry<T> registry, T entry, String tag) {
        return new CacheKey(registry, entry, tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        KeyRegistry keyRegistry = this.registry;
        KeyRegistry keyRegistry2 = cacheKey.registry;
        // A part matches if both references are identical, which covers both being null, or if
        // this side is non-null and equals the other.
        if (!(keyRegistry == keyRegistry2 || (keyRegistry != null && keyRegistry.equals(keyRegistry2)))) {
            return false;
        }
        KeyRegistry.Entry entry = this.entry;
        KeyRegistry.Entry entry2 = cacheKey.entry;
        if (!(entry == entry2 || (entry != null && entry.equals(entry2)))) {
            return false;
        }
        String str = this.tag;
        String str2 = cacheKey.tag;
        return str == str2 || (str != null && str.equals(str2));
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
