/*
 * Delimiter processor for one repeated character, set by the subclass constructor, that both opens
 * and closes. A run of one produces emphasis and a run of two or more produces strong emphasis.
 * process moves the nodes between a matched pair under the new node.
 */
package o;

public abstract class CharSymbol implements DelimiterProcessor {
    private final char symbol;

    /** Wraps the nodes between opener and closer in an emphasis node and inserts it after the opener. */
    @Override // o.DelimiterProcessor
    public final void process(Text opener, Text closer, int delimiterUse) {
        String delimiter = String.valueOf(this.symbol);
        Node emphasis;
        if (delimiterUse == 1) {
            emphasis = new Emphasis(delimiter);
        } else {
            emphasis = new StrongEmphasis(delimiter + delimiter);
        }
        // next is read before appendChild so the walk follows the original siblings even after the
        // child is moved.
        Node child = opener.next;
        while (child != null && child != closer) {
            Node nextChild = child.next;
            emphasis.appendChild(child);
            child = nextChild;
        }
        emphasis.unlink();
        // opener.next is read again after the moves rather than reused, so the new node is linked
        // in front of whatever now follows the opener.
        Node next = opener.next;
        emphasis.next = next;
        if (next != null) {
            next.prev = emphasis;
        }
        emphasis.prev = opener;
        opener.next = emphasis;
        Node parent = emphasis.parent = opener.parent;
        // If nothing follows, the new node becomes the parent's last child, which keeps the
        // parent's tail link correct.
        if (emphasis.next == null) {
            parent.lastChild = emphasis;
        }
    }

    @Override // o.DelimiterProcessor
    public final char getClosingCharacter() {
        return this.symbol;
    }

    @Override // o.DelimiterProcessor
    public final int getMinLength() {
        return 1;
    }

    @Override // o.DelimiterProcessor
    public final char getOpeningCharacter() {
        return this.symbol;
    }

    @Override // o.DelimiterProcessor
    public final int getDelimiterUse(DelimiterRun opener, DelimiterRun closer) {
        // Multiple-of-three rule: if the opener can also close or the closer can also open, and
        // the run lengths sum to a multiple of 3 while the closer's alone does not, no match is
        // made; e.g. opener 1 and closer 2 sum to 3 and return 0.
        if ((opener.canClose() || closer.canOpen()) && closer.originalLength() % 3 != 0 && (opener.originalLength() + closer.originalLength()) % 3 == 0) {
            return 0;
        }
        // Two characters are used only when both runs still have at least 2; e.g. runs of 3 and 3
        // first return 2, then the leftover 1 and 1 return 1.
        return (opener.length() < 2 || closer.length() < 2) ? 1 : 2;
    }

    protected CharSymbol(char c) {
        this.symbol = c;
    }
}
