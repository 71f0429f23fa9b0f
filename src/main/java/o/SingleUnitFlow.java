/*
 * Collect goes straight to the inner flow, while transform passes this wrapper, not the inner
 * flow, to FlowUtils.transform along with the scope, int and options.
 */
package o;

// Read-only wrapper that forwards collection to the wrapped flow.
public final class SingleUnitFlow<T> implements Flow<T>, Shareable<T>, Transformable<T> {
    private final ErrorHandler errorHandler;

    private final Flow<T> flow;

    public SingleUnitFlow(Flow<? extends T> flow) {
        this.flow = (Flow<T>) flow;
        this.errorHandler = null;
    }

    @Override
    public final Task<T> transform(Scope scope, int i, Options options) {
        return FlowUtils.transform((Flow) this, scope, i, options);
    }

    @Override
    public final Object collect(Collector<? super T> collector, Continuation<?> continuation) {
        return this.flow.collect(collector, continuation);
    }
}
