package o;

public final class TypeRefinerHolder {
    /**
     * A single static key; every caller receives this same instance.
     */
    private static final CapabilityKey<ValueRef<Object>> kotlinTypeRefiner = new CapabilityKey<>("KotlinTypeRefiner");

    public static final CapabilityKey<ValueRef<Object>> getKotlinTypeRefiner() {
        return kotlinTypeRefiner;
    }
}
