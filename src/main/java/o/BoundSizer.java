/*
 * Sizes content to the measurable's own minimum or maximum intrinsic width, with kind choosing
 * which. computeConstraints asks for that width at the height held in the incoming constraints and
 * turns it into fixed-width constraints. Both intrinsic-width queries report the same chosen
 * width.
 */
package o;

public final class BoundSizer extends WidthBoundBase {
    public BoundKind kind;
    public boolean enforced;

    @Override
    public final boolean isEnforced() {
        return this.enforced;
    }

    public BoundSizer(BoundKind kind, boolean enforced) {
        this.kind = kind;
        this.enforced = enforced;
    }

    @Override
    public final long computeConstraints(Rid rid, long j) {
        int width;
        if (this.kind == BoundKind.Min) {
            width = rid.minWidth(SizeConstraints.heightOf(j));
        } else {
            width = rid.maxWidth(SizeConstraints.heightOf(j));
        }
        // A negative width is clamped, so a reported -5 becomes a fixed width of 0.
        if (width < 0) {
            width = 0;
        }
        SizeConstraints.Companion companion = SizeConstraints.Companion;
        return companion.fixedWidth(width);
    }

    @Override
    public final int minIntrinsicWidth(MeasureContext measureContext, WidthMeasurable measurable, int i) {
        // Min and max intrinsic width answer identically, both following kind rather than which
        // query was made.
        if (this.kind == BoundKind.Min) {
            return measurable.minWidth(i);
        }
        return measurable.maxWidth(i);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureContext measureContext, WidthMeasurable measurable, int i) {
        if (this.kind == BoundKind.Min) {
            return measurable.minWidth(i);
        }
        return measurable.maxWidth(i);
    }
}
