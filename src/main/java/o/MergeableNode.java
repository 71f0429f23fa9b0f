/*
 * Member node that can be copied and that reports how it came to exist through MemberKind. It
 * holds child nodes of its own type, and copyTo rebuilds it under another owner with a new
 * modality, visibility and kind.
 */
package o;

import java.util.Collection;

public interface MergeableNode extends MemberNode, CallableNode {

    public enum MemberKind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED
    }

    MergeableNode copy();

    MemberKind kind();

    void setChildren(Collection<? extends MergeableNode> collection);

    MergeableNode copyTo(OwnerNode owner, ModalityType modality, VisibilityType visibility, MemberKind kind);

    @Override
    Collection<? extends MergeableNode> getChildren();
}
