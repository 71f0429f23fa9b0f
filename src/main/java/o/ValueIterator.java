/*
 * Returns the value slot of each key-value pair, the second of the two slots stepped past.
 */
package o;

public final class ValueIterator<K, V> extends MapIterator<K, V, V> {
    @Override
    public final V next() {
        int index = this.index;
        int end = this.end;
        this.index += 2;
        return (V) this.array[this.index - 1];

    }
}
