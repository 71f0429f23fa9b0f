/*
 * Immutable holder of a node, its depth, its viewport bounds in the window and its coordinates,
 * read through plain accessors. It does not override equals or hashCode, so two candidates with
 * equal values are still distinct objects.
 */
package o;

public final class ScrollCaptureCandidate
{
    private final getOnTooLong node;
    private final int depth;
    private final setWebView viewportBoundsInWindow;
    private final SolrarenExternalSyntheticLambda6 coordinates;
    
    @Override
    public final String toString() {
        // For depth 2 the text reads "ScrollCaptureCandidate(node=..., depth=2, ...)", with each
        // part taken from its own toString.
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + (Object)this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
    
    public final getOnTooLong node() {
        return this.node;
    }
    
    public final int depth() {
        return this.depth;
    }
    
    public final setWebView viewportBoundsInWindow() {
        return this.viewportBoundsInWindow;
    }
    
    public final SolrarenExternalSyntheticLambda6 coordinates() {
        return this.coordinates;
    }
    
    public ScrollCaptureCandidate(final getOnTooLong node, final int depth, final setWebView viewportBoundsInWindow, final SolrarenExternalSyntheticLambda6 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}
