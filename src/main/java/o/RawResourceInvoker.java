/*
 * Defers a call to getDimension.access$700 with the held target and supplier until invoke, and
 * returns its result unchanged.
 */
package o;

class RawResourceInvoker implements getCreatedMillis {
    private final getDimension target;
    private final getCreatedMillis supplier;

    public RawResourceInvoker(getDimension target, getCreatedMillis supplier) {
        this.target = target;
        this.supplier = supplier;
    }

    @Override
    public Object invoke() {
        return getDimension.access$700(this.target, this.supplier);
    }
}
