/*
 * Static helpers for byte work: bounds checks, range comparison, hex formatting and byte-order
 * reversal. They sit beside a shared marker instance and an UNSET sentinel, which the getters
 * expose and sizeOrDefault tests against.
 */
package o;

public final class ByteUtils {
    private static final RouteHolder.Marker MARKER = new RouteHolder.Marker();
    /**
     * UNSET is a sentinel int that means no value was given, and sizeOrDefault replaces it with
     * the array length.
     */
    private static final int UNSET = -1234567890;

    public static final void checkBounds(long size, long offset, long byteCount) {
        // The OR of the two values is negative exactly when either one is negative. Comparing size
        // - offset rather than offset + byteCount avoids overflow. Example: size 10, offset 8 and
        // byteCount 3 give 2 < 3, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            StringBuilder sb = new StringBuilder();
            sb.append("size=");
            sb.append(size);
            sb.append(" offset=");
            sb.append(offset);
            sb.append(" byteCount=");
            sb.append(byteCount);
            throw new ArrayIndexOutOfBoundsException(sb.toString());
        }
    }

    /**
     * Compares bytesLimit bytes starting at segmentPos and bytesPos, with no bounds check of its
     * own. A bytesLimit of zero or less returns true.
     */
    public static final boolean rangeEquals(byte[] segmentData, int segmentPos, byte[] bytes, int bytesPos, int bytesLimit) {
        Checks.checkParameterIsNotNull(segmentData, "");
        Checks.checkParameterIsNotNull(bytes, "");
        int segmentLimit = bytesLimit;
        for (int i = 0; i < segmentLimit; i++) {
            if (segmentData[i + segmentPos] != bytes[i + bytesPos]) {
                return false;
            }
        }
        return true;
    }

    public static final String toHexString(byte b) {
        // The byte is sign-extended, but the masks keep only its low eight bits, so -1 uses digit
        // indexes 15 and 15.
        int i = b;
        return StringFactory.create(new char[]{HexDigits.digits()[i >> 4 & 15], HexDigits.digits()[i & 15]});
    }

    public static final String toHexString(int value) {
        int i = value;
        // Zero returns early because stripping leading '0' characters would leave no digit at all.
        if (i == 0) {
            return "0";
        }
        char[] chars = new char[]{HexDigits.digits()[i >> 28 & 15], HexDigits.digits()[i >> 24 & 15], HexDigits.digits()[i >> 20 & 15], HexDigits.digits()[i >> 16 & 15], HexDigits.digits()[i >> 12 & 15], HexDigits.digits()[i >> 8 & 15], HexDigits.digits()[i >> 4 & 15], HexDigits.digits()[i & 15]};
        int i2 = 0;
        int firstNonZero = 0;
        // Skips leading '0' characters; for 0x1A the first six are skipped and firstNonZero ends
        // at 6.
        while (i2 < 8 && chars[i2] == '0') {
            i2++;
            firstNonZero = i2;
        }
        return StringFactory.createFrom(chars, firstNonZero);
    }

    public static final RouteHolder.Marker getMarker() {
        return MARKER;
    }

    public static final RouteHolder.Marker ensureNotMarker(RouteHolder.Marker callback) {
        Checks.checkParameterIsNotNull(callback, "");
        // Swaps the shared MARKER for a fresh instance so callers never hold the shared one; any
        // other callback passes straight through.
        return callback == MARKER ? new RouteHolder.Marker() : callback;
    }

    public static final int getUnset() {
        return UNSET;
    }

    public static final int getRouteLength(Route route) {
        Checks.checkParameterIsNotNull(route, "");
        if (64 == UNSET) {
            return route.getValue();
        }
        return 64;
    }

    public static final int sizeOrDefault(byte[] bytes, int fromIndex) {
        Checks.checkParameterIsNotNull(bytes, "");
        if (fromIndex == UNSET) {
            return bytes.length;
        }
        return fromIndex;
    }

    public static final short reverseBytes(short value) {
        short s = value;
        // Swaps the two bytes, so 0x1234 becomes 0x3412.
        return (short) ((s & 255) << 8 | (65280 & s) >>> 8);
    }

    public static final int reverseBytes(int i) {
        // The unsigned shifts stop the top byte from sign-extending, so 0x11223344 becomes
        // 0x44332211.
        return (16711680 & i) >>> 8 | (i & -16777216) >>> 24 | (65280 & i) << 8 | (i & 255) << 24;
    }
}
