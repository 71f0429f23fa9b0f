/*
 * Children provider that passes its fixed flag and the node to TraversalSupport.
 */
package o;

class FlaggedChildrenProvider implements Traversal.ChildrenProvider {
    private final boolean enabled;

    public FlaggedChildrenProvider(boolean flag) {
        this.enabled = flag;
    }

    @Override // o.Traversal.ChildrenProvider
    public final Iterable children(Object obj) {
        // The argument must be a Node, or the cast throws ClassCastException.
        return TraversalSupport.access$800(this.enabled, (Node) obj);
    }
}
