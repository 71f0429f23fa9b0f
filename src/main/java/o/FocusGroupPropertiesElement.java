/*
 * Returns null when the owner's node is not attached. Otherwise it returns the nearest FOCUS_GROUP
 * ancestor, or a new DefaultFocusGroupNode wrapping the owner when no such ancestor exists.
 */
package o;

public final class FocusGroupPropertiesElement {
    public static final FocusGroupNode getFocusGroupNode(FocusOwnerNode owner) {
        FocusGroupNode focusGroupNode = null;
        if (owner.getNode().isAttached()) {
            focusGroupNode = (FocusGroupNode) NodeLookup.findAncestor(owner, NodeKinds.FOCUS_GROUP);
            if (focusGroupNode == null) {
                return (FocusGroupNode) new DefaultFocusGroupNode(owner);
            }
        }
        return focusGroupNode;
    }
}
