/*
 * Byte iterator whose nextByte yields a primitive, unboxed byte.
 */
package o;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}
