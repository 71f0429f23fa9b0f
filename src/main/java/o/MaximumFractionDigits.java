/*
 * Initializes a parent-linked node from settings. During construction it records whether any
 * ancestor in its chain reports itself as root, and isRoot returns that cached flag. Ancestors are
 * found through the shared ParentLink.PARENT_MAP, and handleError completes the node with the
 * throwable wrapped as an ErrorMessage.
 */
package o;

public class MaximumFractionDigits extends ParentLink implements ParentAware {
    private final boolean root;

    public MaximumFractionDigits(Settings digits) {
        super(true);
        boolean flag = true;
        init(digits);
        Holder holder = (Holder) ParentLink.PARENT_MAP.get(this);
        LinkNode node;
        // Only a ChildLinkNode entry carries a parent; any other holder, or none, skips the walk
        // and leaves root false.
        if(holder instanceof ChildLinkNode) {
            node = (ChildLinkNode)holder;
        } else {
            node = null;
        }
        if(node != null) {
            ParentLink parent = node.parent;
            if (parent == null) {
                Checks.fail("");
                parent = null;
            }
            if(parent != null){
                // walk up the chain of parents until one of them reports true
                do {
                    if (parent.isRoot()) {
                        root = flag;
                        return;
                    }
                    // Each step looks the current parent up in the map to find the next parent,
                    // and a parent without a ChildLinkNode entry ends the walk.
                    holder = (Holder) ParentLink.PARENT_MAP.get(parent);
                    if(holder instanceof ChildLinkNode) {
                        node = (ChildLinkNode)holder;
                    } else {
                        node = null;
                    }
                    if(node == null) {
                        break;
                    }
                    parent = node.parent;
                    if(parent == null) {
                        Checks.fail("");
                        parent = null;
                    }
                } while (parent != null);
            }
        }
        // Reached when no ancestor reported root, including when there was no ancestor to check.
        flag=false;
        root=flag;
    }

    @Override
    public final boolean isRoot() {
        return root;
    }

    @Override
    public final boolean isNested() {
        return true;
    }

    @Override
    public final boolean handleError(Throwable digits) {
        // Returns whatever completeWith reports for the wrapped error.
        return completeWith(new ErrorMessage(digits));
    }

}
