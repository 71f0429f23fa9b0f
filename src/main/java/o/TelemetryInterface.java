package o;

/**
 * A context element holding a mutable weight that starts at 1.0. Key lookup and key removal defer
 * to the WeightElement default implementations.
 */
final class TelemetryInterface implements WeightElement {

    private final MutableFloatValue weight = FloatValues.mutableFloatOf(1.0F);

    @Override
    public final <E extends ElementContext.Element> E get(ElementContext.Key<E> key) {
        return WeightElement.DefaultImpls.get(this, key);
    }

    @Override
    public final ElementContext minusKey(ElementContext.Key<?> key) {
        return WeightElement.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final float getWeight() {
        return ((FloatValue) weight).getFloat();
    }

    public final void setWeight(float value) {
        weight.setFloat(value);
    }

    /**
     * Returns the result of applying operation to initial and this element.
     */
    @Override
    public final <R> R fold(R initial, BinaryFunction<? super R, ? super ElementContext.Element, ? extends R> operation) {
        // Fold visits only this element, so operation runs exactly once, with initial and this.
        ElementContext.Element context = this;
        return operation.invoke(initial, context);
    }

    /**
     * Returns the key of this element.
     */
    @Override
    public final ElementContext.Key getKey() {
        return KEY;
    }

    /**
     * Combines the given context with this element; an empty context leaves this element as it is.
     */
    @Override
    public final ElementContext plus(ElementContext context) {
        ElementContext result = this;
        return context == EmptyElementContext.INSTANCE ? result : (ElementContext) context.fold(result, (BinaryFunction) ElementContext$DefaultImpls$1.INSTANCE);
    }
}
