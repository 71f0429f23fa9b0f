/*
 * A neighbor function for graph walks that treats a tree node's children as its neighbors; an
 * argument that is not a TreeNode throws ClassCastException.
 */
package o;

class NodeChildren implements GraphWalker.Neighbors {
    public static final NodeChildren INSTANCE = new NodeChildren();

    @Override
    public final Iterable neighborsOf(Object obj) {
        return TreeNodes.childrenOf((TreeNode) obj);
    }

    public NodeChildren() {
    }
}
