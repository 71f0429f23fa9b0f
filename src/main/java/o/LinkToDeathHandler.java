/*
 * Visitor node: apply passes this object to the visitor's visit method.
 */
package o;

public class LinkToDeathHandler extends PutSizeBase {
    @Override
    public final void apply(SizeVisitor sizeVisitor) {
        sizeVisitor.visit(this);
    }
}
