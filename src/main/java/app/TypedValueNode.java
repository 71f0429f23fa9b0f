/*
 * Value node whose getValue returns the typedObject field and whose clear does nothing.
 */
package app;

public class TypedValueNode extends ValueNodeBase implements ValueProvider {
    ObjectValue typedObject;

    protected TypedValueNode() {
        super(null);
    }

    @Override
    public final ValueType getValue() {
        return this.typedObject;
    }

    @Override
    public final void clear() {
    }
}
