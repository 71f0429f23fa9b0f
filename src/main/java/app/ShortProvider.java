/*
 * ValueSupplier holding one Transaction; each call returns DoubleValues.access$600 of it,
 * unchanged.
 */
package app;

class ShortProvider implements ValueSupplier {
    private final Transaction target;

    public ShortProvider(Transaction target) {
        this.target = target;
    }

    @Override // app.ValueSupplier
    public Object invoke() {
        return DoubleValues.access$600(this.target);
    }
}
