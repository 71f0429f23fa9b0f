/*
 * Zero-argument function that captures a store and a key and, on each invoke, returns the result
 * of ValueStore.access$600 for that pair.
 */
package o;

class LazyValueFunction implements getCreatedMillis {
    private final ValueStore owner;
    private final ValueKey key;

    public LazyValueFunction(ValueStore valueStore, ValueKey valueKey) {
        this.owner = valueStore;
        this.key = valueKey;
    }

    @Override
    public Object invoke() {
        return ValueStore.access$600(this.owner, this.key);
    }
}
