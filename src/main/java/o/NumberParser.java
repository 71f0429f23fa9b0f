/*
 * Parses decimal integers from strings without throwing. Both parse methods return null for empty
 * input, a lone sign, any non-digit character or an out-of-range value, and accept one leading '+'
 * or '-'. throwInvalidNumberFormat is a separate helper that throws NumberFormatException with the
 * input quoted.
 */
package o;

public class NumberParser extends getAccessoryList {
    public static final Integer parseIntOrNull(String string) {
        getGroupOfPlatformPermission.extraCallback(string, "");
        getGroupOfPlatformPermission.extraCallback(string, "");
        onInputDeviceRemoved.onActivityResized(10);
        int length = string.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = string.charAt(0);
        // A first char below '0' must be a sign, otherwise the result is null. Chars at or above
        // '0' go to the digit loop, which rejects letters.
        int firstCharOrder = getGroupOfPlatformPermission.onActivityResized(firstChar, '0');
        // The lowest running total allowed is -Integer.MAX_VALUE, and it widens to
        // Integer.MIN_VALUE only after a '-'.
        int limit = -2147483647;
        boolean isNegative;
        int index;
        if (firstCharOrder < 0) {
            isNegative = true;
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                limit = Integer.MIN_VALUE;
                index = 1;
            } else {
                index = 1;
                isNegative = false;
            }
        } else {
            index = 0;
            isNegative = false;
        }
        // Digits are accumulated as a negative value so that the minimum value fits.
        int limitBeforeMul = -59652323;
        while (index < length) {
            // Character.digit accepts any Unicode decimal digit, not just ASCII 0-9.
            int digit = Character.digit(string.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // When the total first falls below the starting bound, the bound is tightened once to
            // limit / 10. Falling below it again means a multiply by ten would pass limit, so the
            // result is null.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int multiplied = result * 10;
            // For "2147483648", nine digits give -214748364, multiplied is -2147483640 and limit +
            // 8 is -2147483639, so the result is null.
            if (multiplied < limit + digit) {
                return null;
            }
            result = multiplied - digit;
            index++;
        }
        // "-12" builds -1 and then -12 and is returned unchanged. "12" builds the same total and
        // is negated to 12.
        return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
    }

    public static final Long parseLongOrNull(String string) {
        getGroupOfPlatformPermission.extraCallback(string, "");
        getGroupOfPlatformPermission.extraCallback(string, "");
        onInputDeviceRemoved.onActivityResized(10);
        int length = string.length();
        if (length == 0) {
            return null;
        }
        boolean isNegative = false;
        char firstChar = string.charAt(0);
        int index;
        long limit;
        if (getGroupOfPlatformPermission.onActivityResized(firstChar, '0') < 0) {
            index = 1;
            if (length == 1) {
                return null;
            }
            if (firstChar != '+') {
                if (firstChar != '-') {
                    return null;
                }
                limit = Long.MIN_VALUE;
                isNegative = true;
            } else {
                // Without a '-' the limit stays -Long.MAX_VALUE, so negating the total can never
                // overflow.
                limit = -9223372036854775807L;
            }
        } else {
            index = 0;
            limit = -9223372036854775807L;
        }
        // Digits are accumulated as a negative value so that the minimum value fits.
        long result = 0L;
        long limitBeforeMul = -256204778801521550L;
        while (index < length) {
            int digit = Character.digit(string.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / 10L;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            long multiplied = result * 10L;
            if (multiplied < limit + ((long) digit)) {
                return null;
            }
            result = multiplied - ((long) digit);
            index++;
        }
        return isNegative ? Long.valueOf(result) : Long.valueOf(-result);
    }

    public static final Void throwInvalidNumberFormat(String string) {
        getGroupOfPlatformPermission.extraCallback(string, "");
        StringBuilder sb = new StringBuilder("Invalid number format: '");
        sb.append(string);
        sb.append('\'');
        // Never returns normally. Input "1x" gives the message Invalid number format: '1x'.
        throw new NumberFormatException(sb.toString());
    }
}
