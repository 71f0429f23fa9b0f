/*
 * Adapts a RequestProcessor to a three-argument function; invoke casts the first argument to
 * RequestInput, ignores the second and forwards the third.
 */
package o;

public final class RequestProcessorFunction implements ThreeArgFunction {
    private RequestProcessor processor;

    public RequestProcessorFunction(RequestProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object input, Object second, Object extra) {
        return RequestProcessor.process(this.processor, (RequestInput) input, extra);
    }
}
