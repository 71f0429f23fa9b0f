package o;

/**
 * Three-argument function that passes its second argument to the captured processor.
 */
public final class ValueHandlerFunction implements TriFunction {
    private ResultProcessor processor;

    public ValueHandlerFunction(ResultProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object source, Object value, Object extra) {
        ResultProcessor processor = this.processor;
        // The cast rejects a source that isn't a ValueSource; the third argument is ignored.
        ValueSource source1 = (ValueSource)source;
        return ResultProcessor.handleValue(processor, value);
    }
}
