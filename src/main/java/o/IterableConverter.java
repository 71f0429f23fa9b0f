/*
 * Supplies a graph walker's neighbor lookup by casting each node to GraphNode and delegating to
 * DeclarationUtils.
 */
package o;

class IterableConverter implements GraphWalker.Neighbors {
    public static final IterableConverter INSTANCE = new IterableConverter();

    public IterableConverter() {
    }

    @Override
    public final Iterable neighborsOf(Object obj) {
        return DeclarationUtils.access$600((GraphNode) obj);
    }
}
