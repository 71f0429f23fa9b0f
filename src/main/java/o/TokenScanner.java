/*
 * Scans character sequences for bracketed, angle-bracketed, quoted and bare-word spans, returning
 * an end index, or -1 when the span is malformed. In every method, a backslash counts as an escape
 * only when clearCallingWorkSource.onActivityLayout accepts the position after it, and the escaped
 * character is then skipped. skipAngleGroup falls back to scanBareWord, and skipQuoted relies on
 * scanUntil to find its closer. The methods keep no state between calls.
 */
package o;

public class TokenScanner {

    // Returns the index of the closing ']', -1 on a nested '[', or the length if none is found.
    public static int findBracketEnd(CharSequence charSequence, int i) {
        while (i < charSequence.length()) {
            char charAt = charSequence.charAt(i);
            // An unescaped '[' seen before any ']' aborts the scan with -1.
            if (charAt != '[') {
                if (charAt == '\\') {
                    int next = i + 1;
                    // An accepted escape moves onto the escaped character, and the i++ below then
                    // steps past it, so an escaped ']' does not close the bracket.
                    if (clearCallingWorkSource.onActivityLayout(charSequence, next)) {
                        i = next;
                    }
                } else if (charAt == ']') {
                    return i;
                }
                i++;
            } else {
                return -1;
            }
        }
        // Reaching the end without a ']' returns the length, not -1. Example: "ab]c" from 0
        // returns 2, while "abc" returns 3.
        return charSequence.length();
    }

    // Returns the index after a "<...>" group, or after a bare word when no '<' starts at i.
    public static int skipAngleGroup(CharSequence charSequence, int i) {
        // A start at or past the end yields -1.
        if (i >= charSequence.length()) {
            return -1;
        }
        if (charSequence.charAt(i) != '<') {
            return scanBareWord(charSequence, i);
        }
        while (true) {
            int next = i + 1;
            // Reaching the end without a '>' fails here, unlike in findBracketEnd.
            if (next >= charSequence.length()) {
                return -1;
            }
            char charAt = charSequence.charAt(next);
            // A newline or a second '<' inside the group makes the group malformed.
            if (charAt != '\n' && charAt != '<') {
                if (charAt == '>') {
                    // i is the index just before the '>', so i + 2 is just past it. Example:
                    // "<ab>" at 0 returns 4.
                    return i + 2;
                }
                if (charAt == '\\') {
                    // i moves onto the escaped character. If the escape is accepted, the loop
                    // continues past that character; otherwise i is reset to the backslash, and
                    // the character after it is then read normally.
                    i += 2;
                    if (clearCallingWorkSource.onActivityLayout(charSequence, i)) {
                        continue;
                    }
                }
                i = next;
            } else {
                return -1;
            }
        }
    }

    // Returns the index after a text quoted with '"', '\'' or parentheses, or -1.
    public static int skipQuoted(CharSequence charSequence, int i) {
        if (i >= charSequence.length()) {
            return -1;
        }
        char charAt = charSequence.charAt(i);
        // Maps the opening character to its closer: a double quote to a double quote, a single
        // quote to a single quote, '(' to ')', and anything else to 0.
        char c = charAt != '\"' ? charAt != '\'' ? charAt != '(' ? (char) 0 : ')' : '\'' : '\"';
        if (c == 0) {
            return -1;
        }
        int scanUntil = scanUntil(charSequence, i + 1, c);
        // scanUntil returns the length when the closer is missing, so the bounds and character
        // checks reject that case. Example: "(ab)" at 0 gets 3 from scanUntil and returns 4.
        if (scanUntil != -1 && scanUntil < charSequence.length() && charSequence.charAt(scanUntil) == c) {
            return scanUntil + 1;
        }
        return -1;
    }

    // Returns the index of the first unescaped c, -1 on '(' while looking for ')', or the length.
    public static int scanUntil(CharSequence charSequence, int i, char c) {
        while (i < charSequence.length()) {
            char charAt = charSequence.charAt(i);
            if (charAt == '\\') {
                int next = i + 1;
                // An accepted escape jumps over both the backslash and the escaped character, so
                // an escaped closer is never matched.
                if (clearCallingWorkSource.onActivityLayout(charSequence, next)) {
                    i = next + 1;
                    continue;
                }
            }
            if (charAt == c) {
                return i;
            }
            // Parentheses do not nest here: an inner '(' met while seeking ')' counts as a
            // failure.
            if (c == ')' && charAt == '(') {
                return -1;
            }
            i++;
        }
        // The length signals that the character was not found; skipQuoted turns this into -1.
        return charSequence.length();
    }

    // Returns the end of a word with balanced parentheses (at most 32 deep), or -1.
    private static int scanBareWord(CharSequence charSequence, int i) {
        // depth counts the '(' characters still open.
        int depth = 0;
        for (int pos = i; pos < charSequence.length(); pos++) {
            char charAt = charSequence.charAt(pos);
            // A NUL or a space ends the word. At the start position this means the word is empty,
            // so -1 is returned.
            if (charAt != 0 && charAt != ' ') {
                if (charAt == '(') {
                    int newDepth = depth + 1;
                    // More than 32 nested '(' aborts with -1, which bounds how deep the nesting
                    // can go.
                    if (newDepth > 32) {
                        return -1;
                    }
                    depth = newDepth;
                } else if (charAt == ')') {
                    // An unmatched ')' ends the word and is not included in it. Example: "ab)" at
                    // 0 returns 2.
                    if (depth == 0) {
                        return pos;
                    }
                    depth--;
                } else if (charAt != '\\') {
                    // Any other control character ends the word, just as a space does.
                    if (Character.isISOControl(charAt)) {
                        return pos == i ? -1 : pos;
                    }
                } else {
                    int next = pos + 1;
                    if (clearCallingWorkSource.onActivityLayout(charSequence, next)) {
                        pos = next;
                    }
                }
            } else {
                return pos == i ? -1 : pos;
            }
        }
        return charSequence.length();
    }
}
