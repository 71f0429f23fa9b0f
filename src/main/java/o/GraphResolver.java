/*
 * Declares lookups that collect graph nodes from a source, resolve one node by key, and test a
 * source against a filter.
 */
package o;

import java.util.Collection;

public interface GraphResolver {
    Collection<GraphNode> collectNodes(NodeSource iconResolver);
    GraphNode resolveNode(NodeKey nodeResolver);
    boolean matches(NodeSource candidate, NodeFilter filterProvider);
}
