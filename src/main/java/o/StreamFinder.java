/*
 * Searches the chain of children below a holder's node and returns the first node whose kinds
 * share a bit with i, or null.
 */
package o;

public final class StreamFinder {
    static final NodeChain.Node findMatch(NodeHolder holder, int i, int i2) {
        NodeChain.Node first = holder.getNode().getChild();
        if (first == null) {
            return null;
        }
        // A first child whose aggregate kinds lack every bit of i ends the search before the walk
        // starts.
        if ((first.getAggregateKinds() & i) == 0) {
            return null;
        }
        for (NodeChain.Node node = first; node != null; node = node.getChild()) {
            int kinds = node.getKinds();
            // A node carrying flag 2 ends the search without a match.
            if ((kinds & 2) != 0) {
                return null;
            }
            // With i = 4, a node with kinds 6 yields null, because the flag-2 test runs first.
            if ((kinds & i) != 0) {
                return node;
            }
        }
        return null;
    }
}
