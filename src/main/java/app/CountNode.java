/*
 * Visitable node holding a mutable count; accept calls visitor.visit(this).
 */
package app;

public class CountNode extends VisitableNode {
    public int count;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
