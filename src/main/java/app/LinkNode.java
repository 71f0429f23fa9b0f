/*
 * Markdown link node with a destination and a title. accept dispatches to visitLink, and
 * describeAttributes prints both values, with "null" for any that is missing.
 */
package app;

public class LinkNode extends MarkdownNode {
    private String title;
    public String destination;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitLink(this);
    }

    @Override
    protected final String describeAttributes() {
        return "destination=" + this.destination + ", title=" + this.title;
    }

    public LinkNode(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    public LinkNode() {
    }
}
