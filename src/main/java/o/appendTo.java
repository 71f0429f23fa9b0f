/*
 * Parses a decimal string into an unsigned number and returns null instead of throwing on bad
 * input. onActivityLayout builds a 64-bit ULong and onActivityResized builds a 32-bit value, and
 * both follow the same steps. Each accepts an optional leading '+', then for every digit
 * multiplies the running total by ten and adds the digit. Overflow is checked twice per digit:
 * against a cached limit before multiplying, and for unsigned wraparound after adding.
 */
package o;

public final class appendTo {
    public static final ULong onActivityLayout(String str) {
        getGroupOfPlatformPermission.extraCallback(str, "");
        onInputDeviceRemoved.onActivityResized(10);
        int length = str.length();
        // An empty string yields null, not zero.
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int increment = 1;
        int index;
        if (getGroupOfPlatformPermission.onActivityResized((int) charAt, 48) < 0) {
            // A first character that compares below '0' is allowed only as a '+' followed by more
            // characters, so "+" alone and "-5" both return null.
            if (length == 1 || charAt != '+') {
                return null;
            }
            index = 1;
        } else {
            index = 0;
        }
        long radix = ULong.extraCallback(10L);
        // ULong max value divided by the largest radix (36)
        long limit = 512409557603043100L;
        long result = 0L;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            // Character.digit returns -1 for anything outside 0-9 in base ten, so a letter, a
            // space or a second sign rejects the whole string.
            if (digit < 0) {
                return null;
            }
            // unsigned comparison: values are compared with the sign bit flipped
            long flipped = result ^ 0x8000000000000000L;
            if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {
                // The exact limit is computed at most once. After limit has been narrowed, any
                // total above it means the next multiply would overflow.
                if (limit != 512409557603043100L) {
                    return null;
                }
                // unsigned division of ULong max value by the radix
                if (radix < 0L) {
                    if (Long.MAX_VALUE < (radix ^ 0x8000000000000000L)) {
                        limit = 0L;
                    } else {
                        limit = 1L;
                    }
                } else {
                    // For radix 10, quotient is (Long.MAX_VALUE / 10) << 1 = 1844674407370955160.
                    // The remainder, 2^64-1 minus quotient*10, is 15, which is not below 10, so
                    // increment stays 1 and limit becomes 1844674407370955161.
                    long quotient = Long.MAX_VALUE / radix << 1;
                    if ((-1L - quotient * radix ^ 0x8000000000000000L) < (radix ^ 0x8000000000000000L)) {
                        increment = 0;
                    }
                    limit = quotient + increment;
                }
                if (Long.compare(flipped, limit ^ 0x8000000000000000L) > 0) {
                    return null;
                }
            }
            long product = ULong.extraCallback(result * radix);
            result = ULong.extraCallback(ULong.extraCallback(getGwpAsanMode.onActivityLayout(digit) & 0xffffffffL)
                    + product);
            // The sum wrapped past 2^64 exactly when it is unsigned-smaller than product. For
            // example, "18446744073709551616" reaches product 18446744073709551610, adding 6 wraps
            // to 0, and the method returns null.
            if (Long.compare(result ^ 0x8000000000000000L, product ^ 0x8000000000000000L) < 0) {
                return null;
            }
            index++;
            // Restores increment in case the one-time limit computation set it to 0.
            increment = 1;
        }
        return ULong.onActivityLayout(result);
    }

    public static final getGwpAsanMode onActivityResized(String str, int ignored) {
        getGroupOfPlatformPermission.extraCallback(str, "");
        onInputDeviceRemoved.onActivityResized(10);
        int length = str.length();
        // The empty-input and sign rules match the 64-bit parser.
        if (length == 0) {
            return null;
        }
        int result = 0;
        char charAt = str.charAt(0);
        int index;
        if (getGroupOfPlatformPermission.onActivityResized((int) charAt, 48) < 0) {
            index = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        } else {
            index = 0;
        }
        int radix = getGwpAsanMode.onActivityLayout(10);
        // UInt max value divided by the largest radix (36)
        int limit = 119304647;
        for (; index < length; index++) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // unsigned comparison: values are compared with the sign bit flipped
            int flipped = result ^ 0x80000000;
            if (Integer.compare(flipped, limit ^ 0x80000000) > 0) {
                if (limit != 119304647) {
                    return null;
                }
                // With radix 10 this gives 4294967295 / 10 = 429496729, so a total above that
                // cannot take another digit.
                limit = (int) (4294967295L / (radix & 0xffffffffL));
                if (Integer.compare(flipped, limit ^ 0x80000000) > 0) {
                    return null;
                }
            }
            int product = getGwpAsanMode.onActivityLayout(result * radix);
            result = getGwpAsanMode.onActivityLayout(getGwpAsanMode.onActivityLayout(digit) + product);
            // Detects 32-bit wraparound. "4294967296" reaches product 4294967290, the final digit
            // wraps the sum to 0, and the method returns null.
            if (Integer.compare(result ^ 0x80000000, product ^ 0x80000000) < 0) {
                return null;
            }
        }
        return getGwpAsanMode.onActivityResized(result);
    }
}
