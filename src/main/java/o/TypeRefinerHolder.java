/*
 * Holds one shared CapabilityKey named "KotlinTypeRefiner", created at class load and returned by
 * its getter.
 */
package o;

import kotlin.reflect.jvm.internal.impl.types.checker.Ref;

public final class TypeRefinerHolder {
    private static final CapabilityKey<Ref<Object>> kotlinTypeRefiner = new CapabilityKey<>("KotlinTypeRefiner");

    public static final CapabilityKey<Ref<Object>> getKotlinTypeRefiner() {
        return kotlinTypeRefiner;
    }
}
