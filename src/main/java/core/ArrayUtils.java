/*
 * Static helpers that copy one array into another or join two arrays into a new one. Each checks
 * its array arguments with Checks before copying and returns the destination or the new array.
 */
package core;

import java.util.Arrays;

public class ArrayUtils extends ArrayUtilsBase {
    public static Object[] copyInto(Object[] source, Object[] destination, int offset, int length, int defaultMask) {
        // Bit 8 of defaultMask replaces length with the whole source length. The copy starts at
        // index 0 in both arrays.
        if ((defaultMask & 8) != 0) {
            length = source.length;
        }
        Checks.checkParameter(source, "");
        Checks.checkParameter(destination, "");
        System.arraycopy(source, 0, destination, 0, length);
        return destination;
    }

    public static byte[] copyBytesInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int defaultMask) {
        // Bits 2, 4 and 8 reset destinationOffset, startIndex and endIndex to 0, 0 and
        // source.length. With mask 14 and a 5-byte source, all 5 bytes go to destination index 0.
        if ((defaultMask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaultMask & 4) != 0) {
            startIndex = 0;
        }
        if ((defaultMask & 8) != 0) {
            endIndex = source.length;
        }
        Checks.checkParameter(source, "");
        Checks.checkParameter(destination, "");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    public static final <T> T[] plus(T[] first, T[] second) {
        Checks.checkParameter(first, "");
        Checks.checkParameter(second, "");
        // The result keeps first's runtime component type. With lengths 2 and 3 it has length 5,
        // and second fills indices 2 to 4.
        Object[] copyOf = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, copyOf, first.length, second.length);
        Checks.checkNotNull(copyOf);
        return (T[]) copyOf;
    }
}
