/*
 * Both parse methods check isClosingAt at the next non-space index and then measure the marker:
 * one column for '>', one more when Lookahead matches just after it, plus the line's indent. The
 * parser's parse returns a ParseResult ending at that column; ParseRule.parse builds an
 * Alternation around a fresh TagRule there. The parser is terminal and accepts any child rule.
 */
package o;

/**
 * Matches a '>' at the next non-space position of a line indented by fewer than four columns.
 **/
public class TagRule extends BaseParser {

    @Override
    public final Token parse(ParseInput input) {
        int cp = input.nextNonSpaceIndex();
        if (TagRule.isClosingAt(input, cp)) {
            int column = input.column();
            int indent = input.indent();
            int length = 1;
            // Example: column 0, indent 2 and a Lookahead match give length 1 + 1 + 2 = 4, so the
            // token ends at column 4.
            if (Lookahead.matchesAt(input.line(), cp + 1))
                length++;
            length += indent;
            Token token = new ParseResult(-1, column + length, false);
            return token;
        }
        return null;
    }

    static boolean isClosingAt(ParseInput input, int offset) {
        CharSequence buffer = input.line();
        // The bounds check returns false for an offset at or past the line's end instead of
        // letting charAt throw.
        if (input.indent() < 4 && offset < buffer.length())
            return buffer.charAt(offset) == '>';
        return false;
    }

    /**
     * Starts a new {@link TagRule} when a line matches {@link TagRule#isClosingAt}.
     */
    public static class ParseRule extends BaseRule {

        @Override
        public final Match parse(ParseInput input, Context context) {
            int cp = input.nextNonSpaceIndex();
            if (TagRule.isClosingAt(input, cp)) {
                int column = input.column();
                int indent = input.indent();
                int length = 1;
                if (Lookahead.matchesAt(input.line(), cp + 1))
                    length++;
                Alternation rule = new Alternation(new ContentParser[]{new TagRule()});
                return rule.build(column + indent + length);
            } else {
                return null;
            }
        }

    }

    private final Terminal terminal = new Terminal();

    @Override
    public final Rule rule() {
        return this.terminal;
    }

    @Override
    public final boolean accepts(Rule rule) {
        return true;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

}
