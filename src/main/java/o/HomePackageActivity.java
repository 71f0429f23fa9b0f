/*
 * Tokenizer support state that a reader-driven state machine shares. It holds the current state, a
 * single pending token, buffered text and reusable token objects. It decodes named and numeric
 * character references from the shared reader and records parse errors up to the error list's size
 * cap. A token emitted through handleToken must be taken, with hasPendingToken cleared, before the
 * next one is emitted.
 */
package o;

import java.util.Arrays;

public final class HomePackageActivity {
    private static final char[] SPECIAL_CHARS = {'\t', '\n', '\r', '\f', ' ', '<', '&'};
    // Windows-1252 replacements for numeric references in the range 128-159
    private static int[] WINDOWS_1252 = {8364, 129, 8218, 402, 8222, 8230, 8224, 8225, 710, 8240, 352, 8249, 338, 141, 381, 143, 144, 8216, 8217, 8220, 8221, 8226, 8211, 8212, 732, 8482, 353, 8250, 339, 157, 382, 376};
    /**
     * Read by isAppropriateEndTag without a null check, so it must be set before that method is
     * called.
     */
    ParserToken.TagToken tokenHelper;
    public ParserToken currentToken;
    String lastStartTagName;
    public HomeGuaranteePackagesView state = HomeGuaranteePackagesView.Data;
    /**
     * Set by handleToken; a second emit while it is still true throws, so the consuming side must
     * reset it.
     */
    public boolean hasPendingToken = false;
    /**
     * appendText keeps the first chunk here without copying it; textBuffer only receives a copy
     * once a second chunk arrives.
     */
    public String firstText = null;
    public StringBuilder textBuffer = new StringBuilder(1024);
    StringBuilder scratchBuffer = new StringBuilder(1024);
    ParserToken.StartTagToken startTagToken = new ParserToken.StartTagToken();
    ParserToken.EndTagToken endTagToken = new ParserToken.EndTagToken();
    public ParserToken.CharacterToken characterToken = new ParserToken.CharacterToken();
    ParserToken.CommentToken commentToken = new ParserToken.CommentToken();
    ParserToken.DoctypeToken doctypeToken = new ParserToken.DoctypeToken();
    private final ParseErrorCollection errors;
    /**
     * consumeCharRef returns this array and twoCodePoints instead of fresh ones, so callers must
     * use or copy the result before the next call overwrites it.
     */
    private final int[] singleCodePoint = new int[1];
    public final GuaranteeActivity reader;
    private final int[] twoCodePoints = new int[2];

    static {
        // sorted for the sorted-array match on the reader
        Arrays.sort(SPECIAL_CHARS);
    }

    public HomePackageActivity(GuaranteeActivity reader, ParseErrorCollection errors) {
        this.reader = reader;
        this.errors = errors;
    }

    /**
     * Stores the token as pending; start tags also update lastStartTagName, which later end tags
     * are matched against.
     */
    final void handleToken(ParserToken token) {
        if (this.hasPendingToken) {
            throw new IllegalArgumentException("There is an unread token pending!");
        }
        this.currentToken = token;
        this.hasPendingToken = true;
        if (token.type == ParserToken.TokenType.StartTag) {
            this.lastStartTagName = ((ParserToken.StartTagToken) token).tagName;
        } else if (token.type == ParserToken.TokenType.EndTag && ((ParserToken.EndTagToken) token).attributes != null) {
            ParseErrorCollection errorList = this.errors;
            // Errors are added only while the collection is below maxSize, so errors past the cap
            // are dropped silently.
            if (errorList.size() < errorList.maxSize) {
                this.errors.add(new ParseError(this.reader.readerPos + this.reader.pos, "Attributes incorrectly present on end tag"));
            }
        }
    }

    /**
     * Example: appendText("a") sets firstText to "a" and leaves the buffer empty; appendText("b")
     * then copies "a" into textBuffer and appends "b", giving "ab".
     */
    final void appendText(String text) {
        if (this.firstText == null) {
            this.firstText = text;
            return;
        }
        if (this.textBuffer.length() == 0) {
            this.textBuffer.append(this.firstText);
        }
        this.textBuffer.append(text);
    }

    /**
     * Returns null when no reference is consumed. On the failure paths that follow mark is set,
     * the reader is rewound to mark, so the text is read again as plain characters. c is an extra
     * character that ends the reference immediately when it is next.
     */
    final int[] consumeCharRef(Character c, boolean inAttribute) {
        if (this.reader.isEmpty()) {
            return null;
        }
        if (c != null && c.charValue() == this.reader.current()) {
            return null;
        }
        if (this.reader.matchesAnySorted(SPECIAL_CHARS)) {
            return null;
        }
        int[] codePointHolder = this.singleCodePoint;
        GuaranteeActivity markReader = this.reader;
        // Marks the start of the reference so that invalid or literal-in-attribute cases can
        // rewind exactly here.
        markReader.mark = markReader.pos;
        if (!this.reader.matchConsume("#")) {
            String entityName = this.reader.consumeLetterThenDigitSequence();
            GuaranteeActivity lookAheadReader = this.reader;
            boolean endsWithSemicolon = !lookAheadReader.isEmpty() && lookAheadReader.charBuf[lookAheadReader.pos] == ';';
            // An unknown name, or one outside the base set without a trailing ';', is left as text.
            if (!FirstSyncViewModel_HiltModulesKeyModule.isBaseNamedEntity(entityName)
                    && (!FirstSyncViewModel_HiltModulesKeyModule.isNamedEntity(entityName) || !endsWithSemicolon)) {
                GuaranteeActivity rewindReader = this.reader;
                rewindReader.pos = rewindReader.mark;
                if (endsWithSemicolon) {
                    charRefError(String.format("invalid named referenece '%s'", entityName));
                }
                return null;
            } else if (inAttribute && (this.reader.matchesLetter()
                    || (!this.reader.isEmpty() && this.reader.charBuf[this.reader.pos] >= '0' && this.reader.charBuf[this.reader.pos] <= '9')
                    || this.reader.matchesAny('=', '-', '_'))) {
                GuaranteeActivity rewindReader = this.reader;
                rewindReader.pos = rewindReader.mark;
                return null;
            } else {
                // A missing ';' is only reported; the entity is still decoded.
                if (!this.reader.matchConsume(";")) {
                    charRefError("missing semicolon");
                }
                // codepointsForName writes into twoCodePoints; a count of 1 is copied into the
                // single-slot array so callers always get an array sized to the real count.
                int codePointCount = FirstSyncViewModel_HiltModulesKeyModule.codepointsForName(entityName, this.twoCodePoints);
                if (codePointCount == 1) {
                    codePointHolder[0] = this.twoCodePoints[0];
                    return codePointHolder;
                } else if (codePointCount == 2) {
                    return this.twoCodePoints;
                } else {
                    throw new IllegalArgumentException("Unexpected characters returned for " + entityName);
                }
            }
        } else {
            // Accepts both "#x" and "#X" as the hex prefix.
            boolean isHex = this.reader.matchConsumeIgnoreCase("X");
            String digits = isHex ? this.reader.consumeHexSequence() : this.reader.consumeDigitSequence();
            // "&#;" or "&#x;" has no digits, so it rewinds to mark and returns null after
            // reporting.
            if (digits.length() == 0) {
                charRefError("numeric reference with no numerals");
                GuaranteeActivity rewindReader = this.reader;
                rewindReader.pos = rewindReader.mark;
                return null;
            }
            if (!this.reader.matchConsume(";")) {
                charRefError("missing semicolon");
            }
            int codePoint = -1;
            try {
                // Digit strings too large for an int throw here, leaving -1, which the range check
                // below turns into the replacement character.
                codePoint = Integer.valueOf(digits, isHex ? 16 : 10).intValue();
            } catch (NumberFormatException e) {
            }
            // Rejects the surrogate range 0xD800–0xDFFF and anything above 0x10FFFF, returning
            // U+FFFD instead.
            if (codePoint == -1 || ((codePoint >= 55296 && codePoint <= 57343) || codePoint > 1114111)) {
                charRefError("character outside of valid range");
                codePointHolder[0] = 65533;
                return codePointHolder;
            }
            if (codePoint >= 128) {
                int[] replacements = WINDOWS_1252;
                // The table has 32 entries, so only 128 to 159 are remapped; for example "&#128;"
                // gives index 0 and code point 8364.
                if (codePoint < replacements.length + 128) {
                    charRefError("character is not a valid unicode code point");
                    codePoint = replacements[codePoint - 128];
                }
            }
            codePointHolder[0] = codePoint;
            return codePointHolder;
        }
    }

    /**
     * Case-insensitive; always false before any start tag has been seen.
     */
    final boolean isAppropriateEndTag() {
        return this.lastStartTagName != null && this.tokenHelper.name().equalsIgnoreCase(this.lastStartTagName);
    }

    final void unexpectedCharError(HomeGuaranteePackagesView state) {
        ParseErrorCollection errorList = this.errors;
        if (errorList.size() < errorList.maxSize) {
            // The position is readerPos plus pos, which gives an absolute offset in the input.
            this.errors.add(new ParseError(this.reader.readerPos + this.reader.pos, "Unexpected character '%s' in input state [%s]", new Object[]{this.reader.current(), state}));
        }
    }

    final void eofError(HomeGuaranteePackagesView state) {
        ParseErrorCollection errorList = this.errors;
        if (errorList.size() < errorList.maxSize) {
            this.errors.add(new ParseError(this.reader.readerPos + this.reader.pos, "Unexpectedly reached end of file (EOF) in input state [%s]", new Object[]{state}));
        }
    }

    /**
     * Shares the same maxSize cap as the other error helpers.
     */
    private void charRefError(String str) {
        ParseErrorCollection errorList = this.errors;
        if (errorList.size() < errorList.maxSize) {
            this.errors.add(new ParseError(this.reader.readerPos + this.reader.pos, "Invalid character reference: %s", new Object[]{str}));
        }
    }
}
