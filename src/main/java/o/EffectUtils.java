/*
 * Tells whether an effect's root is a LeafNode, either directly or as the immediate child of a
 * WrapperNode. Deeper nesting or any other kind of root gives false.
 */
package o;

public final class EffectUtils {
    public static final boolean isLeafOrWrapsLeaf(Effect effect) {
        boolean result;
        check: {
            Comparisons.checkNotNull(effect, "");
            Node node = effect.getRoot();
            // This is a labelled block: break check skips the shared result = true in the one
            // false case.
            if (!(node instanceof LeafNode)) {
                if (node instanceof WrapperNode) {
                    node = ((WrapperNode)node).getChild();
                } else {
                    node = null;
                }

                if (!(node instanceof LeafNode)) {
                    result = false;
                    break check;
                }
            }

            result = true;
        }

        return result;
    }
}
