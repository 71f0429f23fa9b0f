package o;

public final class SizeUtils {
    public static final long halve(long packedSize) {
        // As the exception text says, this value marks an unspecified size, which cannot be
        // halved.
        if (packedSize == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Width is held in the high 32 bits, height in the low 32 bits.
        float halfWidth = Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0F;
        float halfHeight = Float.intBitsToFloat((int) packedSize) / 2.0F;
        long widthBits = Float.floatToRawIntBits(halfWidth);
        // Example: a size of 100 by 40 becomes 50 by 20, packed back with the width high and the
        // height low.
        return PackedOffset.of(Float.floatToRawIntBits(halfHeight) & 0xffffffffL | widthBits << 32);
    }
}
