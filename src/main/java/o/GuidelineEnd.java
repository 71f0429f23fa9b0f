/*
 * Computes a position as the anchor, plus the rounded offset from the source, plus the delegate's
 * alignment of the content size, and keeps the last offset between calls.
 */
package o;

public final class GuidelineEnd implements HttpConnectionHttpResponse {
    private final PositionAligner delegate;
    private long lastValue;
    private final GuidelineBegin source;

    public GuidelineEnd(PositionAligner delegate, GuidelineBegin source) {
        this.delegate = delegate;
        this.source = source;
        this.lastValue = PackedOffsets.Constants.unspecified();
    }

    @Override
    public final long calculatePosition(IntPoint anchor, long size, Direction direction, long contentSize) {
        long current = this.source.get();
        // An unspecified value falls back to the last known one
        if ((0x7fffffff7fffffffL & current) == 9205357640488583168L) {
            current = this.lastValue;
        }
        this.lastValue = current;
        long aligned = this.delegate.align(contentSize, ViewLightExternalSyntheticLambda0.Defaults.defaultValue(), direction);
        // The anchor is packed into one long, with x in the high 32 bits and y in the low 32 bits.
        return OffsetMath.add(OffsetMath.add(OffsetMath.fromIntPacked((long) anchor.x << 32 | anchor.y & 0xffffffffL), OffsetRounding.rounded(current)), aligned);
    }
}
