/*
 * String-backed reader for ParserBase. parse stores the text and its length, takes the base from
 * the registry's default ValueReader, and hands control to parseWith, which drives the position
 * and character methods here. Each step moves position forward by one and loads current, or
 * switches current to the end marker once it passes the last character.
 */
package sdk;

public final class InputScanner extends ParserBase {
        private String values;

    public InputScanner(int i) {
        super(i);
    }

    /**
     * Must run before the extract and read methods, since they all use the stored text; a null
     * text fails at length().
     */
    public final Object parse(String text) throws ScanException {
        ValueReader reader = ParserDefaults.registry.defaultReader;
        base = reader.base;
        this.values = text;
        length = text.length();
        return parseWith(reader);
    }

    @Override // sdk.ParserBase
    protected final void extract(int i, int i2) {
        this.extracted = this.values.substring(i, i2);
    }

    @Override // sdk.ParserBase
    protected final void extractTrimmed(int i, int i2) {
        // Skips leading whitespace but always keeps at least one character; for two spaces over
        // 0..2 it stops at index 1 and yields one space.
        while (true) {
            if (i >= i2 - 1) {
                break;
            } else if (!Character.isWhitespace(this.values.charAt(i))) {
                break;
            } else {
                i++;
            }
        }
        // Drops trailing whitespace while i3 stays above i; an empty range with i equal to i2
        // yields an empty string.
        while (true) {
            int i3 = i2 - 1;
            if (i3 <= i || !Character.isWhitespace(this.values.charAt(i3))) {
                break;
            }
            i2--;
        }
        this.extracted = this.values.substring(i, i2);
    }

    @Override // sdk.ParserBase
    protected final int indexOf(char c, int i) {
        return this.values.indexOf(c, i);
    }

    @Override // sdk.ParserBase
    protected final void read() {
        if (++this.position >= this.length) {
            // (char) 26 marks the end of the input
            this.current = (char) 26;
            return;
        }
        this.current = this.values.charAt(this.position);
    }

    @Override // sdk.ParserBase
    protected final void advance() {
        if (++this.position >= this.length) {
            this.current = (char) 26;
            return;
        }
        this.current = this.values.charAt(this.position);
    }

    @Override // sdk.ParserBase
    protected final void readOrFail() throws ScanException {
        // Unlike read and advance, reaching the end is an error here; the exception reports the
        // position before this increment.
        if (++this.position >= this.length) {
            this.current = (char) 26;
            throw new ScanException(this.position - 1, 3, "EOF");
        }
        this.current = this.values.charAt(this.position);
    }
}
