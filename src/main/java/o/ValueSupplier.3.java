/*
 * Supplier whose every invoke call asks ValueHolder for the value tied to the stored holder.
 */
package o;

class ValueSupplier implements getCreatedMillis {

    @Override
    public Object invoke() {
        return ValueHolder.access$600(holder);
    }

    public ValueSupplier(ValueHolder valueHolder) {
        holder = valueHolder;
    }

    private final ValueHolder holder;
}
