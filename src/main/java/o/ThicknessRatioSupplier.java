/*
 * Supplies a value on demand by handing its wrapped supplier to SupplierCache's accessor method.
 */
package o;

class ThicknessRatioSupplier implements ValueSupplier {
    private final ValueSupplier source;

    @Override
    public Object invoke() {
        return SupplierCache.access$600(this.source);
    }

    public ThicknessRatioSupplier(ValueSupplier supplier) {
        this.source = supplier;
    }
}
