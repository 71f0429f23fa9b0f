/*
 * Function object that turns a NodeKey into a new child node of a ParentNode, looked up in the
 * parent's child registry. Each call builds a fresh child, and a key with no registered entry
 * yields null.
 */
package shared;

import java.util.Set;

class ChildNodeFactory implements UnaryFunction {
    private final ParentNode.ChildRegistry mapping;
    private final ParentNode page;

    // Creates the child node registered under the given key, or null when none is registered
    @Override // shared.UnaryFunction
    public Object invoke(Object obj) {
        ParentNode.ChildRegistry registry = this.mapping;
        ParentNode parent = this.page;
        NodeKey key = (NodeKey) obj;
        Checks.checkNotNullParameter(key, "");
        // Lookup is by key in the registry's entries map. A missing entry makes invoke return null
        // instead of throwing.
        ChildEntries.Entry entry = registry.entries.get(key);
        ChildNode child;
        if (entry != null) {
            NodeContext nodeContext = parent.host.dependencies.nodeContext;
            Node parentNode = (Node) parent;
            ValueHolder<Set<NodeKey>> activeKeys = registry.activeKeys;
            NodeContext listenerContext = parent.host.dependencies.nodeContext;
            // The listener ties the child to its parent and registry entry and is adapted through
            // the host's node context. The child also shares the registry's activeKeys holder.
            ChildListener listener = new ChildListener(parent, entry);
            child = ChildNode.create(nodeContext, parentNode, key, activeKeys,
                    (NodeListener) new ListenerAdapter(listenerContext, listener),
                    NodeMode.DEFAULT);
        } else {
            child = null;
        }
        return (Node) child;
    }

    public ChildNodeFactory(ParentNode.ChildRegistry mapping, ParentNode page) {
        this.mapping = mapping;
        this.page = page;
    }
}
