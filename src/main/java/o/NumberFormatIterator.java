/*
 * next returns the element after the current index and moves the index on by two: from index 0 it
 * returns element 1, then element 3.
 */
package o;

public final class NumberFormatIterator<K, V> extends getDateInstance<K, V, V> {
    @Override
    public final V next() {
        int i = this.extraCallback;
        int i2 = this.extraCallbackWithResult_4;
        this.extraCallback += 2;
        return (V) this.onActivityLayout[this.extraCallback - 1];
    }
}
