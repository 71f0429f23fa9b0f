/*
 * Holds a text value and passes itself to the visitor's visit method.
 */
package app;

public class TextNode extends Node {
    public String value;

    @Override // app.Node
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
