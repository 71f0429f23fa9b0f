/*
 * Encodes the low bytes of a long through a two-character table into a byte array, and checks for
 * a hyphen at a given string index.
 */
package o;

public class ByteCodec extends withLocale {
    static final void writeLongBytes(long j, byte[] bArr, int i, int i2) {
        // Output fills bArr from index i to i + 2*i2 - 1, from the end backwards: with i 0 and i2
        // 2, j's lowest byte fills slots 3 and 2 and the next byte fills slots 1 and 0.
        int i3 = i + (i2 << 1);
        for (int i4 = 0; i4 < i2; i4++) {
            // each table entry packs two characters into one int
            int chars = getSerial.extraCallback()[(int) (255 & j)];
            bArr[i3 - 1] = (byte) chars;
            i3 -= 2;
            bArr[i3] = (byte) (chars >> 8);
            j >>= 8;
        }
    }

    public static final void checkHyphen(String str, int i) {
        if (str.charAt(i) != '-') {
            throw new IllegalArgumentException(("Expected '-' (hyphen) at index " + i + ", but was " + str.charAt(i)).toString());
        }
    }
}
