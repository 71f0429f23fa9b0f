/*
 * Tokenizes a whole in-memory string and keeps a position, inherited from TokenReader, that every
 * read method advances. Whitespace means space, newline, carriage return and tab, and each reader
 * skips it before looking at the next character. A position of -1 marks the state set when expect
 * finds nothing but whitespace, and the read methods check for it before scanning. Look-ahead
 * reads save the position and restore it afterwards.
 */
package o;

public class TextTokenizer extends TokenReader {
    private final String text;

    public TextTokenizer(String text) {
        RuntimeChecks.checkParameterNotNull(text, "");
        this.text = text;
    }

    @Override
    public final CharSequence getSource() {
        return (CharSequence) this.text;
    }

    protected final String getText() {
        return this.text;
    }

    @Override
    public final int prefetch(int i) {
        // The whole text is already loaded, so nothing is fetched. The method returns i when it is
        // a valid index and -1 at or past the end.
        if (i >= this.text.length()) {
            return -1;
        }
        return i;
    }

    @Override
    public byte nextToken() {
        String text = this.text;
        int next;
        // The loop also stops when the position is -1, so a reader in that state goes straight to
        // the end result.
        for (int pos = this.position; pos != -1 && pos < text.length(); pos = next) {
            next = pos + 1;
            char charAt = text.charAt(pos);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                this.position = next;
                // Characters below '~' are looked up in the table; '~' and anything above it map
                // to 0.
                return charAt < '~' ? TokenClasses.table[charAt] : (byte) 0;
            }
        }
        // With no non-whitespace left, the position moves to the text length, replacing any -1,
        // and 10 is returned.
        this.position = text.length();
        return 10;
    }

    @Override
    public boolean canReadValue() {
        int pos = this.position;
        if (pos == -1) {
            return false;
        }
        String text = this.text;
        for (; pos < text.length(); pos++) {
            char charAt = text.charAt(pos);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                // The position stops on the first non-whitespace character rather than after it,
                // so the value can then be read from there.
                this.position = pos;
                return isValueStart(charAt);
            }
        }
        // Only whitespace remained, so the position ends at the text length and the method returns
        // false.
        this.position = pos;
        return false;
    }

    @Override
    public int skipWhitespace() {
        // Returns the new position, or -1 unchanged when the reader is already in that state.
        int pos = this.position;
        if (pos == -1) {
            return pos;
        }
        String text = this.text;
        for (; pos < text.length(); pos++) {
            char charAt = text.charAt(pos);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                break;
            }
        }
        this.position = pos;
        return pos;
    }

    @Override
    public void expect(char c) {
        if (this.position == -1) {
            failExpected(c);
        }
        String text = this.text;
        int next;
        for (int pos = this.position; pos < text.length(); pos = next) {
            next = pos + 1;
            char charAt = text.charAt(pos);
            if (charAt != ' ' && charAt != '\n' && charAt != '\r' && charAt != '\t') {
                // The position moves past the first non-whitespace character whether or not it
                // matches c.
                this.position = next;
                if (charAt == c) {
                    return;
                } else {
                    failExpected(c);
                }
            }
        }
        // Reaching the end with only whitespace sets the position to -1, which the other read
        // methods check for.
        this.position = -1;
        failExpected(c);
    }

    @Override
    public final String readQuotedString() {
        expect('\"');
        // After expect, the position is just past the opening quote, so start is the first content
        // character.
        int start = this.position;
        int end = TextSearch.indexOf((CharSequence) this.text, '\"', start, false, 4);
        // With no closing quote, onUnterminatedString and failToken run, and NothingValueException
        // is thrown if neither of them throws.
        if (end == -1) {
            onUnterminatedString();
            failToken((byte) 1, false);
            throw new NothingValueException();
        }
        // A backslash before the closing quote hands the work to readEscapedString from the
        // content start. Without one, the content is a plain substring: for "ab" at position 0,
        // start is 1, end is 3, the result is ab and the position becomes 4.
        for (int i = start; i < end; i++) {
            if (this.text.charAt(i) == '\\') {
                return readEscapedString((CharSequence) this.text, this.position, i);
            }
        }
        this.position = end + 1;
        String substring = this.text.substring(start, end);
        RuntimeChecks.checkExpressionNotNull(substring, "");
        return substring;
    }

    // Looks ahead for the given key followed by a value; the read position is always restored.
    @Override
    public final String peekValueForKey(String key, boolean lenient) {
        RuntimeChecks.checkParameterNotNull(key, "");
        int saved = this.position;
        try {
            if (nextToken() != 6 || !RuntimeChecks.areEqual((Object) readString(lenient), (Object) key)) {
                return null;
            }
            // peekedString is reset before the next nextToken and again in finally, so no string
            // read during the look-ahead is left behind.
            peekedString = null;
            if (nextToken() != 5) {
                return null;
            }
            return readString(lenient);
        } finally {
            this.position = saved;
            peekedString = null;
        }
    }
}
