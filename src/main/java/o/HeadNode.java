/*
 * Head node of a list. It is never reported as removed, and any attempt to remove it throws
 * IllegalStateException.
 */
package o;

public class HeadNode extends AbstractNode {

    @Override
    public final boolean remove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }
}
