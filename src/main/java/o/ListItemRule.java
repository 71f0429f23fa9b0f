/*
 * Recognises the start of a list item and works out the column where the item's content begins. A
 * marker is either a '*', '+' or '-' bullet or up to nine digits closed by '.' or ')', and it must
 * be followed by a space, a tab or the end of text. Parser.match scans the text at the state's
 * start, builds a marker token and a layout, and returns a Sequence with an Indent for that
 * column. That Indent is preceded by a new ListItemRule unless the enclosing part is a
 * ListItemRule with a marker of the same kind and symbol. The rule counts, through parse and
 * accept, how often it is parsed after the start.
 */
package o;

/*
 * Rule for a list item that starts with a bullet marker ('*', '+', '-')
 * or a numbered marker ("1." or "1)").
 */
public class ListItemRule extends Rule {
    /**
     * Token that opened this item; Parser.match sets its matched flag and accept may clear it.
     */
    private final Marker marker;
    /**
     * Set when parse runs at the start of the state; cleared by accept.
     */
    private boolean active;
    /**
     * Number of parse calls after the starting one while active; reset to 0 at each start.
     */
    private int count;

    public ListItemRule(Marker marker) {
        this.marker = marker;
    }

    /**
     * Consumes only newline tokens and returns true for each. A newline that arrives after exactly
     * one parse following the start clears the marker's matched flag and deactivates the rule.
     * Counts of 0, or of 2 or more, leave both unchanged.
     */
    @Override
    public final boolean accept(Token token) {
        if(token instanceof NewlineToken) {
            if(active && count == 1) {
                marker.matched = false;
                active = false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Token getMarker() {
        return marker;
    }

    /**
     * Returns an Advance at the current position in every case. Its only effect is on the
     * counters: a start resets count to 0, and each later call while active adds one.
     */
    @Override
    public final Step parse(ParseState state) {
        if(state.atStart()) {
            active = true;
            count = 0;
        } else if(active) {
            count += 1;
        }
        int position = state.getPosition();
        return new Advance(position, -1, false);
    }

    @Override
    public final boolean allowsEmpty() {
        return true;
    }

    /**
     * True for a space or tab at index i, and also when i is at or past the end, so a marker at
     * the very end of the text still counts as followed by whitespace.
     */
    static boolean isSpaceOrEnd(CharSequence sequence, int i) {
        if(i < sequence.length()) {
            char c = sequence.charAt(i);
            return c == '\t' || c == ' ';
        }
        return true;
    }

    /**
     * Marker found by the scan, with the index just past it; for numbers that index is past the
     * delimiter.
     */
    static class ParsedMatch {
        final Marker marker;
        final int end;

        ParsedMatch(Marker marker, int end) {
            this.marker = marker;
            this.end = end;
        }
    }

    /**
     * Marker, with the absolute column at which the item's content starts.
     */
    static class ParsedLayout {
        final Marker marker;
        final int column;

        ParsedLayout(Marker marker, int column) {
            this.marker = marker;
            this.column = column;
        }
    }

    public static class Parser extends Matcher {
        /**
         * Returns null when the indent is 4 or more, when the text at start is not a valid marker,
         * or when a grouped pattern rejects the marker. Otherwise it returns a Sequence built at
         * the content column.
         */
        @Override
        public final Node match(ParseState state, Pattern pattern) {
            int end;
            ParsedMatch match = null;
            Part part = pattern.getPart();
            /*
             * An indent of 4 or more does not start a list item
             */
            if(state.getIndent() >= 4) {
                return null;
            }
            int start = state.getStart();
            int column = state.getColumn();
            /* Add the previous indent to the current one */
            int indent = state.getIndent();
            // With a group, only a bullet, or a number whose value is 1, followed by non-blank
            // content may start an item.
            boolean single = pattern.getGroup() != null;
            CharSequence text = state.getText();

            // pos is the running column: it starts at column plus indent and then grows by the
            // marker width and the spacing after it.
            int pos = column + indent;
            int length = text.length();
            char start_char = text.charAt(start);
            switch(start_char) {
                case '*':
                case '+':
                case '-':
                    // A bullet is one character and needs a space, tab or end of text after it, so
                    // "-x" gives no match.
                    end = start + 1;
                    if(isSpaceOrEnd(text, end)) {
                        CharToken marker = new CharToken();
                        marker.symbol = start_char;
                        match = new ParsedMatch(marker, end);
                    }
                    break;
                default:
                    /*
                     * Handle number markers:
                     * "11. foo"
                     */
                    end = start;
                    // Any failure sets end to length, or one past it, so the check below rejects
                    // the marker. For "11. foo" the loop stops with end 2 on the '.'.
                    int n_digits = 0;
                    while(end < length) {
                        char c = text.charAt(end);
                        switch(c) {
                            case '.':
                            case ')':
                                // A delimiter is accepted only after at least one digit and before
                                // a space, tab or end, and end is left on it; a lone "." or "1.x"
                                // is rejected.
                                if((c == '.' || c == ')')
                                    && n_digits > 0 &&
                                    isSpaceOrEnd(text, end + 1)) {
                                    /* okay */
                                } else {
                                    end = length;
                                }
                                break;
                            /* digits */
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                n_digits++;
                                /*
                                 * At most 9 digits, so that the value fits in an int
                                 */
                                if(n_digits > 9) {
                                    // end becomes length here and length + 1 after the increment,
                                    // which ends the loop with no match.
                                    end = length;
                                }
                                end++;
                                continue;
                            default:
                                end = length;
                                break;
                        }
                        break;
                    }

                    // end below length means the loop stopped on an accepted delimiter. For "11.
                    // foo" the value is 11, the symbol is '.', and end moves past the delimiter to
                    // 3.
                    if(end < length) {
                        String s = text.subSequence(start, end).toString();
                        NumberToken marker = new NumberToken();
                        marker.value = Integer.parseInt(s);
                        marker.symbol = text.charAt(end);
                        end++;
                        match = new ParsedMatch(marker, end);
                    }
                    break;
            }
            /*
             * Compute the column of the content after the marker
             */
            ParsedLayout layout = null;
            if(match != null) {
                Marker marker = match.marker;
                end = match.end;
                // Adds the marker width: for "- foo" at column 0 with indent 0, pos becomes 1,
                // which is also contentStart.
                pos += end - start;
                int contentStart = pos;
                boolean indented = false;
                // indented becomes true only if a non-blank character follows the spacing; a
                // marker with nothing after it leaves it false. Continuing "- foo", the single
                // space makes pos 2.
                while(end < length) {
                    char c = text.charAt(end);
                    if(c == '\t') {
                        /*
                         * A tab advances to the next multiple of 4
                         */
                        pos += 4 - (pos % 4);
                        end += 1;
                        continue;
                    }
                    if(c == ' ') {
                        pos += 1;
                        end += 1;
                        continue;
                    }
                    indented = true;
                    break;
                }
                if(
                    !single ||
                        (!(marker instanceof NumberToken) ||
                            ((NumberToken) marker).value == 1) &&
                            indented
                    ) {
                    /*
                     * More than 4 columns of spacing (or none) puts the
                     * content one column after the marker
                     */
                    if(!indented || pos - contentStart > 4) {
                        // With "-      foo" (six spaces) the difference is 6, so pos falls back
                        // from 7 to 2. With "- foo" the difference is 1 and pos stays at 2.
                        pos = contentStart + 1;
                    }
                    layout = new ParsedLayout(marker, pos);
                }
            }

            if(layout != null) {
                Indent indent_rule =
                    new Indent(layout.column - state.getColumn());
                if(part instanceof ListItemRule) {
                    Marker previous = (Marker) part.getMarker();
                    boolean sameSymbol;
                    // Only the symbol is compared, never the number value. A new "2." inside a
                    // "1." item counts as the same marker, while "1)" or a bullet does not.
                    if(previous instanceof CharToken && layout.marker instanceof CharToken) {
                        Character symbol = ((CharToken) previous).symbol;
                        Character other = ((CharToken) layout.marker).symbol;
                        sameSymbol = symbol == null ? other == null : symbol.equals(other);
                    } else if(previous instanceof NumberToken && layout.marker instanceof NumberToken) {
                        Character symbol = ((NumberToken) previous).symbol;
                        Character other = ((NumberToken) layout.marker).symbol;
                        sameSymbol = symbol == null ? other == null : symbol.equals(other);
                    } else {
                        sameSymbol = false;
                    }
                    if(sameSymbol) {
                        /*
                         * Same marker as the enclosing list item: only indent
                         */
                        return new Sequence(new Part[]{indent_rule})
                            .build(layout.column);
                    }
                }
                ListItemRule rule;
                rule = new ListItemRule(layout.marker);
                // The new marker is flagged as matched here; accept on the new rule may clear it
                // later.
                layout.marker.matched = true;
                return new Sequence(new Part[]{rule, indent_rule})
                    .build(layout.column);
            }
            return null;
        }
    }
}
