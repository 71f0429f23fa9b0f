/*
 * IndexedValues of Long that also offers a primitive long read by index.
 */
package o;

public interface LongIndexedValues extends IndexedValues<Long> {
    LongIndexedValues indexed(int i);

    long valueAt(int i);
}
