/*
 * Markdown node holding the label, destination and title of a link reference definition; accept
 * dispatches it to the visitor's visitLinkDefinition.
 */
package app;

public class LinkDefinition extends MarkdownNode {
    public String label;
    public String destination;
    public String title;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitLinkDefinition(this);
    }

    public LinkDefinition(String label, String destination, String title) {
        this.label = label;
        this.destination = destination;
        this.title = title;
    }

    public LinkDefinition() {
    }
}
