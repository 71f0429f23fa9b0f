/*
 * A flow node with an id, a label and a collection of choices. The constructor pulls the delegates
 * out of the choices once, and the blockables are fixed to a shared default set. Equality, hashing
 * and the string form use only the id, the label and the choices; delegates and blockables are
 * left out because they are derived from those or constant.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class MultipleChoice extends FlowNode {
    public final PricePair<Choice> choices;
    private final List<ChoiceDelegate> delegates;
    public final String label;
    private final Set<NodeId> blockables;
    public final NodeId.Simple nodeId;

    @Override
    public final NodeId getNodeId() {
        return (NodeId) this.nodeId;
    }

    public MultipleChoice(NodeId.Simple nodeId, String str, PricePair<Choice> pricePair) {
        super(null);
        Checks.notNull(nodeId, "");
        Checks.notNull(str, "");
        Checks.notNull((Object) pricePair, "");
        this.nodeId = nodeId;
        this.label = str;
        this.choices = pricePair;
        Iterable<Choice> iterable = pricePair;
        Collection collection = (Collection) new ArrayList();
        // Choices without a delegate are skipped, so the delegate list keeps the order of the
        // choices but can be shorter, or empty.
        for (Choice choice : iterable) {
            ChoiceDelegate delegate = choice.delegate;
            if (delegate != null) {
                collection.add(delegate);
            }
        }
        // Computed once here; getDelegates returns this same list each time rather than looking at
        // the choices again.
        this.delegates = (List) collection;
        // Every instance returns the same NodeSets.DEFAULT set, whatever its choices are.
        this.blockables = (Set) NodeSets.DEFAULT;
    }

    @Override
    public final List<ChoiceDelegate> getDelegates() {
        return this.delegates;
    }

    @Override
    public final Set<NodeId> getBlockables() {
        return this.blockables;
    }

    @Override
    public final String toString() {
        NodeId.Simple id = this.nodeId;
        String str = this.label;
        PricePair<Choice> pricePair = this.choices;
        StringBuilder sb = new StringBuilder();
        sb.append("MultipleChoice(nodeId=");
        sb.append(id);
        sb.append(", label=");
        sb.append(str);
        sb.append(", choices=");
        sb.append(pricePair);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with multiplier 31, the same fields equals compares, so equal
        // nodes get equal hashes; for example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((this.nodeId.hashCode() * 31) + this.label.hashCode()) * 31) + this.choices.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultipleChoice)) {
            return false;
        }
        MultipleChoice multipleChoice = (MultipleChoice) obj;
        // Fields are compared in order, and the first mismatch returns false without checking the
        // rest.
        if (!Checks.equal(this.nodeId, multipleChoice.nodeId)) {
            return false;
        }
        if (!Checks.equal((Object) this.label, (Object) multipleChoice.label)) {
            return false;
        }
        if (!Checks.equal((Object) this.choices, (Object) multipleChoice.choices)) {
            return false;
        }
        return true;
    }
}
