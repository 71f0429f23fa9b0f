/*
 * Declares int-array copying by index, encoding four ints and a flag into one long, and item
 * packing, sizing and indexing.
 */
package o;

public interface ArrayTransform {
    void copyInto(int index, int[] source, int[] destination, Sink sink);

    long encode(int first, int second, int third, int fourth, boolean flag);

    Placement pack(Item[] items, Sink sink, int offset, int[] values, int start, int end);

    int sizeOf(Item item);

    int indexOf(Item item);
}
