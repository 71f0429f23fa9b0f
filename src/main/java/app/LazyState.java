package app;

public final class LazyState<T> extends ProvidableLocal<T> {

    public LazyState(ValueProducer<? extends T> valueProducer) {
        super(valueProducer);
    }

    /**
     * Wraps the given value, recording whether it is an explicit null.
     */
    @Override
    public final ProvidedLocalValue<T> createProvidedValue(T value) {
        LocalKey local = (LocalKey) this;
        // The third argument is true only for a null value; the other arguments are fixed.
        return new ProvidedLocalValue<>(local, value, value == null, null, false);
    }
}
