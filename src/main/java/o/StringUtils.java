/*
 * Provides unsigned decimal formatting of a long and joining of items with a separator.
 */
package o;

import java.util.Iterator;

public final class StringUtils {
    // Formats the value as an unsigned decimal number.
    public static String toUnsignedString(long value) {
        if (value == 0) {
            return "0";
        }
        if (value > 0) {
            return Long.toString(value, 10);
        }
        // A negative value stands for 2^64 plus the value, and an unsigned shift followed by
        // division by 5 gives that number divided by 10 without overflow.
        char[] buffer = new char[64];
        int i = 63;
        long quotient = (value >>> 1) / 5;
        // For -1 the quotient is 1844674407370955161, and -1 - quotient*10 wraps to 5, the last
        // digit of 18446744073709551615.
        buffer[63] = Character.forDigit((int) (value - (quotient * 10)), 10);
        do {
            i--;
            buffer[i] = Character.forDigit((int) (quotient % 10), 10);
            quotient /= 10;
        } while (quotient > 0);
        return new String(buffer, i, 64 - i);
    }

    public static String join(CharSequence separator, Iterable<?> iterable) {
        StringBuilder sb = new StringBuilder();
        Iterator<?> it = iterable.iterator();
        if (it.hasNext()) {
            while (true) {
                // Each element is cast to CharSequence, so other types throw ClassCastException,
                // and an empty iterable gives an empty string.
                sb.append((CharSequence) it.next());
                if (it.hasNext()) {
                    sb.append(separator);
                } else {
                    break;
                }
            }
        }
        return sb.toString();
    }
}
