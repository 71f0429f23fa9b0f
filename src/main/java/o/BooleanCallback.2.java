/*
 * Resolves to the scope owner's node cast to ResolvedValue; within this class the boolean is only
 * passed to the superclass.
 */
package o;

public final class BooleanCallback extends ValueCallback<Boolean> {
    public BooleanCallback(boolean value) {
        super(value);
    }

    @Override // o.ValueCallback
    public final ResolvedValue resolve(CallbackScope scope) {
        ValueNode node = scope.getOwner().getNode();
        return (ResolvedValue) node;
    }
}
