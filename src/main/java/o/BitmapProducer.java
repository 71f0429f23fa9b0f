/*
 * Deferred producer that, on each invoke, returns BitmapSource.access$800 applied to the stored
 * source.
 */
package o;

class BitmapProducer implements NoArgFunction {
    private final BitmapSource source;

    @Override // o.NoArgFunction
    public Object invoke() {
        return BitmapSource.access$800(this.source);
    }

    public BitmapProducer(BitmapSource source) {
        this.source = source;
    }
}
