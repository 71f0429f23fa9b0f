/*
 * Adapts a ValueSource to ValueProvider. provide reads the source's value afresh on each call,
 * without caching.
 */
package o;

public final class ReduceOpsWrapper implements ValueProvider {
    private final ValueSource wrapped;

    @Injected
    public ReduceOpsWrapper(ValueSource source) {
        Checks.checkNotNullParameter(source, "");
        this.wrapped = source;
    }

    @Override
    public final Object provide() {
        return this.wrapped.getValue();
    }
}
