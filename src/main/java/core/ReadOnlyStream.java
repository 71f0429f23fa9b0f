/*
 * Wraps a ValueStream, forwarding getValue and collect straight to it, while configure routes the
 * wrapper itself through ValueStreams.
 */
package core;

public final class ReadOnlyStream<T> implements ValueStream<T>, StreamTrait<T>, ConfigurableStream<T> {
    private final ValueStream<T> delegate;
    private final TaskHandle digits;

    public ReadOnlyStream(ValueStream<? extends T> stream, TaskHandle task) {
        // The unchecked cast lets a stream of any subtype of T be held; its values are only read
        // out here, typed as T.
        this.delegate = (ValueStream<T>) stream;
        this.digits = task;
    }

    @Override // core.ConfigurableStream
    public final Stream<T> configure(ExecutionContext context, int i, OverflowPolicy overflow) {
        // Passes this wrapper, not the delegate, so configuration works on the wrapper's own type.
        return ValueStreams.configure(this, context, i, overflow);
    }

    @Override // core.ValueStream
    public final T getValue() {
        return this.delegate.getValue();
    }

    @Override // core.ValueStream
    public final Object collect(Collector<? super T> collector, ResumeCallback<?> callback) {
        return this.delegate.collect(collector, callback);
    }
}
