package o;

/**
 * <p>The encoder from value type to CBOR encoded bytes.</p>

 */
public final class CborEncoder {
    /**
     * <p>Encodes the given {@code integer} to bytes.</p>
     */
    static byte[] encodeInteger(long integer) {
        // A negative n is encoded as -1 - n under major type 1. For example, -1 gives 0, written
        // as 0x20, and -25 gives 24, written as 0x38 0x18.
        byte[] bytes;
        if (integer >= 0L) {
            bytes = encodeUnsigned(Longs.unsigned(integer));
        } else {
            // For Long.MIN_VALUE, -1 - n is Long.MAX_VALUE, the value the ternary passes.
            bytes = encodeUnsigned(Longs.unsigned(integer == Long.MIN_VALUE ? Long.MAX_VALUE : -1L - integer));
            // Setting bit 32 turns the major type in the top three bits from 0 to 1. This is safe
            // because the header's low bits are at most 27.
            bytes[0] |= 32;
        }
        return bytes;
    }

    /**
     * <p>Writes the given unsigned {@code integer} with the type bits {@code code} to the sink.</p>
     * Flipping the sign bit of both operands makes the signed comparison an unsigned one.
     */
    static void writeInteger(ByteSink sink, long integer, int code) {
        // integer is treated as unsigned, so a negative long takes 8 bytes. code must have its low
        // five bits clear, because it is ORed with the length bits.
        long zero = Longs.unsigned(0L);
        long flipped = integer ^ 0x8000000000000000L;
        if (Checks.compare(flipped, zero ^ 0x8000000000000000L) >= 0
                && Checks.compare(flipped, Longs.unsigned(23L) ^ 0x8000000000000000L) <= 0) {
            Checks.checkNotNull(sink, "");
            sink.ensureSpace(1);
            // Values 0..23 fit into the header itself. For example, 10 with code 0x60 gives 0x6A.
            sink.buffer[sink.position++] = (byte) ((int) integer | code);
            return;
        }
        if (Checks.compare(flipped, Longs.unsigned(24L) ^ 0x8000000000000000L) >= 0
                && Checks.compare(flipped,
                Longs.unsigned(Ints.unsignedValue(255) & 0xffffffffL) ^ 0x8000000000000000L) <= 0) {
            Checks.checkNotNull(sink, "");
            sink.ensureSpace(1);
            // Values 24..255 take header code | 24 followed by one byte.
            sink.buffer[sink.position++] = (byte) (code | 24);
            Checks.checkNotNull(sink, "");
            sink.ensureSpace(1);
            sink.buffer[sink.position++] = (byte) (int) integer;
            return;
        }
        // Equals 256, the smallest value that needs two bytes.
        int lowerBound = Ints.unsignedValue(Ints.unsignedValue(255) + 1);
        if (Checks.compare(flipped,
                Longs.unsigned(Ints.unsignedValue(65535) & 0xffffffffL) ^ 0x8000000000000000L) <= 0
                && Checks.compare(flipped, Longs.unsigned(lowerBound & 0xffffffffL) ^ 0x8000000000000000L) >= 0) {
            writeWithLength(sink, integer, 2, code | 25);
            return;
        }
        if (Checks.compare(flipped,
                Longs.unsigned(Ints.unsignedValue(Ints.unsignedValue(65535) + 1) & 0xffffffffL)
                ^ 0x8000000000000000L) >= 0
                && Checks.compare(flipped, Longs.unsigned(4294967295L) ^ 0x8000000000000000L) <= 0) {
            // Values from 65536 up to 4294967295 take header code | 26 and four bytes. Anything
            // larger takes code | 27 and eight bytes.
            writeWithLength(sink, integer, 4, code | 26);
            return;
        }
        writeWithLength(sink, integer, 8, code | 27);
    }

    /**
     * To encode the given unsigned {@code integer} to bytes.
     *
     */
    private static byte[] encodeUnsigned(long integer) {
        // Uses the same thresholds as writeInteger but builds a new array with a major type 0
        // header. For example, 500 gives 0x19 0x01 0xF4.
        long zero = Longs.unsigned(0L);
        long flipped = integer ^ 0x8000000000000000L;
        byte[] bytes;
        if (Checks.compare(flipped, zero ^ 0x8000000000000000L) >= 0
                && Checks.compare(flipped, Longs.unsigned(23L) ^ 0x8000000000000000L) <= 0) {
            bytes = new byte[]{(byte) (int) integer};
        } else if (Checks.compare(flipped, Longs.unsigned(24L) ^ 0x8000000000000000L) >= 0
                && Checks.compare(flipped,
                Longs.unsigned(Ints.unsignedValue(255) & 0xffffffffL) ^ 0x8000000000000000L) <= 0) {
            bytes = new byte[]{(byte) 24, (byte) (int) integer};
        } else {
            int lowerBound = Ints.unsignedValue(Ints.unsignedValue(255) + 1);
            bytes = Checks.compare(flipped,
                    Longs.unsigned(Ints.unsignedValue(65535) & 0xffffffffL) ^ 0x8000000000000000L) <= 0
                    && Checks.compare(flipped, Longs.unsigned(lowerBound & 0xffffffffL) ^ 0x8000000000000000L) >= 0
                    ? encodeHeaderAndBytes(integer, 2, (byte) 25)
                    : Checks.compare(flipped,
                    Longs.unsigned(Ints.unsignedValue(Ints.unsignedValue(65535) + 1) & 0xffffffffL)
                    ^ 0x8000000000000000L) >= 0
                    && Checks.compare(flipped, Longs.unsigned(4294967295L) ^ 0x8000000000000000L) <= 0
                    ? encodeHeaderAndBytes(integer, 4, (byte) 26)
                    : encodeHeaderAndBytes(integer, 8, (byte) 27);
        }
        return bytes;
    }

    /**
     * <p>Writes the {@code header} byte followed by the low {@code length} bytes of
     * {@code integer}, big-endian, to the sink.</p>
     */
    private static void writeWithLength(ByteSink sink, long integer, int length, int header) {
        Checks.checkNotNull(sink, "");
        sink.ensureSpace(1);
        sink.buffer[sink.position++] = (byte) header;

        for (int i = 0; i < length; ++i) {
            // Shifts by length * 8 - 8 - i * 8, so the most significant byte comes first. With
            // length 2, i = 0 shifts by 8 and i = 1 shifts by 0.
            int value = (int) Longs.unsigned(Longs.unsigned(integer >>> (((length << 3) - 8) - (i << 3))) & 255L);
            Checks.checkNotNull(sink, "");
            sink.ensureSpace(1);
            sink.buffer[sink.position++] = (byte) value;
        }

    }

    /**
     * <p>Encodes the given {@code integer}'s big-endian to the bytes with specified {@code
     * length} and {@code header}.</p>
     *
     * @param header Most significant byte definition.
     * @param length Bytes count to encode without the first {@code header} byte.
     */
    private static byte[] encodeHeaderAndBytes(long integer, int length, byte header) {
        byte[] bytes = new byte[length + 1];
        bytes[0] = header;
        // Byte i + 1 takes the same big-endian slice of integer as in writeWithLength.
        for (int i = 0; i < length; ++i) {
            bytes[i + 1] =
                    (byte) ((int) (Longs.unsigned(Longs.unsigned(integer >>> (((length << 3) - 8) - (i << 3))) & 255L)));
        }
        return bytes;
    }
}
