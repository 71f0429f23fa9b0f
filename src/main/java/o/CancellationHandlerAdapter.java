/*
 * Adapts a one-argument cancellation handler to a three-argument function: only the first argument
 * is used, cast to Throwable and passed with the handler to SuspendedCall.runCancellationHandler.
 */
package o;

public final class CancellationHandlerAdapter implements TernaryFunction {
    private UnaryFunction handler;

    public CancellationHandlerAdapter(UnaryFunction handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object cause, Object value, Object context) {
        Throwable error = (Throwable) cause;
        CallContext callContext = (CallContext) context;
        return SuspendedCall.runCancellationHandler(this.handler, error);
    }
}
