/*
 * Static UTF-8 helpers. Encoding, decoding and validity checks go to one shared Utf8Processor
 * created when the class loads. Length counting and the packing of an unfinished byte sequence are
 * done here directly.
 */
package o;

/**
 * Provides encoding and decoding to/from UTF-8.
 */
final class Utf8Helper {

    private static final Utf8Processor processor;

    static {
        if (RuntimeCheck.isAvailable()) {
            RuntimeCheck.isFullySupported();
        }
        // processor is always a Utf8ProcessorImpl, whatever the runtime check reported.
        processor = new Utf8ProcessorImpl();
    }

    /**
     * Packs the trailing bytes of an unfinished UTF-8 sequence into a state value,
     * or returns -1 if they cannot start a valid one.
     */
    static int incompleteStateFor(byte[] bytes, int index, int limit) {
        // index must be at least 1. byte1 goes in the low byte, and up to two following bytes are
        // packed above it by XOR.
        byte byte1 = bytes[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            // As a signed byte, byte1 must be at most -12 to be kept, otherwise the result is -1.
            if (byte1 > -12) {
                return -1;
            }
            return byte1;
        }
        if (remaining == 1) {
            byte byte2 = bytes[index];
            if (byte1 <= -12 && byte2 <= -65) {
                // For example, byte1 -32 and byte2 -96 give 0xFFFFA000 ^ 0xFFFFFFE0 = 24544,
                // because the sign-extended high bits of the two bytes cancel out.
                return byte2 << 8 ^ byte1;
            }
            return -1;
        }
        if (remaining == 2) {
            byte byte2 = bytes[index];
            byte byte3 = bytes[index + 1];
            if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                return byte3 << 16 ^ (byte2 << 8 ^ byte1);
            }
            return -1;
        }
        // More than two bytes after byte1 cannot belong to one unfinished sequence, so callers
        // must not pass such a range.
        throw new AssertionError();
    }

    static int encodeUtf8(String src, byte[] dst, int i, int dstInBytes) {
        return processor.encodeUtf8(src, dst, i, dstInBytes);
    }

    /**
     * Returns the encoded size in bytes of the given String if encoded with
     * UTF-8.
     */
    static int encodedLength(String sequence) {
        int utf16Length = sequence.length();
        int utf8Length = utf16Length;
        int i = 0;

        // Each char in the ASCII prefix takes one byte, which the starting count utf8Length =
        // utf16Length already covers.
        while (i < utf16Length && sequence.charAt(i) < 0x80) {
            i++;
        }

        // all ASCII
        if (i == utf16Length) {
            return utf8Length;
        }

        for (; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                // (0x7f - c) >>> 31 is 1 only when c is above 0x7f, which adds the second byte.
                // For example, c = 0xE9 makes 0x7f - c negative, so 1 is added.
                utf8Length += (0x7f - c) >>> 31;  // branch free!
            } else {
                // At the first char of 0x800 or above, encodedLengthGeneral counts the rest of the
                // string, so this loop must break.
                utf8Length += encodedLengthGeneral(sequence, i);
                break;
            }
        }

        // The total can fall below utf16Length only if the int sum wrapped around; adding 2^32 in
        // the message gives the true count.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: "
                    + (utf8Length + (1L << 32)));
        }
        return utf8Length;
    }

    // Extra bytes needed from start onwards; surrogate pairs are checked and counted once.
    private static int encodedLengthGeneral(String sequence, int start) {
        int utf16Length = sequence.length();
        int utf8Length = 0;
        for (int i = start; i < utf16Length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x800) {
                utf8Length += (0x7f - c) >>> 31;
            } else {
                // Any char from 0x800 up adds two bytes. A valid surrogate pair gets 2 + 2 extra,
                // so 4 bytes in all, and i++ skips its low half. A lone surrogate makes
                // codePointAt return below 65536, which throws.
                utf8Length += 2;
                if ('\ud800' <= c && c <= '\udfff') {
                    if (Character.codePointAt(sequence, i) < 65536) {
                        throw new UnpairedSurrogateException(i, utf16Length);
                    }
                    i++;
                }
            }
        }
        return utf8Length;
    }

    static String decode(byte[] bytes, int offset, int size) throws DecodeException {
        return processor.decodeUtf8(bytes, offset, size);
    }

    static boolean isValidUtf8(byte[] bytes, int i, int limit) {
        // partialIsValidUtf8 starts from state 0, and the range is valid only when it ends back at
        // state 0.
        return processor.partialIsValidUtf8(0, bytes, i, limit) == 0;
    }

}
