/*
 * Leaf node identified by an id and a label. Its children list and node set are fixed empty
 * instances, and getNode returns the id cast to Node. Equality, hashing and toString use only id
 * and label; toString prints them under the tag DateInput.
 */
package o;

import java.util.List;
import java.util.Set;

public final class InputNode extends NodeBase {
    public final Node.Id id;
    public final String label;
    private final List<Child> children;

    @Override // o.NodeBase
    public final Node getNode() {
        // The cast throws ClassCastException unless the id object also implements Node.
        return (Node) this.id;
    }

    @Override // o.NodeBase
    public final List<Child> getChildren() {
        return this.children;
    }

    @Override // o.NodeBase
    public final Set<Node> getNodes() {
        return this.nodes;
    }

    private final Set<Node> nodes;

    public InputNode(Node.Id id, String str) {
        super(null);
        Checks.checkNotNullParameter(id, "");
        Checks.checkNotNullParameter(str, "");
        this.id = id;
        this.label = str;
        // The final fields always refer to these shared empty instances, set once here.
        this.children = (List) EmptyList.INSTANCE;
        this.nodes = (Set) EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DateInput(nodeId=");
        sb.append(this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal nodes hash equally; for
        // example, id hash 2 and label hash 5 give 2*31+5 = 67.
        return (this.id.hashCode() * 31) + this.label.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputNode)) {
            return false;
        }
        InputNode inputNode = (InputNode) other;
        if (!Checks.areEqual(this.id, inputNode.id)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.label, (Object) inputNode.label)) {
            return false;
        }
        return true;
    }
}
