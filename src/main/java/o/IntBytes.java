/*
 * Three stateless helpers: one allocates a new four-byte array, one writes into a caller's array
 * at an offset, and one reads an int back from an offset.
 */
package o;

// Little-endian conversions between ints and bytes.
public final class IntBytes {
    public static byte[] toBytes(int value) {
        // Example: 0x01020304 becomes {4, 3, 2, 1}.
        return new byte[]{(byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24)};
    }

    public static void writeInt(int value, byte[] bytes, int offset) {
        // Needs four slots from offset on; otherwise it throws ArrayIndexOutOfBoundsException
        // after writing any earlier slots that fit.
        bytes[offset] = (byte) value;
        bytes[offset + 1] = (byte) (value >>> 8);
        bytes[offset + 2] = (byte) (value >>> 16);
        bytes[offset + 3] = (byte) (value >>> 24);
    }

    public static int readInt(byte[] bytes, int offset) {
        // Masking each byte with 255 stops negative bytes from sign-extending over the higher
        // bytes.
        return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16) | ((bytes[offset + 3] & 255) << 24);
    }
}
