/*
 * Zero-argument function that returns StateOwner.access$600 applied to the owner it was built
 * with.
 */
package o;

class StatefulInvoker implements NullaryFunction {
    private final StateOwner owner;

    public StatefulInvoker(StateOwner stateOwner) {
        this.owner = stateOwner;
    }

    @Override
    public Object invoke() {
        return StateOwner.access$600(this.owner);
    }
}
