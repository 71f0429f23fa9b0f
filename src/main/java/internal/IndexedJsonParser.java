/*
 * Reads unquoted words, numbers and strings from input addressed by position, taking the text
 * between a start and an end index through abstract hooks that a subclass supplies. Each reader
 * notes where it began, advances pos with the shared read helpers, then hands the range to
 * extractText or extractString. Malformed numbers and stray single quotes throw
 * JsonParseException, or in lenient mode come back as plain text.
 */
package internal;

abstract class IndexedJsonParser extends JsonParserBase {
    protected int startPos;

    public IndexedJsonParser(int mode) {
        super(mode);
    }

    @Override
    protected final void readUnquoted(boolean[] stop) {
        int start = this.pos;
        readUntil(stop);
        extractText(start, this.pos);
    }

    @Override
    protected final Object readNumber(boolean[] stop) throws JsonParseException {
        int start = this.pos;
        read();
        skipDigits();
        // With no fraction or exponent this is the integer path. The range check keeps
        // stop[current] in bounds; characters at or above '~' end the number just as stop
        // characters do.
        if (current != '.' && current != 'E' && current != 'e') {
            skipSpace();
            // Anything but a stop character after the digits makes this plain text
            if (current >= '\0' && current < '~' && !stop[current] && current != '\u001a') {
                readUntil(stop);
                extractText(start, this.pos);
                if (!lenient) {
                    throw new JsonParseException(this.pos, 1, text);
                }
                return text;
            }
            extractText(start, this.pos);
            return parseInteger(text);
        }
        if (current == '.') {
            read();
            skipDigits();
        }
        if (current != 'E' && current != 'e') {
            skipSpace();
            if (current >= '\0' && current < '~' && !stop[current] && current != '\u001a') {
                readUntil(stop);
                extractText(start, this.pos);
                if (!lenient) {
                    throw new JsonParseException(this.pos, 1, text);
                }
                return text;
            }
            extractText(start, this.pos);
            return parseDecimal();
        }
        // The exponent marker is stored as 'E' whether the input used 'e' or 'E'.
        buffer.append('E');
        read();
        // A sign or digit must follow the marker. "1e," fails here and, when lenient, still goes
        // through rejectBadNumber unless bad numbers are accepted.
        if (current != '+' && current != '-' && (current < '0' || current > '9')) {
            readUntil(stop);
            extractText(start, this.pos);
            if (!lenient) {
                throw new JsonParseException(this.pos, 1, text);
            }
            if (!acceptBadNumbers) {
                rejectBadNumber();
            }
            return text;
        }
        buffer.append(current);
        read();
        skipDigits();
        skipSpace();
        if (current >= '\0' && current < '~' && !stop[current] && current != '\u001a') {
            readUntil(stop);
            extractText(start, this.pos);
            if (!lenient) {
                throw new JsonParseException(this.pos, 1, text);
            }
            return text;
        }
        extractText(start, this.pos);
        return parseDecimal();
    }

    protected abstract void extractText(int start, int stop);

    @Override
    protected final void readString() throws JsonParseException {
        if (!acceptSingleQuote && current == '\'') {
            if (!lenient) {
                throw new JsonParseException(this.pos, 0, Character.valueOf(current));
            }
            boolean[] stop = IndexedJsonParser.valueStops;
            int start = this.pos;
            readUntil(stop);
            extractText(start, this.pos);
            return;
        }
        // The closing quote must match the opening one. This first match may be an escaped quote,
        // so end is used only when the quoted text holds no backslash.
        int end = indexOf(current, this.pos + 1);
        if (end == -1) {
            // Unterminated strings report startPos rather than pos.
            throw new JsonParseException(startPos, 3, null);
        }
        extractString(this.pos + 1, end);
        // 92 is the backslash; without escapes the text is taken as it is
        if (text.indexOf(92) == -1) {
            validateText();
            this.pos = end;
            read();
            return;
        }
        buffer.last = -1;
        readEscaped();
    }

    protected abstract int indexOf(char c, int from);

    protected abstract void extractString(int start, int stop);
}
