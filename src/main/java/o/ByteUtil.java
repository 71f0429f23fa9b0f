/*
 * Reads and writes 32-bit ints in little- or big-endian order, and reads 64-bit big-endian longs,
 * at a given offset in a byte array. The long reader is built from two big-endian int reads. The
 * caller must supply four bytes from the index, or eight for a long.
 */
package o;

public abstract class ByteUtil
{
    public static int readIntLittleEndian(byte[] bytes, int index)
    {
        // The top byte needs no 0xff mask because shifting it left by 24 drops its sign-extended
        // bits. For example, bytes 01 02 03 FF give 0xFF030201.
        return  (int)((bytes[index] & 0xff)) |
               ((int)(bytes[index + 1] & 0xff)) << 8 |
               ((int)(bytes[index + 2] & 0xff)) << 16 |
                (int)(bytes[index + 3]) << 24;
    }

    public static void writeIntLittleEndian(int value, byte[] bytes, int index)
    {
        bytes[index] = (byte)value;
        bytes[index + 1] = (byte)(value >>> 8);
        bytes[index + 2] = (byte)(value >>> 16);
        bytes[index + 3] = (byte)(value >>> 24);
    }

    public static void writeIntBigEndian(int value, byte[] bytes, int index)
    {
        bytes[index] = (byte)(value >>> 24);
        bytes[index + 1] = (byte)(value >>> 16);
        bytes[index + 2] = (byte)(value >>> 8);
        bytes[index + 3] = (byte)value;
    }

    public static long readLongBigEndian(byte[] bytes, int index)
    {
        // Each half is masked to 32 bits so that a negative low word cannot sign-extend over the
        // high word.
        return ((readIntBigEndian(bytes, index) & (long)0xffffffffL) << 32) |
                 readIntBigEndian(bytes, index + 4) & (long)0xffffffffL;
    }

    public static int readIntBigEndian(byte[] bytes, int index)
    {
        return  (int)((bytes[index + 3] & 0xff)) |
               ((int)(bytes[index + 2] & 0xff)) << 8 |
               ((int)(bytes[index + 1] & 0xff)) << 16 |
                (int)(bytes[index]) << 24;
    }
}
