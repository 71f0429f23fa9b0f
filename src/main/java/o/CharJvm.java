/*
 * Converts one char to its title-case string for a given locale, and checks that a number base
 * lies in 2 to 36, throwing when it does not.
 */
package o;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public class CharJvm {
    public static final String titlecase(char c, Locale locale) {
        String text = String.valueOf(c);
        String upperCase = text.toUpperCase(locale);
        if (upperCase.length() > 1) {
            // The char with code 329 keeps its whole multi-character uppercase form instead of
            // having its tail lowercased.
            if (c == 329) {
                return upperCase;
            }
            // For other multi-character uppercase forms, the first char is kept and the rest is
            // lowercased under the root locale. For example, "ß" uppercases to "SS" and becomes
            // "Ss".
            StringBuilder sb = new StringBuilder();
            char charAt = upperCase.charAt(0);
            String substring = upperCase.substring(1);
            String lowerCase = substring.toLowerCase(Locale.ROOT);
            upperCase = sb.append(charAt).append(lowerCase).toString();
        } else {
            String text2 = String.valueOf(c);
            String upperCase2 = text2.toUpperCase(Locale.ROOT);
            // When the locale gives the same single-char uppercase as the root locale,
            // Character.toTitleCase is used instead; it can differ from uppercase for digraph
            // chars. A locale-specific uppercase is returned as is.
            if (Intrinsics.areEqual(upperCase, upperCase2)) {
                return String.valueOf(Character.toTitleCase(c));
            }
        }
        return upperCase;
    }

    public static final int checkRadix(int i) {
        if (2 <= i && i < 37) {
            return i;
        }
        // A radix of 1 or 37 fails here, and the message shows the range as IntRange prints it,
        // "2..36".
        StringBuilder message = new StringBuilder("radix ").append(i).append(" was not in valid range ");
        IntRange range = new IntRange(2, 36);
        StringBuilder fullMessage = message.append(range);
        throw new IllegalArgumentException(fullMessage.toString());
    }
}
