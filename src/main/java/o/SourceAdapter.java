/*
 * Gives ValueBinding.Adapter its values from a StateOwner, reading them each time rather than
 * storing them.
 */
package o;

final class SourceAdapter extends ValueBinding.Adapter {
    private final StateOwner owner;

    public SourceAdapter(StateOwner owner) {
        this.owner = owner;
    }

    @Override
    protected final int intValue() {
        // Follows the owner's current state through config and metrics on every call.
        return this.owner.currentState().config.metrics.value;
    }

    @Override
    protected final WidthSpec widthValue() {
        return this.owner.width();
    }
}
