/*
 * Base for inline parsers that run on a shared InlineParserState. process copies the state's
 * current node, input and index into fields, runs the subclass's parse, and writes the final
 * cursor back. Subclasses move the local position field directly. Each helper that uses the
 * state's cursor first pushes position into the state, then reads the index back afterwards, so
 * the state and the subclass agree on where parsing stands.
 */
package app;

import java.util.regex.Pattern;

public abstract class InlineContentProcessor {
    protected InlineParserState binding;
    /**
     * The working cursor during parse; the state's index is only synced at helper calls and at the
     * end of process.
     */
    protected int position;
    protected MarkdownNode size;
    protected String text;

    public final MarkdownNode process(InlineParserState binding) {
        // These fields are overwritten on every call, so one instance serves a single parse at a
        // time.
        this.binding = binding;
        this.size = binding.currentNode();
        this.text = binding.input();
        this.position = binding.index();
        MarkdownNode result = this.parse();
        // The index is written back even when parse returns null, so any characters it consumed
        // stay consumed.
        binding.setIndex(this.position);
        return result;
    }

    public abstract char triggerCharacter();

    protected abstract MarkdownNode parse();

    protected final BracketMarker lastBracket() {
        return this.binding.lastBracket();
    }

    protected final DelimiterMarker lastDelimiter() {
        return this.binding.lastDelimiter();
    }

    protected final void addBracket(BracketMarker bracket) {
        this.binding.addBracket(bracket);
    }

    protected final void removeLastBracket() {
        this.binding.removeLastBracket();
    }

    // The methods below hand the current position to the parser state and read it back afterwards
    protected final void skipWhitespace() {
        this.binding.setIndex(this.position);
        this.binding.skipWhitespace();
        this.position = this.binding.index();
    }

    /**
     * Returns whatever the state's match gives for the pattern, and position follows however far
     * the state's index moved.
     */
    protected final String match(Pattern pattern) {
        this.binding.setIndex(this.position);
        String matched = this.binding.match(pattern);
        this.position = this.binding.index();
        return matched;
    }

    protected final String parseDestination() {
        this.binding.setIndex(this.position);
        String destination = this.binding.parseDestination();
        this.position = this.binding.index();
        return destination;
    }

    protected final String parseTitle() {
        this.binding.setIndex(this.position);
        String title = this.binding.parseTitle();
        this.position = this.binding.index();
        return title;
    }

    /**
     * The returned length comes from the state; position is set from the state's index after the
     * call.
     */
    protected final int parseLabel() {
        this.binding.setIndex(this.position);
        int labelLength = this.binding.parseLabel();
        this.position = this.binding.index();
        return labelLength;
    }

    protected final void processDelimiters(DelimiterMarker delimiter) {
        this.binding.setIndex(this.position);
        this.binding.processDelimiters(delimiter);
        this.position = this.binding.index();
    }

    /**
     * The node factories don't touch the cursor, so no index sync is needed here.
     */
    protected final TextNode createText(String str) {
        return this.binding.createText(str);
    }

    protected final TextNode createTextRange(String str, int begin, int end) {
        return this.binding.createTextRange(str, begin, end);
    }

    /**
     * Only pushes position into the state before reading; peek doesn't move the cursor, so nothing
     * is read back.
     */
    protected final char peek() {
        this.binding.setIndex(this.position);
        return this.binding.peek();
    }
}
