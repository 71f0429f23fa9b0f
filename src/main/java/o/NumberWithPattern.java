package o;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * edges maps each node to the nodes it points to. visit emits nodes in dependency order.
 */
public final class NumberWithPattern<T> {
    public final WebViewNetworkEventProcessor.ICustomTabsCallback<ArrayList<T>> listPool = new WebViewNetworkEventProcessor.BoundedPool<>(10);
    public final CompactMap<T, ArrayList<T>> edges = new CompactMap<>();
    public final ArrayList<T> sortedNodes = new ArrayList<>();
    public final HashSet<T> visitingNodes = new HashSet<>();

    // Depth-first walk: a node is appended after every node it points to;
    // meeting a node that is still being visited means the graph has a cycle
    public final void visit(T node, ArrayList<T> result, HashSet<T> visiting) {
        // Nodes already emitted are skipped, so a node shared by several paths appears once.
        if (!result.contains(node)) {
            if (!visiting.contains(node)) {
                visiting.add(node);
                ArrayList<T> targets = this.edges.get(node);
                if (targets != null) {
                    int size = targets.size();
                    for (int i = 0; i < size; i++) {
                        visit(targets.get(i), result, visiting);
                    }
                }
                // Clearing the mark before emitting stops a later path to this node from being
                // reported as a cycle. Example: a→b, b→c yields c, b, a.
                visiting.remove(node);
                result.add(node);
                return;
            }
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
    }
}
