/*
 * Groups byte-array codecs and the decode and encode contracts they follow. The hex codec writes
 * two digits per byte and parses them back. The envelope codec sends decoding to
 * CodecUtils.decodeHex. Its encoding normalizes the bytes into an ASCII string. Encoding takes a
 * byte order that decides how the input is read, and decoding accepts any character sequence. Both
 * codecs keep only final fields set at construction.
 */
package o;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public interface Codecs {
    public static class HexCodec implements Codec {
        /**
         * Digit tables indexed by nibble value 0 to 15; encode picks one according to upperCase.
         */
        private static final char[] LOWER_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        private static final char[] UPPER_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        private final boolean upperCase;

        /**
         * Defaults to upper-case digits.
         */
        public HexCodec() {
            this(true);
        }

        @Override
        public final String encode(byte[] bytes, ByteOrder byteOrder) {
            char[] chars = new char[(bytes.length << 1)];
            char[] digits = upperCase ? UPPER_DIGITS : LOWER_DIGITS;
            for (int i = 0; i < bytes.length; i++) {
                int lowIndex = (i << 1) + 1;
                byte b = bytes[byteOrder == ByteOrder.BIG_ENDIAN ? i : (bytes.length - i) - 1];
                // Masking with 15 after the shift drops the sign bits of negative bytes, so 0xAB
                // (-85) still maps to 'A' and 'B'.
                chars[i << 1] = digits[(b >> 4) & 15];
                chars[lowIndex] = digits[(b >> 0) & 15];
            }
            return new String(chars);
        }

        public HexCodec(boolean upperCase) {
            this.upperCase = upperCase;
        }

        @Override
        public final byte[] decode(CharSequence charSequence) {
            // Declared outside the loop and left at 0 for the first byte of odd-length input,
            // which supplies the implied leading zero.
            int high = 0;
            j$.util.Objects.requireNonNull(charSequence);
            int start = 2;
            if (charSequence.length() <= 2 || charSequence.charAt(0) != '0' || charSequence.charAt(1) != 'x') {
                start = 0;
            }
            int length = charSequence.length();
            // An odd-length input is read as if it had a leading zero digit
            boolean odd = length % 2 != 0;
            if (odd) {
                // Moving start back one pairs a phantom position with the first real digit: for
                // "abc", start is -1, the array has (3 + 1) / 2 = 2 bytes, and the loop yields
                // 0x0A then 0xBC.
                start--;
            }
            byte[] result = new byte[((length - start) / 2)];
            int index = start;
            while (index < length) {
                // On that phantom first step the position at start is not one of the digits, so no
                // high digit is read there.
                if (index != start || !odd) {
                    high = Character.digit(charSequence.charAt(index), 16);
                }
                int digit = Character.digit(charSequence.charAt(index + 1), 16);
                if (high == -1 || digit == -1) {
                    // Only the real digit can be bad on the phantom step, so the message quotes
                    // that single character and its own index.
                    if (index == start && odd) {
                        StringBuilder sb = new StringBuilder();
                        sb.append('\'');
                        sb.append(charSequence.charAt(index + 1));
                        sb.append("' at index ");
                        sb.append(index + 1);
                        sb.append(" is not hex formatted");
                        throw new IllegalArgumentException(sb.toString());
                    }
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append('\'');
                    sb2.append(charSequence.charAt(index));
                    sb2.append(charSequence.charAt(index + 1));
                    sb2.append("' at index ");
                    sb2.append(index);
                    sb2.append(" is not hex formatted");
                    throw new IllegalArgumentException(sb2.toString());
                }
                // (index - start) / 2 maps each pair to its byte slot; high << 4 plus digit stays
                // within 0 to 255 before the byte cast.
                result[(index - start) / 2] = (byte) ((high << 4) + digit);
                index += 2;
            }
            return result;
        }
    }

    public static class EnvelopeStringCodec implements Codec {
        private final boolean primaryFlag;
        private final boolean secondaryFlag;

        EnvelopeStringCodec() {
            this(false, true);
        }

        @Override
        public final byte[] decode(CharSequence charSequence) {
            // Decoding goes wholly to CodecUtils.decodeHex; the envelope handling in encode has no
            // counterpart here.
            return CodecUtils.decodeHex(charSequence);
        }

        @Override
        public final String encode(byte[] bArr, ByteOrder byteOrder) {
            byte[] bytes;
            // Input that is not big-endian is transformed first
            if (byteOrder != ByteOrder.BIG_ENDIAN) {
                // Parses the raw bytes into an envelope and maps its payload by message type. The
                // envelope's transport then unwraps the mapped bytes in the envelope's own byte
                // order, and only the unwrapped payload is kept.
                ByteEnvelope parse = ByteEnvelope.parse(bArr);
                ByteMapper mapper = new ByteMapper.Default();
                bytes = parse.transport.unwrap(mapper.map(parse.payload, parse.messageType()), parse.byteOrder).payload;
            } else {
                bytes = bArr;
            }
            // Normalizes with the fixed false and true flags, then reads the result as US-ASCII,
            // so each byte yields one character.
            return new String(CodecUtils.normalize(bytes, primaryFlag, secondaryFlag), StandardCharsets.US_ASCII);
        }

        // Always uses the default flags, whatever is passed in
        public EnvelopeStringCodec(boolean z, boolean z2) {
            this.primaryFlag = false;
            this.secondaryFlag = true;
        }

    }

    /**
     * Contract for turning text back into bytes.
     */
    public interface Decoder {
        byte[] decode(CharSequence charSequence);
    }

    /**
     * Contract for turning bytes into text; the byte order tells the implementation how to read
     * the input.
     */
    public interface Encoder {
        String encode(byte[] bArr, ByteOrder byteOrder);
    }
}
