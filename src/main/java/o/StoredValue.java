/*
 * Keeps a value together with a hash recorded at creation, so verifyUnmutated can detect later
 * changes to the value's contents.
 */
package o;

final class StoredValue<T> extends UrlCollectorKt<T> {
    private final T value;
    private final int expectedHash;

    public final T getValue() {
        return this.value;
    }

    public StoredValue(T value, int expectedHash) {
        super(null);
        this.value = value;
        this.expectedHash = expectedHash;
    }

    public final void verifyUnmutated() throws Throwable {
        // A null value counts as hash 0. Any mismatch throws, for example when a stored ArrayList
        // later gains an element.
        if ((this.value != null ? this.value.hashCode() : 0) != this.expectedHash) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.".toString());
        }
    }
}
