/*
 * Modifier-chain node that sets a vertical cross-axis alignment on linear-layout parent data.
 */
package o;

public final class AlignmentParentDataNode
extends ModifierChain.Node
implements ParentDataNode {
    public Aligner.Vertical callback;

    public AlignmentParentDataNode(Aligner.Vertical alignment) {
        this.callback = alignment;
    }

    @Override
    public final Object modify(ScreenDensity density, Object currentParentData) {
        LinearParentData parentData = currentParentData instanceof LinearParentData ? (LinearParentData)currentParentData : null;
        if (parentData == null) {
            parentData = new LinearParentData(0.0f, false, null, null, 15, null);
        }
        CrossAxisPlacement.Companion companion = CrossAxisPlacement.Companion;
        parentData.crossAxisPlacement = companion.of(this.callback);
        return parentData;
    }
}
