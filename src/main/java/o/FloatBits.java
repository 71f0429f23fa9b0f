package o;

public final class FloatBits {
    // True when neither of the two packed floats has an all-ones exponent (infinity or NaN)
    public static final boolean isFiniteFloatBits(long j) {
        long exponentBits = j & 0x7f8000007f800000L ^ 0x7f8000007f800000L;
        // 4294967297 subtracts 1 per half, flagging any half that is zero.
        return (exponentBits - 4294967297L & ~exponentBits & 0x8000000080000000L) == 0L;
    }
}
