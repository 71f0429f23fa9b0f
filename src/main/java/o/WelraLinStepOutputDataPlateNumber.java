/*
 * Writes bytes to an OutputStream as two characters each, high nibble first, using the 16-entry
 * HEX table.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public final class WelraLinStepOutputDataPlateNumber {
    // ASCII codes of the hex digits '0'-'9' and 'A'-'F'.
    private static final byte[] HEX;

    static {
        byte[] digits = new byte[16];
        HEX = digits;
        digits[0] = 48;
        digits[1] = 49;
        digits[2] = 50;
        digits[3] = 51;
        digits[4] = 52;
        digits[5] = 53;
        digits[6] = 54;
        digits[7] = 55;
        digits[8] = 56;
        digits[9] = 57;
        digits[10] = 65;
        digits[11] = 66;
        digits[12] = 67;
        digits[13] = 68;
        digits[14] = 69;
        digits[15] = 70;
    }

    public static void writeHexByte(byte b, OutputStream outputStream) throws IOException {
        // Masking with 240 before shifting keeps the index in 0 to 15 even for negative bytes: b =
        // -1 gives indexes 15 and 15.
        outputStream.write(HEX[(b & 240) >> 4]);
        outputStream.write(HEX[b & 0xF]);
    }

    public static void writeHexBytes(byte[] bytes, OutputStream outputStream) throws IOException {
        // Same two-character encoding as writeHexByte for each byte in order; an empty array
        // writes nothing.
        for (byte b : bytes) {
            byte[] digits = HEX;
            outputStream.write(digits[(b & 240) >> 4]);
            outputStream.write(digits[b & 0xF]);
        }
    }
}
