/*
 * Checks whether a byte range is well-formed UTF-8. checkUtf8 skips leading ASCII bytes and hands
 * the rest to checkMultiByte, which reads each lead byte and validates the continuation bytes
 * after it. A sequence cut off at the limit is not reported as malformed. Instead, the decodeTail
 * helpers pack the lead byte and any bytes present into a nonzero state int.
 */
package o;

final class Utf8Validator {
    private static int decodeTail(byte[] bytes, int start, int endTail) {
        byte preTail = bytes[start - 1];
        int length = endTail - start;
        if (length == 0) {
            // Only the lead is present: a lead above -12 (0xF4) can never start a valid sequence,
            // so it gives -1; otherwise the lead itself is the state.
            return preTail > -12 ? -1 : preTail;
        }
        if (length == 1) {
            // One tail byte is present: it must be a continuation byte (at most -65, 0xBF), and it
            // is packed 8 bits above the lead.
            return (preTail > -12 || bytes[start] > -65) ? -1 : (bytes[start] << 8) ^ preTail;
        }
        if (length == 2) {
            return decodeTail((int) preTail, (int) bytes[start], (int) bytes[start + 1]);
        }
        // Not reached from this class, because the three- and four-byte branches call here with at
        // most two bytes after the lead.
        throw new AssertionError();
    }

    // Returns 0 for well-formed input, -1 for malformed input, or a state for an incomplete trailing sequence.
    public static int checkUtf8(byte[] bytes, int position, int limit) {
        int start = position;
        // Bytes with the high bit clear are single-byte characters and read as non-negative in
        // Java's signed byte.
        while (start < limit && bytes[start] >= 0) {
            start++;
        }
        if (start >= limit) {
            return 0;
        }
        return checkMultiByte(bytes, start, limit);
    }

    private static int checkMultiByte(byte[] bytes, int start, int limit) {
        int index = start;
        while (index < limit) {
            int start2 = index + 1;
            byte byte0 = bytes[index];
            if (byte0 < 0) {
                // Leads below -32 start two-byte sequences; leads below -62 would be overlong and
                // are rejected, and the second byte must be a continuation byte.
                if (byte0 < -32) {
                    if (start2 >= limit) {
                        // A lone two-byte lead at the limit is returned as the state; being
                        // negative, it is never 0.
                        return byte0;
                    }
                    if (byte0 < -62 || bytes[start2] > -65) {
                        return -1;
                    }
                    start2++;
                } else if (byte0 < -16) {
                    // A three-byte lead with fewer than two bytes left makes the partial tail the
                    // state.
                    if (start2 >= limit - 1) {
                        return decodeTail(bytes, start2, limit);
                    }
                    byte byte1 = bytes[start2];
                    // Rejects a second byte that is not a continuation byte, overlong forms after
                    // -32 (second byte below -96), and surrogates after -19 (second byte -96 or
                    // above).
                    if (byte1 > -65 || ((byte0 == -32 && byte1 < -96) || ((byte0 == -19 && byte1 >= -96) || bytes[start2 + 1] > -65))) {
                        return -1;
                    }
                    start2 += 2;
                } else {
                    if (start2 >= limit - 2) {
                        return decodeTail(bytes, start2, limit);
                    }
                    byte byte2 = bytes[start2];
                    // The shift test is nonzero when the lead and second byte together fall
                    // outside the four-byte range, which rejects leads above 0xF4, overlong forms
                    // after 0xF0 and code points beyond U+10FFFF.
                    if (byte2 > -65 || (((byte0 << 28) + (byte2 + 112)) >> 30) != 0 || bytes[start2 + 1] > -65 || bytes[start2 + 2] > -65) {
                        return -1;
                    }
                    start2 += 3;
                }
            }
            index = start2;
        }
        return 0;
    }

    static int decodeTail(int preTail, int tail, int endTail) {
        // Packs the lead, second and third bytes at bit offsets 0, 8 and 16. It gives -1 instead
        // if the lead exceeds -12 or either tail byte is not a continuation byte.
        return (preTail > -12 || tail > -65 || endTail > -65) ? -1 : (tail << 8) ^ preTail ^ (endTail << 16);
    }
}
