/*
 * Encodes a time value under tag 24 in a normalized text form. normalized() recomputes that form
 * on each call to encodedLength and to encode, so the declared length matches the bytes written.
 * Both the DER and definite forms are this same object.
 */
package o;

import java.io.IOException;

/**
 * Time value encoded with tag 24; its encoding normalizes the text ending in 'Z'.
 */
public class VersionBytes
    extends GeneralizedTimeBase
{
    @Override
    final int encodedLength(boolean lf) {
        return EncodingWriter.encodedLength(lf, normalized().length);
    }

    @Override
    final void encode(EncodingWriter jg, boolean addQuotes) throws IOException {
        jg.writeEncoded(addQuotes, 24, normalized());
    }

    // Pads missing minutes and seconds with zeros and drops trailing zeros of the fraction.
    private byte[] normalized() {
        // Only text ending in 'Z' is rewritten. Any other text, and complete text without a
        // fraction, comes back as the same array.
        if (contents[contents.length - 1] == 'Z') {
            if (!hasMinutes()) {
                // Example: text ending in hours then Z, such as 12Z, becomes 120000Z. The first
                // copy drops the Z, and the appended bytes write it back.
                byte[] chars = new byte[contents.length + 4];
                System.arraycopy(contents, 0, chars, 0, contents.length - 1);
                System.arraycopy(Ascii.toBytes("0000Z"), 0, chars, contents.length - 1, 5);
                return chars;
            }
            if (!hasSeconds()) {
                byte[] chars = new byte[contents.length + 2];
                System.arraycopy(contents, 0, chars, 0, contents.length - 1);
                System.arraycopy(Ascii.toBytes("00Z"), 0, chars, contents.length - 1, 3);
                return chars;
            }
            if (hasFraction()) {
                int j;
                // Walks back from the byte before 'Z' over zeros. So .500Z becomes .5Z, and .000Z
                // drops the dot as well, ending right after the seconds.
                for (j = contents.length - 2; j > 0 && contents[j] == '0'; --j);
                if (contents[j] == '.') {
                    byte[] chars = new byte[j + 1];
                    System.arraycopy(contents, 0, chars, 0, j);
                    chars[j] = 'Z';
                    return chars;
                }
                byte[] chars = new byte[j + 2];
                System.arraycopy(contents, 0, chars, 0, j + 1);
                chars[j + 1] = 'Z';
                return chars;
            }
        }
        return contents;
    }

    public VersionBytes(byte[] contents) {
        super(contents);
    }

    @Override
    final EncodedValue toDerForm() { return this; }

    @Override
    final EncodedValue toDefiniteForm() { return this; }
}
