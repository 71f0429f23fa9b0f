/*
 * Singleton that reads a long-valued flag through a flag source wrapped by Providers.memoize;
 * currentValue casts the result and returns its long value.
 */
package common;

public final class LongFlagAccess implements ValueProvider {
    private static LongFlagAccess INSTANCE = new LongFlagAccess();
    private final ValueProvider<LongFlag> delegate = Providers.memoize(new LongFlagSource());

    public static long currentValue() {
        return ((LongFlag) INSTANCE.get()).longValue();
    }

    @Override
    public final Object get() {
        return (LongFlag) this.delegate.get();
    }
}
