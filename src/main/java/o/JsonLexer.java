/*
 * Reads tokens from a string by moving the inherited pos cursor. skipWhitespace is the first step
 * of every other method: it moves pos past spaces, tabs, line breaks and comments and returns the
 * new index, or returns -1 untouched when pos is -1. nextClass and expect then step past the
 * character found, while peekClass and tryConsume leave pos on it.
 */
package o;

public final class JsonLexer extends JsonReaderBase {
    public JsonLexer(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "");
    }

    @Override
    public final byte nextClass() {
        String source = source();
        int skipWhitespace = skipWhitespace();
        // Class 10 is returned both at the end of the text and when pos is -1.
        if (skipWhitespace >= source.length() || skipWhitespace == -1) {
            return 10;
        }
        this.pos = skipWhitespace + 1;
        char charAt = source.charAt(skipWhitespace);
        // Only chars below '~' are looked up in the table; '~' itself and every char above it get
        // class 0.
        if (charAt < '~') {
            return CharClasses.table[charAt];
        }
        return 0;
    }

    @Override
    public final boolean tryConsume() {
        int skipWhitespace = skipWhitespace();
        // A match is not consumed: pos stays on the accepted char, where skipWhitespace left it.
        if (skipWhitespace >= source().length() || skipWhitespace == -1 || !isCharAccepted(source().charAt(skipWhitespace))) {
            return false;
        }
        return true;
    }

    @Override
    public final void expect(char c) {
        String source = source();
        int skipWhitespace = skipWhitespace();
        if (skipWhitespace >= source.length() || skipWhitespace == -1) {
            // At the end of the text pos is set to -1 before the missing c is reported.
            this.pos = -1;
            unexpected(c);
        }
        char charAt = source.charAt(skipWhitespace);
        this.pos = skipWhitespace + 1;
        if (charAt != c) {
            unexpected(c);
        }
    }

    @Override
    public final byte peekClass() {
        String source = source();
        int skipWhitespace = skipWhitespace();
        if (skipWhitespace >= source.length() || skipWhitespace == -1) {
            return 10;
        }
        this.pos = skipWhitespace;
        char charAt = source.charAt(skipWhitespace);
        if (charAt < '~') {
            return CharClasses.table[charAt];
        }
        return 0;
    }

    // Skips whitespace as well as /* */ and // comments
    @Override
    public final int skipWhitespace() {
        int i = this.pos;
        if (i == -1) {
            return i;
        }
        String source = source();
        while (i < source.length()) {
            char charAt = source.charAt(i);
            if (charAt == ' ' || charAt == 10 || charAt == 13 || charAt == 9) {
                i++;
            } else if (charAt != '/') {
                break;
            } else {
                // A slash that ends the text, or is not followed by '*' or '/', stops the scan and
                // is left for the caller.
                int i2 = i + 1;
                if (i2 >= source.length()) {
                    break;
                }
                char charAt2 = source.charAt(i2);
                if (charAt2 != '*') {
                    if (charAt2 != '/') {
                        break;
                    }
                    // A line comment runs to the next newline, which the next pass of the loop
                    // skips as whitespace; with no newline the scan ends at the end of the text.
                    i = StringFlags.indexOfChar$default((CharSequence) source, '\n', i + 2, false, 4);
                    if (i == -1) {
                        i = source.length();
                    }
                } else {
                    int indexOf$default = StringFlags.indexOf$default((CharSequence) source, "*/", i + 2, false, 4);
                    if (indexOf$default == -1) {
                        this.pos = source.length();
                        AbstractJsonReader.fail$default(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, (String) null, 6);
                        throw new getOverlayName();
                    }
                    i = indexOf$default + 2;
                }
            }
        }
        this.pos = i;
        return i;
    }
}
