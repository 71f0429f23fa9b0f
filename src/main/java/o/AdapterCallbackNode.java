/*
 * Forwards the adapter given to this modifier-chain node on to the wrapped callback.
 */
package o;

public final class AdapterCallbackNode
extends ModifierChain.Node
implements AdapterAwareNode {
    public AdapterCallback delegate;

    public AdapterCallbackNode(AdapterCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void setAdapter(AttachedAdapter adapter) {
        this.delegate.onAdapter(adapter);
    }
}
