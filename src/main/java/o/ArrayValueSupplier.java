/*
 * Supplies a value on demand by handing the stored IntArrayHolder.Callback to its static accessor
 * on each invoke call.
 */
package o;

class ArrayValueSupplier
implements ValueSupplier {
    private final IntArrayHolder.Callback callback;

    public ArrayValueSupplier(IntArrayHolder.Callback callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        return IntArrayHolder.Callback.access$700(this.callback);
    }
}
