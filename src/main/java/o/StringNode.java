/*
 * A tree node holding a string value, dispatched to visitString.
 */
package o;

public class StringNode extends Node {

    public String value;

    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visitString(this);
    }
}
