/*
 * Decodes Base64 text into bytes without a lookup table. Each input byte is classified with
 * sign-bit arithmetic and then mapped to a 6-bit value or rejected. Groups of up to four accepted
 * values are packed into up to three output bytes, and the buffer, sized from the input length, is
 * trimmed at the end.
 */
package app;

import java.util.Arrays;

public final class Base64Decoder {
    Base64Decoder() {
    }

    // Decodes standard or URL-safe Base64; characters outside the alphabet, such as padding, are skipped.
    public static byte[] toBytes(final String input) {
        if (input == null || input.isEmpty()) return new byte[0];
        final var bytes = input.getBytes(Encodings.CHARSET);
        final var length = bytes.length;
        // This is an upper bound of 6 bits per input byte: 8 characters give 48 bits, or 6 bytes,
        // and skipped characters make the real count smaller.
        final long size = length * 6L >> 3;
        final var capacity = (int) size;
        if (capacity != size) {
            throw new IllegalArgumentException(size + " cannot be cast to int without changing its value.");
        }
        final var decoded = new byte[capacity];

        int byteCount = 0;
        int index = 0;

        while (index < bytes.length) {
            int count = 0;
            var value = 0;
            for (; count < 4 && index < length; index++) {
                final var b = bytes[index];
                final long code = b;
                // Each test yields 1 or 0 from the sign bit of a difference; for example, 64 -
                // code is negative exactly when code is above 64.
                final var isUpper = (int) (64L - code >>> 63) & (int) (code - 91L >>> 63);
                final var isLower = (int) (96L - code >>> 63) & (int) (code - 123L >>> 63);
                final var isDigit = (int) (code - 58L >>> 63) & (int) (47L - code >>> 63);
                final var minusDiff = b ^ 0x2d;
                final var plusDiff = b ^ 0x2b;
                // The expression x - 1 & ~x is negative only when x is 0, so this flags '-' or '+'
                // (value 62); the next test flags '_' or '/' (value 63).
                final var isSpecial = (minusDiff - 1 & ~minusDiff | plusDiff - 1 & ~plusDiff) >>> 63;
                final var underscoreDiff = b ^ 0x5f;
                final var slashDiff = b ^ 0x2f;
                final var isUrlSafe = (underscoreDiff - 1 & ~underscoreDiff | slashDiff - 1 & ~slashDiff) >>> 63;
                final var upperOffset = b - 65;
                final var lowerOffset = b - 71;
                final var digitOffset = b + 4;
                // An unmatched byte gives -1 here and is skipped. Otherwise exactly one term
                // survives: 'C' (67) gives 67 - 65 = 2, 'c' (99) gives 99 - 71 = 28, and '5' (53)
                // gives 53 + 4 = 57.
                final var sextet = (isUpper | isLower | isDigit | isSpecial | isUrlSafe) - 1
                        | (isUpper - 1 & upperOffset ^ upperOffset
                        | isLower - 1 & lowerOffset ^ lowerOffset
                        | digitOffset ^ isDigit - 1 & digitOffset
                        | isSpecial - 1 & 0x3e ^ 0x3e
                        | isUrlSafe - 1 & 0x3f ^ 0x3f);
                if (sextet >= 0) {
                    // The first sextet lands in bits 18 to 23 and each later one 6 bits lower, so
                    // four sextets fill 24 bits.
                    value |= sextet << 18 - count * 6;
                    count++;
                }
            }
            // Two sextets make one byte, three make two and four make three; a lone trailing
            // sextet yields nothing.
            if (count >= 2) {
                decoded[byteCount++] = (byte) (value >> 16);
                if (count >= 3) {
                    decoded[byteCount++] = (byte) (value >> 8);
                    if (count >= 4) {
                        decoded[byteCount++] = (byte) value;
                    }
                }
            }
        }

        return Arrays.copyOf(decoded, byteCount);
    }
}
