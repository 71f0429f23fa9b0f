/*
 * Shared no-argument value source that returns RotationMatrices.access$600() on each invoke.
 */
package o;

class RotationMatrixSupplier implements ValueSource {
    public static final RotationMatrixSupplier INSTANCE = new RotationMatrixSupplier();

    @Override
    public Object invoke() {
        return RotationMatrices.access$600();
    }

    public RotationMatrixSupplier() {}
}
