/*
 * Acts as the lookahead counterpart of a wrapped layout node: it stores the latest LayoutResult, a
 * packed position kept in measureVersion, and a copy of the alignment lines last reported.
 * Density, font scale, direction, tag and tree lookups go to the CsWebViewClient wrapper. Parent
 * and child lookahead nodes are reached through the wrapper's wrappedBy and wrapped links, and
 * intrinsic sizes are forwarded down that chain. placeAt and replace throw IllegalStateException
 * while no LayoutResult is stored, unless isShallowPlacing and isPlacingForAlignment are both set.
 * A changed position notifies the pass delegate and invalidates the alignment lines.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LayoutNodeBase extends PlaceableNode implements AxisMeasurable {
    /**
     * Copy of the alignment lines from the last stored result, created lazily;
     * setLookaheadDelegate compares each new result against it to decide whether the alignment
     * tracker must be invalidated.
     */
    private Map<AlignmentLineKey, Integer> cachedAlignmentLines;
    public LayoutResult lookaheadDelegate;
    final CsWebViewClient wrapper;
    /**
     * Packed offset of this node, starting at zero; remeasure overwrites it, and
     * sumMeasureVersions adds these values along the wrappedBy chain.
     */
    public long measureVersion;
    public final LookaheadCoordinates lookaheadLayout;
    /**
     * Insertion-ordered map exposed to subclasses through getAlignmentLines; it is separate from
     * cachedAlignmentLines, which only setLookaheadDelegate maintains.
     */
    final Map<AlignmentLineKey, Integer> alignmentLines;

    @Override
    public final PlaceableNode getChild() {
        // The child is the lookahead node of the wrapped node, or null when nothing is wrapped.
        CsWebViewClient csWebViewClient = this.wrapper.wrapped;
        return csWebViewClient != null ? csWebViewClient.getLookahead() : null;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.lookaheadDelegate != null;
    }

    @Override
    public final long currentMeasureVersion() {
        return this.measureVersion;
    }

    @Override
    public final LayoutResult getMeasureResult() {
        LayoutResult layoutResult = this.lookaheadDelegate;
        if (layoutResult != null) {
            return layoutResult;
        }
        throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
    }

    public LayoutNodeBase(CsWebViewClient csWebViewClient) {
        this.wrapper = csWebViewClient;
        PackedOffset.Companion companion = PackedOffset.Companion;
        this.measureVersion = companion.getZero();
        this.lookaheadLayout = new LookaheadCoordinates(this);
        this.alignmentLines = new LinkedHashMap<>();
    }

    @Override
    public final Object getNodeTag() {
        return getWrapper().getNodeTag();
    }

    @Override
    public float getFontScale() {
        return getWrapper().getFontScale();
    }

    @Override
    public float getDensity() {
        return getWrapper().getDensity();
    }

    public final CsWebViewClient getWrapper() {
        return this.wrapper;
    }

    @Override
    public final PlaceableNode getParent() {
        CsWebViewClient csWebViewClient = this.wrapper.wrappedBy;
        return csWebViewClient != null ? csWebViewClient.getLookahead() : null;
    }

    @Override
    public LayoutDirectionValue getLayoutDirection() {
        return this.wrapper.getLayoutDirection();
    }

    @Override
    public LayoutTreeNode getLayoutNode() {
        return this.wrapper.getLayoutNode();
    }

    @Override
    public final SolrarenExternalSyntheticLambda6 getCoordinates() {
        return this.lookaheadLayout;
    }

    /**
     * Returns getPackedSize(), the stored size, while currentMeasureVersion returns the
     * measureVersion field.
     */
    public final long getMeasureVersion() {
        return getPackedSize();
    }

    public final LookaheadCoordinates getLookaheadLayout() {
        return this.lookaheadLayout;
    }

    protected final Map<AlignmentLineKey, Integer> getAlignmentLines() {
        return this.alignmentLines;
    }

    public final void remeasureWithOffset(long position) {
        // Shifts the given position by apparentToRealOffset before remeasuring at it.
        remeasure(PackedOffset.plus(position, this.apparentToRealOffset));
    }

    private void remeasure(long position) {
        // Only a changed position updates the field, notifies the pass delegate when one exists
        // and invalidates the wrapper's alignment lines; placing again at the same position skips
        // all three.
        if (!PackedOffset.equalsPacked(this.measureVersion, position)) {
            this.measureVersion = position;
            DeepLinkActivity.PassDelegate passDelegate = getLayoutNode().getDelegate().passDelegate;
            if (passDelegate != null) {
                passDelegate.notifyPositionChanged();
            }
            invalidateAlignmentLines(this.wrapper);
        }
        // Unless placing is shallow, the stored result is applied even when the position did not
        // change, and a missing result throws.
        if (!this.isShallowPlacing) {
            LayoutResult layoutResult = this.lookaheadDelegate;
            if (layoutResult != null) {
                applyMeasureResult(layoutResult);
                return;
            }
            throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
        }
    }

    @Override
    public final void replace() {
        // Re-places at the current position, so the change branch in remeasure is skipped and only
        // the result is reapplied before children are placed.
        remeasure(this.measureVersion);
        if (!this.isPlacingForAlignment) {
            measureLookahead();
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, UnaryFunction<? super LayerScope, UnitValue> layerBlock) {
        remeasure(position);
        // Children are placed only when this is not an alignment-only placement.
        if (!this.isPlacingForAlignment) {
            measureLookahead();
        }
    }

    protected void measureLookahead() {
        LayoutResult layoutResult = this.lookaheadDelegate;
        if (layoutResult != null) {
            // Child placement is handed to the stored result.
            layoutResult.placeChildren();
            return;
        }
        throw new IllegalStateException("LookaheadDelegate has not been measured yet when measureResult is requested.".toString());
    }

    @Override
    public final boolean isAttached() {
        return true;
    }

    @Override
    public int minIntrinsicWidth(int size) {
        // Intrinsic sizes come from the wrapped node's lookahead node. Both the wrapped link and
        // its lookahead must exist, so on the innermost node this fails the null check, as do the
        // three methods below.
        CsWebViewClient csWebViewClient = this.wrapper.wrapped;
        RuntimeChecks.checkNotNull(csWebViewClient);
        LayoutNodeBase node = csWebViewClient.getLookahead();
        RuntimeChecks.checkNotNull(node);
        return node.minIntrinsicWidth(size);
    }

    @Override
    public int maxIntrinsicWidth(int size) {
        CsWebViewClient csWebViewClient = this.wrapper.wrapped;
        RuntimeChecks.checkNotNull(csWebViewClient);
        LayoutNodeBase node = csWebViewClient.getLookahead();
        RuntimeChecks.checkNotNull(node);
        return node.maxIntrinsicWidth(size);
    }

    @Override
    public int minIntrinsicHeight(int size) {
        CsWebViewClient csWebViewClient = this.wrapper.wrapped;
        RuntimeChecks.checkNotNull(csWebViewClient);
        LayoutNodeBase node = csWebViewClient.getLookahead();
        RuntimeChecks.checkNotNull(node);
        return node.minIntrinsicHeight(size);
    }

    @Override
    public int maxIntrinsicHeight(int size) {
        CsWebViewClient csWebViewClient = this.wrapper.wrapped;
        RuntimeChecks.checkNotNull(csWebViewClient);
        LayoutNodeBase node = csWebViewClient.getLookahead();
        RuntimeChecks.checkNotNull(node);
        return node.maxIntrinsicHeight(size);
    }

    // Stores the new result, updates the measured size and invalidates alignment lines when they changed.
    public static final void setLookaheadDelegate(LayoutNodeBase layoutNodeBase, LayoutResult layoutResult) {
        UnitValue unit;
        // Width and height are packed into one long, width in the high 32 bits and height in the
        // low 32; for example, width 100 and height 40 give (100L << 32) | 40.
        if (layoutResult != null) {
            int width = layoutResult.getWidth();
            layoutNodeBase.setMeasuredSize(ViewLightExternalSyntheticLambda0.fromPacked(layoutResult.getHeight() & 4294967295L | ((long) width) << 32));
            unit = UnitValue.INSTANCE;
        } else {
            unit = null;
        }
        // unit is non-null only when a result was given, so a null result resets the measured size
        // to zero.
        if (unit == null) {
            ViewLightExternalSyntheticLambda0.Companion companion = ViewLightExternalSyntheticLambda0.Companion;
            layoutNodeBase.setMeasuredSize(companion.getZero());
        }
        // Alignment lines are compared only when the stored result changes to a non-null one; a
        // null result leaves the cache as it was.
        if (!RuntimeChecks.isEqual(layoutNodeBase.lookaheadDelegate, layoutResult) && layoutResult != null) {
            Map<AlignmentLineKey, Integer> map = layoutNodeBase.cachedAlignmentLines;
            // The tracker is not invalidated when both the cache and the new lines are empty, or
            // when they are equal; for example, an empty cache and new lines {A=5} do trigger
            // invalidation.
            if ((map != null && !map.isEmpty() || !layoutResult.getAlignmentLines().isEmpty())
                    && !RuntimeChecks.isEqual(layoutResult.getAlignmentLines(), layoutNodeBase.cachedAlignmentLines)) {
                // The pass delegate is cast to SettingsActivity and must be non-null at this
                // point.
                SettingsActivity settingsActivity = (SettingsActivity) layoutNodeBase.wrapper.getLayoutNode().getDelegate().passDelegate;
                RuntimeChecks.checkNotNull(settingsActivity);
                settingsActivity.getAlignmentTracker().invalidate();
                Map<AlignmentLineKey, Integer> lines = layoutNodeBase.cachedAlignmentLines;
                if (lines == null) {
                    lines = new LinkedHashMap<>();
                    layoutNodeBase.cachedAlignmentLines = lines;
                }
                // Refills the cache in place with the new lines, so the next result is compared
                // against them.
                lines.clear();
                lines.putAll(layoutResult.getAlignmentLines());
            }
        }
        // Stored last, so the comparison above still sees the previous result.
        layoutNodeBase.lookaheadDelegate = layoutResult;
    }

    /**
     * Walks outward from this node through wrappedBy links until it reaches layoutNodeBase,
     * summing each visited node's measureVersion; the target itself is not added. For example, if
     * this node is at (3,0) and its parent is the target, the sum is (3,0). With
     * excludeMotionFrame set, nodes placed under a motion frame are skipped. layoutNodeBase must
     * be this node or an enclosing one, or the walk hits a null link and fails the null check.
     */
    public final long sumMeasureVersions(LayoutNodeBase layoutNodeBase, boolean excludeMotionFrame) {
        PackedOffset.Companion companion = PackedOffset.Companion;
        long sum = companion.getZero();
        LayoutNodeBase current = this;
        while (!RuntimeChecks.isEqual(current, layoutNodeBase)) {
            if (!current.placedUnderMotionFrame || !excludeMotionFrame) {
                sum = PackedOffset.plus(sum, current.measureVersion);
            }
            CsWebViewClient csWebViewClient = current.wrapper.wrappedBy;
            RuntimeChecks.checkNotNull(csWebViewClient);
            LayoutNodeBase node = csWebViewClient.getLookahead();
            RuntimeChecks.checkNotNull(node);
            current = node;
        }
        return sum;
    }
}
