/*
 * Double dispatch: accept passes this element to the visitor's visit method.
 */
package app;

public class VisitableElement extends BaseElement {
    @Override
    public final void accept(ElementVisitor visitor) {
        visitor.visit(this);
    }
}
