/*
 * Static helpers that fetch a node's owner or fail, plus a shared default scale of 1 by 1.
 */
package app;

public final class NodeOwnerUtils {
    /**
     * A single instance is created once and returned by every call to getDefaultScale.
     */
    private static final ScalePair defaultScale = ((ScalePair) new ScalePairImpl(1.0f, 1.0f));

    public static final NodeOwner requireOwner(UiNode uiNode) {
        NodeOwner owner = uiNode.owner;
        if (owner != null) {
            return owner;
        }
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }

    public static final ScalePair getDefaultScale() {
        return defaultScale;
    }
}
