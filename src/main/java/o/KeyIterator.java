/*
 * Returns the key slot of each key-value pair, stepping two array slots per call.
 */
package o;

public final class KeyIterator<K, V> extends MapIterator<K, V, K> {
    @Override
    public final K next() {
        int index = this.index;
        int end = this.end;
        this.index += 2;
        return (K) this.array[this.index - 2];
    }
}
