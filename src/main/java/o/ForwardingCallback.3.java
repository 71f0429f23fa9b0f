/*
 * Casts its argument to EventPayload and passes it to the wrapped function, discarding that
 * function's result; it always returns UnitResult.INSTANCE.
 */
package o;

public final class ForwardingCallback implements UnaryFunction {
    private UnaryFunction delegate;

    @Override // o.UnaryFunction
    public final Object invoke(Object obj) {
        EventPayload payload = (EventPayload) obj;
        NullChecks.checkParameter(payload, "");
        this.delegate.invoke(payload);
        return UnitResult.INSTANCE;
    }

    public ForwardingCallback(UnaryFunction delegate) {
        this.delegate = delegate;
    }
}
