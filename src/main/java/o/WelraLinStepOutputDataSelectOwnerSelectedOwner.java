/*
 * Power-of-ten tables are built once at class initialization; formatFloat splits the value into a
 * whole part and a rounded fraction and writes each through writeLong, returning the end index
 * into a caller-sized buffer.
 */
package o;

// Writes the ASCII decimal form of a float into a byte buffer.
public class WelraLinStepOutputDataSelectOwnerSelectedOwner {
    private static final long[] POWERS_OF_TEN_LONG;
    private static final int[] POWERS_OF_TEN_INT;

    static {
        // Holds 10^0 to 10^18; the int table below holds 10^0 to 10^9.
        long[] longPowers = new long[19];
        POWERS_OF_TEN_LONG = longPowers;
        int i = 1;
        longPowers[0] = 1;
        int j = 1;
        while (true) {
            long[] powers = POWERS_OF_TEN_LONG;
            if (j >= powers.length) {
                break;
            }
            powers[j] = powers[j - 1] * 10;
            j++;
        }
        int[] intPowers = new int[10];
        POWERS_OF_TEN_INT = intPowers;
        intPowers[0] = 1;
        while (true) {
            int[] powers = POWERS_OF_TEN_INT;
            if (i < powers.length) {
                powers[i] = powers[i - 1] * 10;
                i++;
            } else {
                break;
            }
        }
    }

    // Returns the index after the last written byte, or -1 if the value cannot be formatted.
    public static int formatFloat(float value, int maxFractionDigits, byte[] buffer) {
        long integerPart;
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return -1;
        }
        // maxFractionDigits above 5 is refused, and it must not be negative since it indexes the
        // power table.
        if (value > 9.223372E18f || value <= -9.223372E18f || maxFractionDigits > 5) {
            return -1;
        }
        int offset = 0;
        if (value < 0.0f) {
            buffer[0] = 45; // '-'
            integerPart = -((long) value);
            offset = 1;
        } else {
            integerPart = (long) value;
        }
        double abs = Math.abs((double) value);
        long scale = POWERS_OF_TEN_LONG[maxFractionDigits];
        // Rounds the fractional digits half up: 3.14159f with 2 digits gives 0.14159 * 100 + 0.5 =
        // 14.659, truncated to 14.
        long fraction = (long) ((abs - (double) integerPart) * ((double) scale) + 0.5d);
        long rounded = integerPart;
        // 9.999f with 2 digits rounds the fraction to 100, so the whole part becomes 10 and the
        // fraction 0.
        if (fraction >= scale) {
            rounded = integerPart + 1;
            fraction -= scale;
        }
        int highestPower = 0;
        // Finds the largest power of ten not above rounded, where writeLong starts; for 0 it stays
        // 0 and writes "0".
        while (highestPower < POWERS_OF_TEN_LONG.length - 1 && rounded >= POWERS_OF_TEN_LONG[highestPower + 1]) {
            highestPower++;
        }
        int position = writeLong(rounded, highestPower, false, buffer, offset);
        if (fraction > 0 && maxFractionDigits > 0) {
            buffer[position] = 46; // '.'
            // Starting at power maxFractionDigits - 1 keeps leading zeros: fraction 5 with 2
            // digits writes "05".
            position = writeLong(fraction, maxFractionDigits - 1, true, buffer, position + 1);
        }
        return position;
    }

    // Writes the digits from 10^power downwards; with skipTrailingZeros it stops once the remainder is zero.
    private static int writeLong(long value, int power, boolean skipTrailingZeros, byte[] buffer, int offset) {
        long remaining = value;
        int position = offset;
        int exponent = power;
        // Uses long division while the remainder exceeds the int range, then switches to int
        // division.
        while (remaining > 2147483647L && (!skipTrailingZeros || remaining > 0)) {
            long divisor = POWERS_OF_TEN_LONG[exponent];
            long digit = remaining / divisor;
            remaining -= digit * divisor;
            buffer[position] = (byte) ((int) (48 + digit));
            exponent--;
            position++;
        }
        int rest = (int) remaining;
        // With skipTrailingZeros the loop stops once the remainder is zero, so fraction 50 of
        // scale 100 writes only "5".
        while (exponent >= 0 && (!skipTrailingZeros || rest > 0)) {
            int divisor = POWERS_OF_TEN_INT[exponent];
            int digit = rest / divisor;
            rest -= divisor * digit;
            buffer[position] = (byte) (48 + digit);
            exponent--;
            position++;
        }
        return position;
    }
}
