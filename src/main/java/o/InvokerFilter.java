/*
 * Adapts a StyleSource into a UnaryFunction. Each invoke casts its argument to
 * TextBounds.Result.Entry and delegates to StyleResolver.access$700 with the held source. Any
 * other argument type throws ClassCastException.
 */
package o;

class InvokerFilter implements UnaryFunction {
    private final StyleSource source;

    @Override
    public Object invoke(Object value) {
        return StyleResolver.access$700(this.source, (TextBounds.Result.Entry) value);
    }

    public InvokerFilter(StyleSource source) {
        this.source = source;
    }
}
