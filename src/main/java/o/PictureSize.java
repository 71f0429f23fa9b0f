/*
 * Abstract node that wraps a delegate node. A flag change rebuilds the node from the delegate, and
 * an attribute change wraps this node in an AttributedNode.
 */
package o;

public abstract class PictureSize extends DelegatingNode
{
    private final Node delegate;
    
    public PictureSize(final Node delegate) {
        super();
        Checks.requireNonNullParam((Object)delegate, "");
        this.delegate = delegate;
    }
    
    @Override
    public final BaseNode baseWithFlag(final boolean flag) {
        // Follows the same rule as withFlag and returns the result as a BaseNode, so the supported
        // attributes carry over to the rebuilt node.
        return (BaseNode)((flag == this.isFlagged()) ? this : this.delegate.withFlag(flag).withAttributes(this.getSupported()));
    }
    
    @Override
    protected final Node getDelegate() {
        return this.delegate;
    }
    
    @Override
    public final BaseNode baseWithAttributes(final NodeAttributes attributes) {
        // Goes through withAttributes, so the same identity check applies.
        return (BaseNode)this.withAttributes(attributes);
    }
    
    @Override
    public final Node withAttributes(final NodeAttributes attributes) {
        Checks.requireNonNullParam((Object)attributes, "");
        // Compares by reference, so an equal but distinct attributes object still yields a new
        // AttributedNode.
        if (attributes != this.getSupported()) {
            return new AttributedNode(this, attributes);
        }
        return this;
    }
    
    // Unchanged flag keeps this instance; otherwise the delegate is rebuilt with the flag and these attributes.
    @Override
    public final Node withFlag(final boolean flag) {
        if (flag == this.isFlagged()) {
            return this;
        }
        return this.delegate.withFlag(flag).withAttributes(this.getSupported());
    }
}
