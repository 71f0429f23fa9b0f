/*
 * A syntax-tree node holding one char; accept hands the node to the visitor's visit overload for
 * this type.
 */
package o;

public class CharNode extends SyntaxNode {
    public char value;

    @Override
    public final void accept(SyntaxVisitor visitor) {
        visitor.visit(this);
    }
}
