/*
 * Supplies a value on demand by passing its held ResIdHolder to that class's accessor.
 */
package o;

class ThicknessSupplier implements ValueSupplier {
    private final ResIdHolder source;

    @Override
    public Object invoke() {
        return ResIdHolder.access$600(this.source);
    }

    public ThicknessSupplier(ResIdHolder owner) {
        this.source = owner;
    }
}
