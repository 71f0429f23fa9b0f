/*
 * Writes a long into eight buffer bytes, least significant byte first.
 */
package o;

////////////////////////////////////////////////////////////////////////
/// LongWriters
////////////////////////////////////////////////////////////////////////
class LongWriter
{
    /**
     * Needs offset + 7 inside buf. Example: 0x0102 writes 0x02, then 0x01, then six zero bytes.
     */
    static void writeLongLittleEndian(byte[] buf, int offset, long l) {
        buf[offset] = (byte) l;
        buf[offset+1] = (byte) (l >> 8);
        buf[offset+2] = (byte) (l >> 16);
        buf[offset+3] = (byte) (l >> 24);
        buf[offset+4] = (byte) (l >> 32);
        buf[offset+5] = (byte) (l >> 40);
        buf[offset+6] = (byte) (l >> 48);
        buf[offset+7] = (byte) (l >> 56);
    }
}
