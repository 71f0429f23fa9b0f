/*
 * Holds JSON output settings built from a flag bitmask and writes strings and punctuation to an
 * Appendable. The constructor picks a quoting check for strings and one for keys, plus a value
 * escaper. writeString uses the string check to decide whether to quote, then escapes through
 * JsonEscaping with this format.
 */
package o;

import java.io.IOException;

public class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(0);

    private boolean plainKeys;
    private boolean escapeUnicode;
    private boolean escapeSlashes;
    public boolean prettyPrint;
    private QuoteRules.Check stringEscaper;
    public QuoteRules.Check keyEscaper;
    QuoteRules.Escaper valueEscaper;

    static {
        new JsonFormat(-1);
        new JsonFormat(2);
    }

    private JsonFormat(int flags) {
        // Bit 1 clear sets plainKeys, which makes keys use ALWAYS; bit 4 clear does the same for
        // strings; bit 2 clear selects SLASH_ESCAPER.
        plainKeys = (flags & 1) == 0;
        escapeUnicode = (flags & 4) == 0;
        escapeSlashes = (flags & 2) == 0;
        prettyPrint = (flags & 0x10) > 0;
        QuoteRules.Check chosen;
        // Bit 8 picks STRICT over LENIENT; it applies only to strings or keys that are not already
        // using ALWAYS. Example: flags 0 gives ALWAYS for both, SLASH_ESCAPER and no pretty print;
        // flags -1 gives STRICT for both, BASIC_ESCAPER and prettyPrint true.
        if ((flags & 8) > 0) {
            chosen = QuoteRules.STRICT;
        } else {
            chosen = QuoteRules.LENIENT;
        }

        if (escapeUnicode) {
            stringEscaper = QuoteRules.ALWAYS;
        } else {
            stringEscaper = chosen;
        }
        if (plainKeys) {
            keyEscaper = QuoteRules.ALWAYS;
        } else {
            keyEscaper = chosen;
        }
        if (escapeSlashes) {
            valueEscaper = QuoteRules.SLASH_ESCAPER;
        } else {
            valueEscaper = QuoteRules.BASIC_ESCAPER;
        }
    }

    public JsonFormat() {
        this(0);
    }

    public final void writeString(Appendable appendable, String s) throws IOException {
        // If the check says no quotes are needed, the string is written raw with no escaping.
        if (!stringEscaper.needsQuotes(s)) {
            appendable.append(s);
            return;
        }

        appendable.append('"');
        // Escaping receives this format, so it can read the chosen valueEscaper.
        JsonEscaping.escape(s, appendable, this);
        appendable.append('"');
    }

    public static void writeObjectStart(Appendable appendable) throws IOException {
        appendable.append('{');
    }

    public static void writeObjectEnd(Appendable appendable) throws IOException {
        appendable.append('}');
    }

    public static void writeComma(Appendable appendable) throws IOException {
        appendable.append(',');
    }

    public static void writeColon(Appendable appendable) throws IOException {
        appendable.append(':');
    }

    public static void writeArrayStart(Appendable appendable) throws IOException {
        appendable.append('[');
    }

    public static void writeArrayEnd(Appendable appendable) throws IOException {
        appendable.append(']');
    }

    /**
     * Writes the same character as writeComma.
     */
    public static void writeSeparator(Appendable appendable) throws IOException {
        appendable.append(',');
    }
}
