/*
 * Maps a tree node to an iterable wrapper over its subtree list, after null checks on both the
 * node and the list. INSTANCE provides a shared mapper.
 */
package o;

class SubtreeMapper implements Transform {
    public static final SubtreeMapper INSTANCE = new SubtreeMapper();
    @Override
    public Object invoke(Object obj) {
        // The argument must be a TreeNode that also implements SubtreeOwner, or the casts throw
        // ClassCastException.
        TreeNode node = (TreeNode) obj;
        Checks.requireNonNull(node, "");
        java.util.List<Leaf> p1 = ((SubtreeOwner) node).getSubtree();
        Checks.requireValueNonNull(p1, "");
        Iterable iterable = (Iterable) p1;
        Checks.requireNonNull(iterable, "");
        return (Wrapper) (new IterableWrapper(iterable));
    }

    public SubtreeMapper() {}
}
