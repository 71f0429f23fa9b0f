package o;

/**
 * A limit that resolves to either the lower or the upper index, depending on its {@link Bound}.
 */
public final class SizeLimit extends Limit {
    public boolean inclusive;
    public Bound bound;

    /**
     * @param bound selects the lower ({@link Bound#Min}) or upper index
     * @param inclusive value reported by {@link #isInclusive()}
     */
    public SizeLimit(Bound bound, boolean inclusive) {
        this.bound = bound;
        this.inclusive = inclusive;
    }

    @Override
    public final boolean isInclusive() {
        return this.inclusive;
    }

    /**
     * Resolves the index for the given position, clamped to zero.
     */
    @Override
    public final long apply(AxisMeasurable view, long intersect) {
        int i;
        if (this.bound == Bound.Min) {
            // The long position is narrowed with toSafeInt before the view is queried.
            i = view.lowerIndex(Longs.toSafeInt(intersect));
        } else {
            i = view.upperIndex(Longs.toSafeInt(intersect));
        }
        // A negative index from the view becomes 0, so apply never returns a negative value.
        if (i < 0) {
            i = 0;
        }
        Longs.Companion companion = Longs.Companion;
        return Longs.Companion.fromInt(i);
    }

    @Override
    public final int selectLow(Selector view, Chooser intersect, int limit) {
        // Only the bound decides the result; view is ignored, and selectHigh behaves identically
        // to selectLow.
        if (this.bound == Bound.Min) {
            return intersect.forMin(limit);
        } else {
            return intersect.forMax(limit);
        }
    }

    @Override
    public final int selectHigh(Selector view, Chooser intersect, int limit) {
        if (this.bound == Bound.Min) {
            return intersect.forMin(limit);
        } else {
            return intersect.forMax(limit);
        }
    }
}
