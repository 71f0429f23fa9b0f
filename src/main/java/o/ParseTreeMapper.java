/*
 * Maps a layout tree to a snapshot of three maps. A collector visitor, built around the owner and
 * the tree, fills the maps in one traversal.
 */
package o;

import java.util.HashMap;

class ParseTreeMapper implements ValueMapper {
    private final TreeOwner measurement;

    // Walks the tree with a collector that fills three maps, then wraps them in a snapshot.
    @Override
    public Object invoke(Object value) {
        TreeOwner measurement = this.measurement;
        LayoutTree tree = (LayoutTree) value;
        RuntimeChecks.checkNotNullParameter(tree, "");

        // New maps are made on each call, so each snapshot owns its data and no state is shared
        // between calls.
        HashMap arrangementsMap = new HashMap<>();
        HashMap adjacencyMap = new HashMap<>();
        HashMap hierarchyMap = new HashMap<>();

        LayoutTree.Visitor collector = (LayoutTree.Visitor) new TreeOwner.NodeCollector(measurement,
                arrangementsMap, tree, hierarchyMap, adjacencyMap);

        RuntimeChecks.checkNotNullParameter(tree, "");
        tree.accept(collector);

        // The argument order differs from the collector's constructor: here it is arrangements,
        // adjacency, hierarchy, but there it is arrangements, hierarchy, adjacency.
        return new TreeSnapshot<>(arrangementsMap, adjacencyMap, hierarchyMap);
    }

    public ParseTreeMapper(TreeOwner measurement) {
        this.measurement = measurement;
    }
}
