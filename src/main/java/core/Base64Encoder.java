/*
 * Turns a byte array into Base64 text. Each full three-byte group becomes four alphabet
 * characters. A trailing one or two bytes become two or three characters followed by '=' fill, so
 * the output length is always a multiple of four.
 */
package core;

public final class Base64Encoder {

    private final static byte[] STANDARD_ALPHABET = ByteBlock.Companion.fromUtf8(
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" +
            "0123456789" +
            "+/").data;

    static {
        byte[] urlSafeAlphabet = ByteBlock.Companion.fromUtf8(
                "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz" +
                "0123456789" +
                "-_").data;
    }

    // Encodes with the standard alphabet and '=' padding.
    public static String encode(byte[] b) {
        byte[] alphabet = STANDARD_ALPHABET;
        NullChecks.checkParameter(b, "");
        NullChecks.checkParameter(alphabet, "");
        // The output size is 4 * ceil(n / 3). For example, n = 5 gives 4 * (7 / 3) = 8 bytes, and
        // n = 0 gives an empty array.
        byte[] out = new byte[4 * ((b.length + 2) / 3)];
        int i = 0;
        int pos = 0;
        // The loop stops before the remainder. With 5 bytes it handles only i = 0, which leaves 2
        // bytes for the switch below.
        for (; i < b.length - b.length % 3; i += 3) {
            final byte b0 = b[i];
            final byte b1 = b[i + 1];
            final byte b2 = b[i + 2];
            // The 24 bits are split into four 6-bit indices. Masking with 0xFF before shifting
            // stops negative bytes from sign-extending into the index.
            out[pos++] = alphabet[(b0 & 0xFF) >> 2];
            out[pos++] = alphabet[((b0 & 0x3) << 4) | ((b1 & 0xFF) >> 4)];
            out[pos++] = alphabet[((b1 & 0xF) << 2) | ((b2 & 0xFF) >> 6)];
            out[pos++] = alphabet[(b2 & 0x3F)];
        }
        switch (b.length - i) {
            case 0:
                break;
            case 1:
                final byte b0 = b[i];
                out[pos++] = alphabet[(b0 & 0xFF) >> 2];
                // Only the low 2 bits of the single byte remain, shifted up with four zero bits
                // below them.
                out[pos++] = alphabet[((b0 & 0x3) << 4)];
                out[pos++] = (byte) '=';
                out[pos] = (byte) '=';
                break;
            case 2:
                final byte b0b = b[i];
                final byte b1b = b[i + 1];
                out[pos++] = alphabet[(b0b & 0xFF) >> 2];
                out[pos++] = alphabet[((b0b & 0x3) << 4) | ((b1b & 0xFF) >> 4)];
                out[pos++] = alphabet[((b1b & 0xF) << 2)];
                out[pos] = (byte) '=';
                break;
        }

        NullChecks.checkParameter(out, "");
        return new String(out, Encodings.DEFAULT_CHARSET);
    }
}
