/*
 * Zero-argument function that, on each invoke, reads a value from the held ValueHolder through
 * access$600.
 */
package o;

class ValueHolderLambda implements ZeroArgFunction {
    private final ValueHolder string;

    @Override
    public Object invoke() {
        return ValueHolder.access$600(this.string);
    }

    public ValueHolderLambda(ValueHolder holder) {
        this.string = holder;
    }
}
