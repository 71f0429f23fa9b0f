/*
 * Holds the values given at construction. When invoked with a scope, it passes them all to
 * Dispatcher.dispatch along with that scope and a flag word rebuilt from the stored mask, then
 * returns Done.INSTANCE.
 */
package o;

import it.prima.secret.SecretString;

public final class ActionHandler implements BiAction {
    private SecretString secret;
    private Options options;
    private UnaryAction action;
    private Slot slotA;
    private Slot slotB;
    private Slot slotC;
    private Metrics metrics;
    private Bounds bounds;
    private int mask;
    private int index;

    @Override
    public final Object invoke(Object scope, Object changedFlags) {
        // Remap the packed change flags before forwarding them
        int changed = this.mask | 1;
        int lowBits = changed & 306783378;
        int highBits = changed & 613566756;
        // Bits kept by the last constant pass through, and bits picked by the other two are
        // shifted one place and merged in. The scope argument must be a Scope or the cast throws.
        Dispatcher.dispatch(this.secret, this.options, this.action, this.slotA, this.slotB, this.slotC, this.metrics, this.bounds, (Scope) scope, (changed & -920350135) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits), this.index);
        return Done.INSTANCE;
    }

    public ActionHandler(SecretString secret, Options options, UnaryAction action, Slot slotA, Slot slotB, Slot slotC, Metrics metrics, Bounds bounds, int mask, int index) {
        this.secret = secret;
        this.options = options;
        this.action = action;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.metrics = metrics;
        this.bounds = bounds;
        this.mask = mask;
        this.index = index;
    }
}
