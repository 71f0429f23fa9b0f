/*
 * A Producer that, on each invoke, returns IntArraySource.access$600 applied to the source it was
 * given.
 */
package o;

class IntArraySupplier implements Producer {
    private final IntArraySource source;

    public IntArraySupplier(IntArraySource source) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        return IntArraySource.access$600(this.source);
    }
}
