/*
 * Abstract base that keeps a hasDrag handler, an enabled flag and a listener array. Subclasses
 * implement the two-argument onActivityResized.
 */
package o;

public abstract class hasLongPress<A extends EventPayloadVersionKt.extraCallback, L>
{
    private boolean enabled;
    private hasDrag handler;
    private plusAssignEvents[] listeners;
    
    protected hasLongPress(final hasDrag handler) {
        this.handler = handler;
    }
    
    public void onActivityResized() {
        this.handler.onActivityLayout();
    }
    
    public final boolean onActivityLayout() {
        return this.enabled;
    }
    
    /**
     * Returns the field itself, not a copy, so callers share the array.
     */
    public plusAssignEvents[] getListeners() {
        return this.listeners;
    }
    
    protected abstract void onActivityResized(final A p0, final updateCollapsedBounds<Void> p1);
}
