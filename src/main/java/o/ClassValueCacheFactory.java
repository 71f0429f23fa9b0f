/*
 * Decides once, when the class loads, whether java.lang.ClassValue can be loaded. createCache then
 * wraps the compute function in a ClassValue-backed cache if so, or in a concurrent-map cache
 * otherwise.
 */
package o;

public final class ClassValueCacheFactory {
    private static final boolean useClassValue;

    // Uses java.lang.ClassValue when the runtime provides it.
    static {
        Object outcome;
        try {
            outcome = Outcome.wrap(Class.forName("java.lang.ClassValue"));
        } catch (Throwable e) {
            Checks.checkNotNull(e, "");
            outcome = Outcome.wrap(new Outcome.Failure(e));
        }
        // A loaded class becomes TRUE, while a failure stays wrapped and maps to FALSE below, so
        // any Throwable selects the map cache.
        if (Outcome.isSuccess(outcome)) {
            outcome = Boolean.TRUE;
        }
        Object result = Outcome.wrap(outcome);
        useClassValue = (Boolean) (Outcome.isFailure(result) ? Boolean.FALSE : result);
    }

    public static final <V> ClassCache<V> createCache(SingleArgFunction<? super Class<?>, ? extends V> compute) {
        Checks.checkNotNull(compute, "");
        return useClassValue ? (ClassCache) new ClassValueCache(compute) : (ClassCache) new ConcurrentMapCache(compute);
    }
}
