/*
 * Modifier node holding an alignment and an enabled flag. It returns itself as parent data and
 * ignores the density and the incoming data.
 */
package o;

public final class SubtitleTextAppearance extends UiModifier.Node implements ParentDataNode {
    public NodeAlignment animating;
    public boolean enabled;

    public SubtitleTextAppearance(NodeAlignment animating, boolean z) {
        this.animating = animating;
        this.enabled = z;
    }

    @Override
    public final Object modifyParentData(ScreenDensity density, Object obj) {
        return this;
    }
}
