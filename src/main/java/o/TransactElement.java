/*
 * Element node with optional text that hands itself to an ElementVisitor via visit(this).
 */
package o;

public class TransactElement extends BaseElement {
    private String text;

    public TransactElement() {
    }

    public TransactElement(String text) {
        this.text = text;
    }

    @Override
    public final void accept(ElementVisitor visitor) {
        visitor.visit(this);
    }
}
