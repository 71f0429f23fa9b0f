/*
 * Declares reads, a range write and position queries over a buffer of long, int and object values.
 */
package o;

public interface BufferAccess {
    long readLong();

    void writeRange(int start, int end, int value);

    long readLongAt(int index);

    int readInt();

    Object readObjectAt(int index);

    int capacity();

    int size();

    int position();

    Object peekObject();

    int limit();

    void rewind();

    boolean isDirect();
}
