/*
 * Function object that takes a ValueEvent and adapts its value through InputAdapter. It runs the
 * result through the stored transformer, adapts that with OutputAdapter and passes it to the
 * consumer, always returning UnitResult.INSTANCE.
 */
package o;

public final class StrictTransform implements UnaryFunction {
    private ValueTransformer transformer;
    private ValueConsumer consumer;

    public StrictTransform(ValueTransformer valueTransformer, ValueConsumer valueConsumer) {
        this.transformer = valueTransformer;
        this.consumer = valueConsumer;
    }

    @Override
    public final Object invoke(Object obj) {
        ValueTransformer transformer = this.transformer;
        ValueConsumer consumer = this.consumer;
        // An argument that is not a ValueEvent fails this cast before the null check runs.
        ValueEvent event = (ValueEvent) obj;
        RuntimeChecks.checkParameterNotNull(event, "");
        consumer.accept(OutputAdapter.adapt(transformer.transform(InputAdapter.adapt(event.getValue()))));
        return UnitResult.INSTANCE;
    }
}
