/*
 * Static string helpers that null-check their arguments through Preconditions and then delegate to
 * String or StringMatcher. They cover case-aware equality, prefix, suffix and region tests,
 * character and substring replacement, repetition, conversion between text and chars or bytes in a
 * default encoding, and a case-insensitive comparator. No state is shared between methods.
 */
package o;

import java.util.Comparator;

public class StringUtils extends BaseUtils {
    /**
     * Two nulls count as equal; a null on either side against a non-null gives false.
     */
    public static final boolean equalsIgnoreCase(final String s, final String anotherString) {
        boolean equalsIgnoreCase;

        if (s == null) {
            equalsIgnoreCase = anotherString == null;
        } else {
            equalsIgnoreCase = s.equalsIgnoreCase(anotherString);
        }
        return equalsIgnoreCase;
    }

    public static String replace(final String str, final char oldChar, final char newChar) {
        String replace;

        // For example, replace("a.b.c", '.', '/') gives "a/b/c".
        Preconditions.checkNotNull(str, "");
        replace = str.replace(oldChar, newChar);
        Preconditions.checkNotNullResult(replace, "");
        return replace;
    }

    /**
     * Replaces every occurrence from left to right without overlap; for example, replace("aaa",
     * "aa", "b") finds 0, then nothing from 2, and gives "ba".
     */
    public static String replace(final String str, final String oldValue, final String newValue) {
        String text;
        int index;
        CharSequence sequence;

        Preconditions.checkNotNull(str, "");
        Preconditions.checkNotNull(oldValue, "");
        Preconditions.checkNotNull(newValue, "");
        sequence = (CharSequence) str;
        index = StringMatcher.indexOf(sequence, oldValue, 0, false);
        // When nothing matches, the input string itself is returned.
        if (index < 0) {
            text = str;
        } else {
            final int oldLength = oldValue.length();
            // An empty search value still has to advance past each match
            final int adv = oldLength <= 0 ? 1 : oldLength;
            // Because a match was found, oldValue fits in str, so a negative capacity can only
            // mean int overflow. It is sized for one replacement, and the builder grows if there
            // are more.
            final int capacity = (str.length() - oldLength) + newValue.length();
            if (capacity < 0) {
                throw new OutOfMemoryError();
            }
            StringBuilder stringBuilder = new StringBuilder(capacity);
            int end = 0;
            do {
                stringBuilder = stringBuilder.append(sequence, end, index).append(newValue);
                end = index + oldLength;
                // Only an empty search value can match at the end of the string; stopping here
                // keeps the next search from starting past it.
                if (index >= str.length()) {
                    break;
                }
                // The search resumes after the whole match, so it is always above 0 and the loop
                // runs while matches remain.
                index = StringMatcher.indexOf(sequence, oldValue, index + adv, false);
            } while (index > 0);
            // The tail after the last match is copied unchanged.
            text = stringBuilder.append(sequence, end, str.length()).toString();
            Preconditions.checkNotNullResult(text, "");
        }
        return text;
    }

    public static final String newString(final char[] charArray) {
        Preconditions.checkNotNull(charArray, "");
        return new String(charArray);
    }

    public static final String newString(final char[] charArray, final int startIndex) {
        Preconditions.checkNotNull(charArray, "");
        final Bounds.Check check;

        check = Bounds.CHECK;
        Bounds.Check.check(startIndex, charArray.length, charArray.length);
        // Copies from startIndex to the end; for example, start 2 of a 5-char array gives 3 chars.
        return new String(charArray, startIndex, charArray.length - startIndex);
    }

    public static final String newString(final byte[] bytes) {
        Preconditions.checkNotNull(bytes, "");
        // Decoding uses Encodings.DEFAULT, the same charset that getBytes encodes with.
        return new String(bytes, Encodings.DEFAULT);
    }

    public static final byte[] getBytes(final String s) {
        final byte[] array;

        Preconditions.checkNotNull(s, "");
        array = s.getBytes(Encodings.DEFAULT);
        Preconditions.checkNotNullResult(array, "");
        return array;
    }

    // Default-argument bridge; the flag and mask arguments are ignored
    public static boolean startsWithDefault(final String s, final String s1, final boolean b, final int n, final Object o) {
        return startsWith(s, s1, false);
    }

    public static final boolean startsWith(final String str, final String prefix, final boolean ignoreCase) {
        boolean startsWith;

        Preconditions.checkNotNull(str, "");
        Preconditions.checkNotNull(prefix, "");
        // The case-insensitive path compares the first prefix.length() chars through
        // StringMatcher.
        if (!ignoreCase) {
            startsWith = str.startsWith(prefix);
        } else {
            startsWith = StringMatcher.regionMatches(str, 0, prefix, 0, prefix.length(), ignoreCase);
        }
        return startsWith;
    }

    public static boolean startsWith(final String s, final String s2, final int n) {
        // Always case-sensitive.
        return StringMatcher.startsWith(s, s2, n, false);
    }

    public static final boolean startsWith(final String str, final String prefix, final int startIndex, final boolean ignoreCase) {
        boolean startsWith;

        Preconditions.checkNotNull(str, "");
        Preconditions.checkNotNull(prefix, "");
        if (!ignoreCase) {
            startsWith = str.startsWith(prefix, startIndex);
        } else {
            startsWith = StringMatcher.regionMatches(str, startIndex, prefix, 0, prefix.length(), ignoreCase);
        }
        return startsWith;
    }

    public static boolean endsWith(final String str, final String suffix) {
        Preconditions.checkNotNull(str, "");
        Preconditions.checkNotNull(suffix, "");
        return str.endsWith(suffix);
    }

    public static final boolean regionMatches(final String str, final int thisOffset, final String other, final int otherOffset, final int length, final boolean ignoreCase) {
        Preconditions.checkNotNull(str, "");
        Preconditions.checkNotNull(other, "");
        // The four-argument String.regionMatches is case-sensitive; the five-argument form is used
        // only when ignoreCase is true.
        if (!ignoreCase) {
            return str.regionMatches(thisOffset, other, otherOffset, length);
        }
        return str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    public static final String repeat(final CharSequence sequence, final int n) {
        String repeat;
        int size;
        StringBuilder sb;
        int i;

        Preconditions.checkNotNull(sequence, "");
        // For example, n = -2 throws "Count 'n' must be non-negative, but was -2."
        if (n < 0) {
            throw new IllegalArgumentException(new StringBuilder("Count 'n' must be non-negative, but was ").append(n).append('.').toString().toString());
        }
        // Zero repeats, or an empty sequence, give ""; one repeat returns sequence.toString().
        if ((n == 0)) {
            repeat = "";
        } else if ((n == 1)) {
            repeat = sequence.toString();
        } else {
            size = sequence.length();
            if ((size == 0)) {
                repeat = "";
            } else if ((size == 1)) {
                final char ch = sequence.charAt(0);
                final char[] array = new char[n];
                final int i2 = 0;
                final int n2 = n - 1;
                if ((n2 >= 0)) {
                    for (int j = i2; (true); ++j) {
                        array[j] = ch;
                        if ((j == n2)) {
                            break;
                        }
                    }
                }
                repeat = new String(array);
            } else {
                // Longer sequences are appended n times into a builder presized to length * n; for
                // example, "ab" with 3 gives "ababab".
                sb = new StringBuilder(sequence.length() * n);
                if ((n > 0)) {
                    i = 1;
                    while (true) {
                        sb.append(sequence);
                        if ((i == n)) {
                            break;
                        }
                        ++i;
                    }
                }
                repeat = sb.toString();
                Preconditions.checkNotNull(repeat);
            }
        }
        return repeat;
    }

    /**
     * The companion is only null-checked; the result is always String.CASE_INSENSITIVE_ORDER.
     */
    public static final Comparator<String> caseInsensitiveOrder(final StringCompanion companion) {
        final Comparator<String> case_INSENSITIVE_ORDER;

        Preconditions.checkNotNull(companion, "");
        case_INSENSITIVE_ORDER = String.CASE_INSENSITIVE_ORDER;
        Preconditions.checkNotNullResult(case_INSENSITIVE_ORDER, "");
        return case_INSENSITIVE_ORDER;
    }
}
