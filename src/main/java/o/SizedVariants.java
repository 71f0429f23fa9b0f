/*
 * Builds two fixed lookups over SizedVariant constants when the class loads. all keeps the eight
 * variants in the order they are added. bySize groups the same variants under the sizes 128, 192,
 * 256, 384 and 512. Both are unmodifiable wrappers, and the backing collections are local to the
 * static block, so their contents never change after loading.
 */
package o;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import j$.util.DesugarCollections;

public final class SizedVariants {
    /**
     * For example, bySize.get(256) gives the set of three 256 variants, and a size with no entry,
     * such as 1024, gives null.
     */
    public static final Map<Integer, Set<SizedVariant>> bySize;
    /**
     * Iteration follows insertion order, starting with SIZE_256_PRIMARY.
     */
    public static final Set<SizedVariant> all;

    static {
        Set linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(SizedVariant.SIZE_256_PRIMARY);
        linkedHashSet.add(SizedVariant.SIZE_384);
        linkedHashSet.add(SizedVariant.SIZE_512_PRIMARY);
        linkedHashSet.add(SizedVariant.SIZE_128);
        linkedHashSet.add(SizedVariant.SIZE_192);
        linkedHashSet.add(SizedVariant.SIZE_256_SECONDARY);
        linkedHashSet.add(SizedVariant.SIZE_256_TERTIARY);
        linkedHashSet.add(SizedVariant.SIZE_512_SECONDARY);
        all = DesugarCollections.unmodifiableSet(linkedHashSet);
        Map hashMap = new HashMap();
        // Each inner set is a HashSet, so variants sharing a size come back in no fixed order.
        Set hashSet = new HashSet();
        Set hashSet2 = new HashSet();
        Set hashSet3 = new HashSet();
        Set hashSet4 = new HashSet();
        Set hashSet5 = new HashSet();
        hashSet.add(SizedVariant.SIZE_128);
        hashSet2.add(SizedVariant.SIZE_192);
        hashSet3.add(SizedVariant.SIZE_256_SECONDARY);
        hashSet3.add(SizedVariant.SIZE_256_PRIMARY);
        hashSet3.add(SizedVariant.SIZE_256_TERTIARY);
        hashSet4.add(SizedVariant.SIZE_384);
        hashSet5.add(SizedVariant.SIZE_512_PRIMARY);
        hashSet5.add(SizedVariant.SIZE_512_SECONDARY);
        hashMap.put(Integer.valueOf(128), DesugarCollections.unmodifiableSet(hashSet));
        hashMap.put(Integer.valueOf(192), DesugarCollections.unmodifiableSet(hashSet2));
        hashMap.put(Integer.valueOf(256), DesugarCollections.unmodifiableSet(hashSet3));
        hashMap.put(Integer.valueOf(384), DesugarCollections.unmodifiableSet(hashSet4));
        hashMap.put(Integer.valueOf(512), DesugarCollections.unmodifiableSet(hashSet5));
        bySize = DesugarCollections.unmodifiableMap(hashMap);
    }
}
