/*
 * Adapts a three-argument callback to ResultProcessor.Entry.handleError. invoke casts its
 * arguments to Throwable, CallInfo and CallState, so an argument of the wrong type throws
 * ClassCastException. It then returns handleError's result for the processor and entry captured at
 * construction.
 */
package o;

/**
 * Three-argument function that forwards a failure to the captured processor and entry.
 */
public final class ErrorHandlerFunction implements TriFunction {
    private ResultProcessor processor;

    private ResultProcessor.Entry entry;

    public ErrorHandlerFunction(
        ResultProcessor processor,
        ResultProcessor.Entry entry
    ) {
        this.processor = processor;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object throwable, Object info, Object state) {
        ResultProcessor processor = this.processor;
        ResultProcessor.Entry entry = this.entry;
        Throwable throwable1 = (Throwable)throwable;
        CallInfo info1 = (CallInfo)info;
        CallState state1 = (CallState)state;
        return ResultProcessor.Entry.handleError(processor, entry);
    }
}
