/*
 * Handles a '!' in inline text. When a '[' follows, it turns the pair into a text node and records
 * a bracket marker on the shared parser state.
 */
package app;

public class ExclamationProcessor extends InlineContentProcessor {

    // "![" opens an image bracket; a '!' without '[' yields no node
    @Override
    protected final MarkdownNode parse() {
        int start = this.position;
        this.position = start + 1;
        // peek reads the character just after the '!' because position has already moved past it.
        if (this.peek() == '[') {
            this.position++;
            TextNode textNode = createText("![");
            BracketMarker lastBracket = this.lastBracket();
            DelimiterMarker lastDelimiter = this.lastDelimiter();
            // Index start + 1 is where the '[' sits, so a '!' at 4 records 5. The marker links to
            // the previous bracket and delimiter.
            this.addBracket(new BracketMarker(textNode, start + 1, lastBracket,
                    lastDelimiter, true));
            return textNode;
        }
        // The cursor stays just past the '!', and process writes that index back.
        return null;
    }

    @Override
    public final char triggerCharacter() {
        return '!';
    }
}
